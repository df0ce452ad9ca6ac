/*
 * Wraps an Android BluetoothDevice as a DeviceBase, picks a concrete subclass from the device
 * name, and runs the device's GATT connection through an inner BluetoothGattCallback. Reads,
 * writes and notification setups go onto a per-device command queue. Each is dequeued by its
 * matching GATT callback, or at once when the call cannot start. RSSI reads use a queue shared by
 * all devices. Most callbacks are re-posted to the UI thread, where discovered characteristics and
 * received values go to the subclass's two abstract hooks. While appState is true after a
 * connection, signal strength is polled every two minutes and published as a percentage in
 * signalPercent.
 */
package cz.renvalor.fixed.ble;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.ble.dfu.SmileProDFUDevice;
import cz.renvalor.fixed.managers.AppStateManager;

import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mvvm.Dispatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses only implement the two hooks below; connecting, queuing, reconnecting and signal
 * polling are handled here.
 */
public abstract class BLEDevice extends DeviceBase {

    /**
     * Owns this device's GATT client and command queue; the public read, write, notification and
     * signal methods of the outer class only forward to it.
     */
    private BLEMonitorGatt bleMonitorGatt = new BLEMonitorGatt();

    /**
     * Static, so RSSI commands from every BLEDevice instance share one queue, and a connection
     * state change on any device clears it for all of them.
     */
    static BleCommandQueue rssiQueue = new BleCommandQueue();

    BluetoothDevice device;
    Context context;

    public final ObservableField<String> defaultName = new ObservableField<>();


