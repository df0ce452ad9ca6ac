/*
 * Routes button presses from connected SmileDevice units to app actions. ConnectionStateTask's
 * onConnected handler attaches a key-press handler for each device and remembers it by identifier,
 * so onDisconnected can detach that same instance. handleKeyPress gives the press type to
 * keyPressedEvent subscribers when there are any. Otherwise it follows the device's stored prefs
 * (ring notification, egg timer, stopwatch or light changes) and posts a KEYPRESSED device event.
 */
package cz.renvalor.fixed.tasks;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.managers.EggTimerManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.StopwatchManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressPrefs;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.philipshue.PhilipsActionSetup;
import cz.renvalor.fixed.philipshue.PhilipsHueManager;
import cz.renvalor.fixed.philipshue.PhilipsHueStateEnum;
import cz.renvalor.fixed.utils.Event;

import io.swagger.client.model.EvenTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class BLEKeyPressTask {
    private static BLEKeyPressTask instance = new BLEKeyPressTask();

    public static BLEKeyPressTask getInstance() {
        return instance;
    }
    /**
     * While any handler is subscribed it takes every press exclusively, and the stored actions and
     * event posting are skipped.
     */
    public Event<KeyPressType> keyPressedEvent = new Event<>();

    public BLEKeyPressTask() {
        ConnectionStateTask.getInstance().onConnected.addHandler(onConnectedHandler);
        ConnectionStateTask.getInstance().onDisconnected.addHandler(onDisconnectedHandler);
    }


    /**
     * Keyed by device identifier. A reconnect of the same id overwrites the entry with the new
     * handler.
     */
    private HashMap<String, Event.EventHandler<KeyPress>> keyPressHandlers = new HashMap<>();


    private Event.EventHandler<BLEDevice> onConnectedHandler = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice args) {
            if(args instanceof SmileDevice) {
                Event.EventHandler<KeyPress> keyPressEventHandler = new Event.EventHandler<KeyPress>() {
                    @Override
                    public boolean handle(KeyPress press) {
                        handleKeyPress(args.getIdentifier(), press);
                        return false;
                    }
                };
                // The exact handler instance is stored, because removeHandler on disconnect needs
                // that same object.
                keyPressHandlers.put(args.getIdentifier(), keyPressEventHandler);

                ((SmileDevice)args).keyPressed.addHandler(keyPressEventHandler);
            }

            return false;
        }
    };

    private Event.EventHandler<BLEDevice> onDisconnectedHandler = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice args) {
            // Devices that are not SmileDevice were never given a handler, so there is nothing to
            // detach.
            if(args instanceof SmileDevice) {
                ((SmileDevice)args).keyPressed.removeHandler(keyPressHandlers.get(args.getIdentifier()));
            }

            return false;
        }
    };

    /**
     * Presses from a device not in DevicePairList are dropped, with no action and no event posted.
     * For a known device, a null keyPrefs skips the action switch but still posts the KEYPRESSED
     * event.
     */
    private void handleKeyPress(String identifier, KeyPress args) {


        // If there are any handlers assigned to key-pressed event, let them to handle the keypress
        // otherwise lets notify the user
        if(keyPressedEvent.hasHandlers()) {
            keyPressedEvent.raise(args.getKeyPressType());

            return;
        }

        DevicePair pair = DevicePairList.getInstance().pairWithId(identifier);
        if(pair == null) {
            // We can not handle this key-press
            return;
        }
        // getOrCreateDevicePrefs yields prefs even for a device that has none stored, and
        // getKeyPressPrefs picks the entry matching this press.
        KeyPressPrefs keyPrefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(identifier).getKeyPressPrefs(args);

        if(keyPrefs != null) {
            switch (keyPrefs.getKeyPressAction()) {
                case PhoneRing:
                    NotificationManager.getInstance().notifyKeyPressed(identifier, pair.deviceModel.get().getName());
                    break;
                case Timer:
                    // The action setup string is deserialized into timer settings, which toggle
                    // uses to start or stop the egg timer.
                    EggTimerManager.EggTimerSetup eggTimerSetup = EggTimerManager.EggTimerSetup.deserializeFromString(keyPrefs.getActionSetup());
                    EggTimerManager.getInstance().toggle(eggTimerSetup);
                    break;
                case Stopwatch:
                    StopwatchManager.getInstance().toggle();
                    break;
                case PhilipsHue:
                    // Requests are sent only when both the token and the host name are set. A
                    // light in state None is skipped, TurnOn sends true, and any other state sends
                    // false. For example, {"1": TurnOn, "2": None} produces a single putLight call
                    // for light "1" with true. Each callback result is ignored.
                    PhilipsActionSetup setup = PhilipsActionSetup.deserializeFromString(keyPrefs.getActionSetup());

                    if(setup.getToken() != null && setup.getHostName() != null) {
                        for (Map.Entry<String, PhilipsHueStateEnum> p : setup.getLightsState().entrySet()){

                            if (p.getValue() != PhilipsHueStateEnum.None) {
                                PhilipsHueManager.getInstance().putLight(setup.getHostName(), setup.getToken(), p.getKey(), p.getValue()==PhilipsHueStateEnum.TurnOn, b -> {
                                });
                            }
                        }
                    }



            }
        }

        // The event is posted after whichever action ran, and also when no action was configured.
        DeviceEventTask.getInstance().postEvent(identifier, EvenTypeEnum.KEYPRESSED, null, null, null, true);
    }
}
