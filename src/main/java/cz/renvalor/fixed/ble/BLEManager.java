/*
 * Keeps one lazily built manager that follows the Bluetooth adapter's state, runs a filtered BLE
 * scan and turns each scan hit into a BLEDevice that is cached per address and reused across
 * scans. A broadcast receiver registered in the constructor writes every adapter state change into
 * bluetoothState on the main looper. When the adapter turns off, the receiver clears the scan
 * list, posts a scan stop and disconnects and drops every cached device. startScanning and
 * stopScanning post to the same main handler, and results reach onScanResult. There, devices
 * already paired in DevicePairList are connected automatically, and tryConnectKnowDevices connects
 * paired devices without scanning.
 */
package cz.renvalor.fixed.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.permissions.IPermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.utils.Event;
import cz.renvalor.fixed.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BLEManager extends ScanCallback implements IPermissionStatus
{
    private Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Built on first getInstance call and never replaced, so every caller shares the same lists,
     * flags and events.
     */
    private static BLEManager instance = null;
    private Context context;
    private Handler mainHandler;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Holds the last adapter state as a BluetoothAdapter STATE_ constant, or 0 when the device has
     * no adapter; getPermissionStatus reads it on releases before S.
     */
    public ObservableField<Integer> bluetoothState;

    /**
     * Set when a scan is started and cleared on stop or failure, so that a second start or a
     * second stop becomes a logged no-op.
     */
    private boolean isScanning = false;

    public final Event<BLEDevice> onConnected = new Event<>();
    public final Event<BLEDevice> onDisconnected = new Event<>();
    public final Event<BLEDevice> onDiscovered = new Event<>();

    /**
     * Devices reported in the current scan session, used to drop repeated results for the same
     * address; emptied at every scan start and stop.
     */
    public final ObservableArrayList<DeviceBase> discoveredMonitors;
    /**
     * One BLEDevice per address, kept across scan sessions so the same object and its connection
     * state are reused; only disconnectAndForget empties it.
     */
    private ArrayList<BLEDevice> knownDevices;

    //region Singleton
    private BLEManager() {
        this.knownDevices = new ArrayList<>();
        this.discoveredMonitors = new ObservableArrayList<>();
        this.context = FixedApplication.getInstance().getApplicationContext();
        this.bluetoothState = new ObservableField<>();
        this.mainHandler = new Handler(Looper.getMainLooper());

        BluetoothManager bluetoothManager = (BluetoothManager)this.context.
                getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = bluetoothManager.getAdapter();

        // 0 matches none of the four adapter STATE_ values, so with no adapter getPermissionStatus
        // falls to NOT_DETERMINED on releases before S.
        this.bluetoothState.set(this.bluetoothAdapter != null ? this.bluetoothAdapter.getState() : 0);

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {

                // Posting moves the state update and the list and device changes onto the main
                // looper, the same thread on which scanLeDevice runs.
                mainHandler.post(() -> {
                    String action = intent.getAction();
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                        // A broadcast without the extra yields ERROR, which only updates
                        // bluetoothState and hits the default branch.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                                BluetoothAdapter.ERROR);

                        bluetoothState.set(state);

                        switch (state) {
                            case BluetoothAdapter.STATE_OFF:
                                log.info("Bluetooth adapter turned off");
                                NotificationManager.getInstance().notifyBluetoothPoweredOff();
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                log.info("Bluetooth adapter turning off");

                                // stopScanning only posts, so the stop runs after this runnable;
                                // by then the adapter is usually disabled, and scanLeDevice's
                                // no-adapter branch resets isScanning.
                                discoveredMonitors.clear();
                                stopScanning();
                                // Goes through the singleton, which is this same object, and
                                // disconnects and forgets every cached device.
                                BLEManager.getInstance().resetAll();
                                break;
                            case BluetoothAdapter.STATE_ON:
                                log.info("Bluetooth adapter turned on");
                                NotificationManager.getInstance().cancelBluetoothOffNotification();
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                log.info("Bluetooth adapter turning on, stopping scanning");
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }, filter);
    }

    public static BLEManager getInstance() {
        if(instance == null){
            instance = new BLEManager();
        }
        return instance;
    }
    //endregion

    public ArrayList<BLEDevice> getKnownDevices() {
        return knownDevices;
    }

    public void startScanning() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                scanLeDevice(true);
            }
        });
    }

    public void stopScanning() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
               scanLeDevice(false);
            }
        });
    }

    public void onDeviceConnected(BLEDevice device)
    {
        this.onConnected.raise(device);
    }

    public void onDeviceDisconnected(BLEDevice device)
    {
        this.onDisconnected.raise(device);
    }

    /**
     * On S and later, a missing BLUETOOTH_SCAN or BLUETOOTH_CONNECT permission aborts before any
     * state changes and requests just that one permission with code 1000. A missing fine location
     * permission is requested too, but the scan still goes on. Starting and stopping both need an
     * enabled adapter with a scanner; otherwise only the flag and list are reset.
     */
    private void scanLeDevice(boolean enable) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (context.checkSelfPermission(android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                log.info("Scanning will NOT be started, but BLUETOOTH_SCAN permission is needed.");
                MainActivity.getInstance().requestPermissions(new String[]{android.Manifest.permission.BLUETOOTH_SCAN}, 1000);
                return;
            }

            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                log.info("Scanning will NOT be started, but BLUETOOTH_CONNECT permission is needed.");
                MainActivity.getInstance().requestPermissions(new String[]{android.Manifest.permission.BLUETOOTH_CONNECT}, 1000);
                return;
            }
        }

        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            log.info("Scanning will be started, but Location permission is needed.");
            MainActivity.getInstance().requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        }

        if (this.bluetoothAdapter != null
                && this.bluetoothAdapter.getBluetoothLeScanner() != null
                && this.bluetoothAdapter.isEnabled()) {
            if (enable) {
                //start scan
                log.info("Start scanning");
                // Returning here also skips the list clear, so devices found in the running
                // session stay listed.
                if (isScanning) {
                    log.info("Scanning already started");
                    return;
                }
                isScanning = true;

                // The scanner passes a result matching any one filter, so a device advertising at
                // least one of these four 16-bit services is reported.
                List<ScanFilter> filters = Arrays.asList(
                        // immediate alert
                        new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BLEHelper.uuidFromShortCode16("1802").toString())).build(),
                        // BT transparent uart
                        new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BLEHelper.uuidFromShortCode16("ffe0").toString())).build(),
                        // device information
                        new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BLEHelper.uuidFromShortCode16("180A").toString())).build(),
                        // OTA
                        new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BLEHelper.uuidFromShortCode16("FE59").toString())).build()
                );

                // Low latency scans continuously for the fastest discovery, at the highest power
                // cost.
                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                // Start scanning for devices using the specified filters and settings
                try {
                    this.bluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, this);
                    log.info("Scan started successfully");
                } catch (Exception e) {
                    log.error("Error starting BLE scan", e);
                    isScanning = false;
                }

            } else {
                log.info("Stop scanning");
                if (!isScanning) {
                    log.info("Scanning already stopped");
                    return;
                }
                // The flag is cleared before stopScan, so it stays cleared even if stopScan
                // throws.
                isScanning = false;

                try {
                    this.bluetoothAdapter.getBluetoothLeScanner().stopScan(this);
                } catch (Exception e) {
                    log.error("Error stopping BLE scan", e);
                }
            }
            // Clearing after each start and stop makes every new session report devices afresh, so
            // onDiscovered fires again for devices seen in earlier sessions.
            discoveredMonitors.clear();
        } else {
            // Reached when the adapter is missing, disabled or has no scanner, for example the
            // stop posted while the adapter turns off; the flag and list are reset only if a scan
            // was marked running.
            log.info("Scanning NOT Started. No bluetooth adapter or scanner available.");
            if(isScanning) {
                isScanning = false;
                discoveredMonitors.clear();
            }
        }
    }

    /**
     * SCAN_FAILED_ALREADY_STARTED leaves isScanning true because a scan is still active; every
     * other code clears it so a later start proceeds. Only for a registration failure on S and
     * later is a new start posted 2000 ms later, skipped if a scan was started in the meantime.
     */
    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        log.error(String.format(Locale.getDefault(), "onScanFailed: %d", errorCode));
        if (errorCode != ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
            this.isScanning = false;
        }

        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                log.error("Scan failed: already started");
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                log.error("Scan failed: application registration failed");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Retry scanning after 2 seconds
                    mainHandler.postDelayed(() -> {
                        // check if we are already scanning
                        if (!this.isScanning) {
                            // scan in new session
                            this.startScanning();
                        }
                    }, 2000);
                }

                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                log.error("Scan failed: feature unsupported");
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                log.error("Scan failed: internal error");
                break;
            case ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                log.error("Scan failed: out of hardware resources");
                break;
            default:
                log.error("Scan failed: unknown error code");

                break;
        }

    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result)
    {
        super.onScanResult(callbackType, result);

        // Compares the advertised address with getIdentifier, the same key registerMonitor uses,
        // so each address is handled once per scan session.
        if (discoveredMonitors.stream().anyMatch((o) -> o.getIdentifier().equals(result.getDevice().getAddress()))) {
            return;
        }

        // Returns the cached BLEDevice for a known address; null means no device could be built,
        // and since nothing is added to the list, the next result for that address tries again.
        BLEDevice device = this.registerMonitor(result.getDevice());

        if (device != null) {

            // Subscribers get the event before the device appears in discoveredMonitors.
            this.onDiscovered.raise(device);
            discoveredMonitors.add(device);

            // Only devices DevicePairList already knows and that are fully disconnected get a
            // connect; connecting or connected devices are left alone.
            if (DevicePairList.getInstance().isKnownDevice(device)) {
                if (device.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED) {
                    device.connect(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }
    }

    /**
     * Each cached device is disconnected before the cache is cleared, so later scans build fresh
     * BLEDevice objects.
     */
    public void disconnectAndForget()
    {
        // disconnect and remove all monitors
        for(DeviceBase monitor : this.knownDevices)
        {
            monitor.disconnect();
        }
        this.knownDevices.clear();
    }

    /**
     * Linear search by address; a new BLEDevice is cached only when createBLEDevice returns
     * non-null, so the cache never holds null.
     */
    private BLEDevice registerMonitor(BluetoothDevice bluetoothDevice) {
        for (BLEDevice monitor : this.knownDevices) {
            if (bluetoothDevice.getAddress().equals(monitor.getIdentifier())) {
                return monitor;
            }
        }

        BLEDevice device = BLEDevice.createBLEDevice(this.context, bluetoothDevice);

        if (device != null) {
            this.knownDevices.add(device);
        }

        return device;
    }

    /**
     * Without an adapter, or on S and later without BLUETOOTH_CONNECT, returns silently and
     * requests nothing. Otherwise it builds devices straight from the stored IDs of BLE pairs,
     * needing no scan hit first.
     */
    public void tryConnectKnowDevices() {
        if (this.bluetoothAdapter == null) {
            return;
        }

        //check BLUETOOTH_CONNECT permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }


        List<DevicePair> bleDeviceList =  DevicePairList.getInstance().devices.stream().filter((DevicePair dp) -> dp.isBLE()).collect(Collectors.toList());

        for (DevicePair pair : bleDeviceList) {

            final String address;
            try
            {
                // getRemoteDevice accepts only upper-case hex addresses, so a stored "aa:bb:..."
                // becomes "AA:BB:..."; an unusable ID or missing model throws and is caught below.
                address = pair.deviceModel.get().getDeviceID().toUpperCase();

                BluetoothDevice bluetoothDevice = this.bluetoothAdapter.getRemoteDevice(address);
                if (bluetoothDevice != null) {
                    BLEDevice device = this.registerMonitor(bluetoothDevice);
                    if (device != null) {
                        // check if already connected...
                        if (device.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED) {
                            device.connect(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }
                }
            }
            catch (Exception exp)
            {
                // Catching inside the loop lets the other pairs still be tried after one entry
                // fails.
                Log.e("BLEManager", "tryConnectKnowDevices", exp);
            }

        }
    }

    public void resetAll() {
        disconnectAndForget();
    }

    //region IPermissionStatus
    @Override
    public PermissionStatus getPermissionStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (MainActivity.getInstance().checkSelfPermission(android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return PermissionStatus.DENIED;
            }

            if (MainActivity.getInstance().checkSelfPermission(android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return PermissionStatus.DENIED;
            }
        }
        else
        {
            try
            {
                switch (this.bluetoothState.get()) {
                    case BluetoothAdapter.STATE_ON:
                    case BluetoothAdapter.STATE_TURNING_ON:
                        return PermissionStatus.GRANTED;
                    case BluetoothAdapter.STATE_OFF:
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        return PermissionStatus.DENIED;
                    default:
                        return PermissionStatus.NOT_DETERMINED;
                }
            }
            catch (NullPointerException exp) {
                // bluetoothState holds an Integer, and switching on a null value throws while
                // unboxing; that case is reported as DENIED.
                Log.e("BLEManager", "BluetoothState unwrapping caused NullPointer", exp);
                return PermissionStatus.DENIED;
            }
        }
        return PermissionStatus.GRANTED;
    }

    @Override
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MainActivity
                    .getInstance()
                    .requestPermissions(new String[] {
                                    android.Manifest.permission.BLUETOOTH_CONNECT,
                                    android.Manifest.permission.BLUETOOTH_SCAN,
                                    android.Manifest.permission.BLUETOOTH_ADVERTISE },
                            1000);
        }
        else
        {
            // request to open Bluetooth settings....
            SystemUtils.openBluetoothSettings(MainActivity.getInstance());
        }
    }
    //endregion
}
