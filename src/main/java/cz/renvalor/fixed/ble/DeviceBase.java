package cz.renvalor.fixed.ble;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.utils.Event;

/**
 * An abstract class representing common behavior of all the BLE devices used in
 * this app
 */
public abstract class DeviceBase
{

    /** typically address: 00:11:22:33:AA:BB */
    private String identifier;

    /**
     * Filled in by subclasses once the device reports the values.
     */
    public ObservableField<Integer> battery = new ObservableField<Integer>();
    public ObservableField<String> firmwareVersion = new ObservableField<String>();
    public ObservableField<String> hardwareVersion = new ObservableField<String>();
    public Event<KeyPress> keyPressed = new Event<>();

    public final ObservableField<Integer> signalPercent = new ObservableField<>();


    public DeviceBase(String identifier)
    {
        this.identifier = identifier;
    }
    /**
     * Each connect call replaces any earlier completion, so only the latest one runs.
     */
    private Runnable connectCompletion = null;
    /**
     * @param completion a method to be run once the device is connected
     */
    public void connect(Runnable completion)
    {
        connectCompletion = completion;
    }

    /**
     * To be called from child class once device is fully setup
     */
    protected void onConnected()
    {
        if(connectCompletion != null) {
            connectCompletion.run();
            connectCompletion = null; // run once
        }
    }

    /**
     * Disconnect BLE from the phone.
     */
    public void disconnect()
    {

    }

    /**
     * @return typically address: 00:11:22:33:AA:BB
     */
    public String getIdentifier()
    {
        return identifier;
    }

}