    /**
     * Keeps RSSI polling in step with appState: it is registered in setupSignalReading and removed
     * in onDisconnected, so appState changes start or stop polling only between those two calls.
     */
    Observable.OnPropertyChangedCallback appStateTaskCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if(AppStateManager.getInstance().appState.get()){
                startReadingSignal();
            }else {
                stopReadingSignal();
            }
        }
    };

    public BLEDevice(Context context, BluetoothDevice device) {
        super(device.getAddress());
        this.context = context;
        this.device = device;
    }

    public String getPeripheralName(){
            return device.getName();
    }

    public String getAddress(){
        return device.getAddress();
    }

    @Override
    public void connect(Runnable completion) {
        super.connect(completion);
        bleMonitorGatt.connect();
    }

    @Override
    protected void onConnected(){
        BLEManager.getInstance().onDeviceConnected(this);
        setupSignalReading();
        super.onConnected();
    }

    /**
     * Unregisters the appState callback so a later appState change cannot restart polling on a
     * dropped link, then stops polling, which also clears signalPercent.
     */
    private void onDisconnected(){
        AppStateManager.getInstance().appState.removeOnPropertyChangedCallback(appStateTaskCallback);
        stopReadingSignal();
    }

    /**
     * The callback only fires on later changes, so the current appState is applied once right
     * after registering.
     */
    private void setupSignalReading(){
        AppStateManager.getInstance().appState
            .addOnPropertyChangedCallback(appStateTaskCallback);
        if(AppStateManager.getInstance().appState.get()){
            startReadingSignal();
        }else {
            stopReadingSignal();
        }
    }

    @Override
    public void disconnect() {
        super.disconnect();
        if(bleMonitorGatt != null) {
            bleMonitorGatt.disconnect();
        }
    }

    /**
     * Returns null when BLUETOOTH_CONNECT is missing on Android 12 and later, or when the name
     * matches no known model, so callers must handle null. Model names are compared exactly and
     * case-sensitively, so "Smile" gives null; three different names all map to Smile3SenseDevice.
     */
    public static BLEDevice createBLEDevice(Context context, BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Without the connect permission the device name can't be read; ask for it and give up for now
            MainActivity.getInstance().requestPermissions(
                    new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1001);
            return null;
        }
        if ("SMILE".equals(device.getName())) {
            return new SmileDevice(context, device);
        }
        if ("Finder".equals(device.getName())) {
            return new SmileLiteDevice(context, device);
        }
        if ("SMILE PRO".equals(device.getName())) {
            return new SmileProDevice(context, device);
        }
        if("SMILE 3SENS".equals(device.getName())){
            return new Smile3SenseDevice(context, device);
        }
        if("SMILE 3SENSE".equals(device.getName())){
            return new Smile3SenseDevice(context,  device);
        }
        if("FIXED SENSE".equals(device.getName())){
            return new Smile3SenseDevice(context,  device);
        }
        // Checked only after the exact model names, so a name like "DFU12345" or "dfutarg" yields
        // the firmware-update device class.
        if(isSmileDFU(device.getName())){
            return new SmileProDFUDevice(context, device);
        }
        if("BUDDY".equals(device.getName())){
            return new BuddyDevice(context, device);
        }


        return null;
    }

    /**
     * Called on the UI thread for each characteristic of each service after a successful service
     * discovery.
     */
    protected abstract void characteristicsDiscovered(BluetoothGattCharacteristic characteristic);
    /**
     * Called on the UI thread with a characteristic holding a freshly read or notified value.
     */
    protected abstract void processCharacteristicsValue(BluetoothGattCharacteristic characteristic);


    /**
     * Queued; the value is not returned but delivered later through processCharacteristicsValue.
     */
    public void read(BluetoothGattCharacteristic characteristic){
        bleMonitorGatt.read(characteristic);
    }

    public void startReadingSignal(){
        bleMonitorGatt.startReadingSignal();
    }

    public void stopReadingSignal(){
        bleMonitorGatt.stopReadingSignal();
        signalPercent.set(null);
    }

    /**
     * The completion gets whether writeCharacteristic accepted the request when the queued command
     * ran, not the device's acknowledgement. It may be null, and it is not called when the client
     * is already gone.
     */
    public void write(BluetoothGattCharacteristic characteristic, byte[] value, Consumer<Boolean> completion) {
        bleMonitorGatt.write(characteristic, value, completion);
    }

    /**
     * Once enabled, changed values arrive through onCharacteristicChanged and then
     * processCharacteristicsValue.
     */
    void enableCharacteristicNotifications(BluetoothGattCharacteristic characteristic) {
        bleMonitorGatt.enableCharacteristicNotifications(characteristic, true);
    }

    /**
     * Returns the last newState reported by onConnectionStateChange, starting as
     * STATE_DISCONNECTED.
     */
    public int getConnectionState() {
        return this.bleMonitorGatt.connectionState;
    }

    class BLEMonitorGatt extends BluetoothGattCallback {
        /**
         * Serializes GATT operations: a read, write or notification command is dequeued by its
         * callback on success, or by itself when the client is null or the call returns false.
         */
        BleCommandQueue workingQueue = new BleCommandQueue();
        /**
         * Null until connect and again after closeGatt; queued commands check it when they run,
         * not when they are queued.
         */
        BluetoothGatt gatt = null;

        private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
        private Logger log = LoggerFactory.getLogger(this.getClass());

        /**
         * Checked at every step of the RSSI poll loop, so clearing it stops polling at the next
         * check.
         */
        private boolean isSignalReading = false;

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Captured now so the posted task restores and processes this notification's bytes,
            // even if the shared characteristic object is overwritten by a later notification
            // before the task runs.
            final byte[] value = characteristic.getValue();
            Dispatcher.runOnUIthread(() -> {
                log.info(String.format("onCharacteristicChanged, characteristic:%s", characteristic.getUuid().toString()));
                characteristic.setValue(value);
                BLEDevice.this.processCharacteristicsValue(characteristic);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // Processing and dequeueing both run in this one UI-thread task, so the subclass
            // handles this read's value before the read leaves the queue.
            Dispatcher.runOnUIthread(() -> {
                log.info(String.format("onCharacteristicRead: status:%d, characteristic:%s", status, characteristic.getUuid().toString()));
                BLEDevice.this.processCharacteristicsValue(characteristic);
                workingQueue.dequeCommand();
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Dispatcher.runOnUIthread(() -> {
                log.info(String.format("onCharacteristicWrite: status:%d, characteristic:%s", status, characteristic.getUuid().toString()));
                workingQueue.dequeCommand();;
            });
        }

        public void connect(){
            // Closing any previous client first makes a reconnect replace the client instead of
            // adding a second one; autoConnect is false, so this is a direct connection attempt.
            closeGatt();
            gatt = device.connectGatt(BLEDevice.this.context, false, this, BluetoothDevice.TRANSPORT_LE );
        }

        public void closeGatt(){
            if(gatt != null) {
                gatt.close();
                gatt = null;
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Dispatcher.runOnUIthread(() -> {
                // Recorded for every report before branching, so getConnectionState always matches
                // the latest callback.
                connectionState = newState;
                log.info(String.format("onConnectionStateChange: status:%d, newState:%d", status, newState));
                // The RSSI queue is static, so this also drops RSSI commands queued by other
                // devices.
                rssiQueue.clear();
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    // Only a successful connect leads on to service discovery, whose
                    // characteristics reach the subclass in onServicesDiscovered.
                    gatt.discoverServices();
                }else if(newState == BluetoothProfile.STATE_DISCONNECTED){
                    // Pending commands are dropped on any disconnect, since they would run against
                    // a client that is closed or about to be replaced.
                    workingQueue.clear();
                    // A clean disconnect ends the session: polling stops, the client is closed and
                    // BLEManager is told; no reconnect is made.
                    if(status == BluetoothGatt.GATT_SUCCESS){
                        BLEDevice.this.onDisconnected();
                        closeGatt();
                        BLEManager.getInstance().onDeviceDisconnected(BLEDevice.this);
                    } else if(status == 133){
                        // reconnect
                        connect();
                    } else if(status == 8) {
                        // Unlike status 133, which only reconnects, status 8 also runs
                        // onDisconnected and notifies BLEManager. connect is called first, so the
                        // new attempt starts before the disconnect is reported.
                        connect();
                        BLEDevice.this.onDisconnected();
                        BLEManager.getInstance().onDeviceDisconnected(BLEDevice.this);
                    } else if(status == 22) {
                        // Handled exactly like status 8.
                        connect();
                        BLEDevice.this.onDisconnected();
                        BLEManager.getInstance().onDeviceDisconnected(BLEDevice.this);
                    }else {
                        // Any other status is logged, then reconnected and reported like statuses
                        // 8 and 22.
                        log.error(String.format("onConnectionStateChange unhandled status: status:%d, newState:%d", status, newState));
                        if(newState == BluetoothProfile.STATE_DISCONNECTED){
                            connect();
                            BLEDevice.this.onDisconnected();
                            BLEManager.getInstance().onDeviceDisconnected(BLEDevice.this);
                        }
                    }
                }
            });

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Dispatcher.runOnUIthread(() -> {
                // On a failed discovery nothing reaches the subclass and no retry is made.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    for (BluetoothGattService service : gatt.getServices()) {
                        for (BluetoothGattCharacteristic characteristics : service.getCharacteristics()) {
                            log.info(String.format("onServicesDiscovered: service:%s, characteristics:%s", service.getUuid().toString(), characteristics.getUuid().toString()));
                            BLEDevice.this.characteristicsDiscovered(characteristics);
                        }
                    }
                }
            });

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            log.info(String.format("onDescriptorRead: status:%d, descriptor:%s", status, descriptor.getUuid().toString()));
            workingQueue.dequeCommand();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            log.info(String.format("onDescriptorWrite: status:%d, descriptor:%s", status, descriptor.getUuid().toString()));
            // Completes a notification setup started in enableCharacteristicNotifications; unlike
            // the characteristic callbacks, it dequeues directly on the callback's thread, not
            // through the UI thread.
            workingQueue.dequeCommand();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            log.info(String.format("onReliableWriteCompleted: status:%d", status));
        }

        public void read(BluetoothGattCharacteristic characteristic){
            workingQueue.enqueCommand(new Runnable() {
                @Override
                public void run() {
                    // The client may have been closed since the command was queued.
                    if(gatt == null ) {
                        workingQueue.dequeCommand();
                        return;
                    }

                    log.info(String.format("Before READ characteristic:%s", characteristic.getUuid().toString()));

                    if(gatt == null ) {
                        log.info(String.format("GATT IS NULL Before READ characteristic:%s", characteristic.getUuid().toString()));
                        return;
                    }

                    // A false result means no onCharacteristicRead will come to dequeue, so it is
                    // done here.
                    boolean result = gatt.readCharacteristic(characteristic);
                    if(result == false) {
                        workingQueue.dequeCommand();
                    }
                    log.info(String.format("After READ characteristic:%s with result: %s", characteristic.getUuid().toString(), String.valueOf(result)));
                }
            });
        }

        public void write(BluetoothGattCharacteristic characteristic, byte[] value, Consumer<Boolean> completion) {
            workingQueue.enqueCommand(new Runnable() {
                @Override
                public void run() {
                    if(gatt == null ) {
                        workingQueue.dequeCommand();
                        return;
                    }
                    log.info(String.format("Before WRITE characteristic:%s", characteristic.getUuid().toString()));
                    // The value is set only when the command runs, so queued writes to the same
                    // characteristic each send their own bytes.
                    characteristic.setValue(value);
                    if(gatt == null ) {
                        workingQueue.dequeCommand();
                        return;
                    }
                    boolean result = gatt.writeCharacteristic(characteristic);
                    if(result == false) {
                        workingQueue.dequeCommand();
                    }
                    log.info(String.format("After WRITE characteristic:%s with result: %s", characteristic.getUuid().toString(), String.valueOf(result)));
                    // Called with false too, right after the dequeue, so callers learn of a write
                    // that never started.
                    if(completion != null) {
                        completion.accept(result);
                    }
                }
            });
        }

        /**
         * Runs inside a notification command and relies on onDescriptorWrite to dequeue it when
         * writeDescriptor returns true.
         */
        public void doWriteDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
            if(gatt == null ) {
                log.error(String.format("GATT IS NULL Before WRITE descriptor:%s", descriptor.getUuid().toString()));
                return;
            }
            descriptor.setValue(value);

            log.info(String.format("Before WRITE descriptor:%s", descriptor.getUuid().toString()));

            if(gatt == null ) {
                log.error(String.format("Gatt is null"));
                workingQueue.dequeCommand();
                return;
            }

            boolean result = gatt.writeDescriptor(descriptor);
            if(result == false) {
                workingQueue.dequeCommand();
            }

            log.info(String.format("After WRITE descriptor:%s with result: %s", descriptor.getUuid().toString(), String.valueOf(result)));
        }

        private void enableCharacteristicNotifications(BluetoothGattCharacteristic characteristic, boolean enabled) {
            workingQueue.enqueCommand(new Runnable() {
                @Override
                public void run() {
                    if (gatt == null) {
                        workingQueue.dequeCommand();
                        return;
                    }

                    log.info(String.format("enableCharacteristicNotifications, characteristic:%s, value: %b",
                        characteristic.getUuid().toString(), enabled));
                    // Enables local delivery first; the descriptor write below is what tells the
                    // remote device to send notifications.
                    boolean result = gatt.setCharacteristicNotification(characteristic, enabled);
                    if (result == false) {
                        workingQueue.dequeCommand();
                    } else {
                        // The descriptor is looked up by CCCD_UUID on this characteristic; the
                        // enabled flag picks which standard value is written to it.
                        UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
                        if (enabled) {
                            doWriteDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        } else {
                            doWriteDescriptor(descriptor, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        }
                    }

                }
            });
        }

        /**
         * Only disconnects. The client is closed when a successful disconnect is reported, or on
         * the next connect through closeGatt.
         */
        public void disconnect(){
            if(gatt != null) {
                gatt.disconnect();
            }
        }

        public void startReadingSignal(){
            // Set before readRSSI, which queues nothing while the flag is false.
            isSignalReading = true;
            readRSSI();
        }

        public void stopReadingSignal(){
            isSignalReading = false;
            signalPercent.set(null);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            Dispatcher.runOnUIthread(() -> {
                log.info(String.format("onReadRemoteRssi, characteristic:%d", rssi));
                // Dequeued whether or not the read succeeded; a failed status clears signalPercent
                // instead of keeping a stale value.
                rssiQueue.dequeCommand();
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    int signal = rssiToPercent(rssi);
                    signalPercent.set(signal);
                } else {
                    signalPercent.set(null);
                }

                // The flag is checked both now and when the task fires, 2 * 60 * 1000 = 120000 ms
                // (two minutes) later, so stopping in between ends the loop.
                if(isSignalReading) {
                    Dispatcher.runOnUIthread(() -> {
                        if(isSignalReading) {
                            readRSSI();
                        }
                    }, 2 * 60 * 1000L);
                }
            });
        }

        private void readRSSI() {

            // Nothing is queued while polling is off.
            if(!isSignalReading) {
                rssiQueue.dequeCommand();
                return;
            }

            rssiQueue.enqueCommand(new Runnable() {
                @Override
                public void run() {

                    if (gatt == null) {
                        log.info("Reading RSSI - GATT is null");
                        rssiQueue.dequeCommand();
                        return;
                    }

                    // True means onReadRemoteRssi will follow and dequeue. False means it will
                    // not, so the command is dequeued here and one retry is scheduled two minutes
                    // later, which can schedule another if it fails again.
                    boolean result = gatt.readRemoteRssi();
                    log.info(String.format("Reading RSSI %s with result: %s", getIdentifier(), String.valueOf(result)));
                    if(!result) {
                        log.info("Reading RSSI - failed");
                        rssiQueue.dequeCommand();

                        // one failure, try again
                        Dispatcher.runOnUIthread(() -> {
                            if(isSignalReading) {
                                log.info("Reading RSSI - re-reading after failure");
                                readRSSI();
                            }
                        }, 2 * 60 * 1000L);
                    }
                }
            });
        }

        /**
         * Piecewise-linear map: -50 dBm and above give 99, -59 to -51 use rssi + 150 (-55 gives
         * 95), and each lower 5 dB band adds 2 per dB above its floor to a base 10 lower than the
         * band above. For example, -62 falls in the above -65 band and gives (3 * 2) + 80 = 86,
         * and -70 gives (5 * 2) + 60 = 70. At -100 and below, rssi + 110 is used, so -100 gives
         * 10.
         */
        int rssiToPercent(int rssi) {
            int p = -1;
            if (rssi >= -50) {
                p = 99;
            } else if (rssi > -60) {
                p = rssi + 150;
            } else if (rssi > -65) {
                p = (rssi + 65) * 2 + 80;
            } else if (rssi > -70) {
                p = (rssi + 70) * 2 + 70;
            } else if (rssi > -75) {
                p = (rssi + 75) * 2 + 60;
            } else if (rssi > -80) {
                p = (rssi + 80) * 2 + 50;
            } else if (rssi > -85) {
                p = (rssi + 85) * 2 + 40;
            } else if (rssi > -90) {
                p = (rssi + 90) * 2 + 30;
            } else if (rssi > -95) {
                p = (rssi + 95) * 2 + 20;
            } else if (rssi > -100) {
                p = (rssi + 100) * 2 + 10;
            } else {
                p = rssi + 110;
            }

            return p;
        }
    }

    /**
     * Null or empty names are not DFU. "DfuTarg" matches in any case, and so does "dfu" followed
     * by exactly five digits as the whole name: "DFU01234" matches, but "dfu1234" and "dfu123456"
     * do not.
     */
    private static boolean isSmileDFU(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        if ("DfuTarg".equalsIgnoreCase(name)) {
            return true;
        }

        // Definiování regulárního výrazu pro ověření názvu
        Pattern pattern = Pattern.compile("dfu\\d{5}", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);

        // Vrátit true, pokud název odpovídá vzoru
        return matcher.matches();
    }
}
