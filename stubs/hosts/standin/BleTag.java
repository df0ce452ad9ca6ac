package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Stands in for a BLE tag, which isn't here: it drives Robolectric's Bluetooth shadows as the radio
 * and the tag would. It advertises its name and one 16-bit service (a running scan whose filters
 * match gets the result, a later scan finds it too), accepts GATT connections while it is on,
 * offers its services for discovery, answers reads with its characteristics' values, hands the
 * app's writes to received(), and sends notifications once the app has enabled them in the
 * characteristic's CCCD, one per main-looper turn as the radio delivers them. Turned off, it drops
 * the link (status 8, link supervision timeout) and accepts no connection.
 * Every tag's GATT server holds the Generic Access service. A tag of the Smile family is a plain
 * BleTag with its name: its own services are named by constants that are blank in the app, so it
 * offers no other.
 */
public class BleTag {

    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    private final String name;
    private final String advertisedService;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Runnable> air = new ArrayDeque<>();
    private boolean sending = false;
    private boolean on = true;
    private static final int RSSI = -60;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    /**
     * @param advertisedService the 16-bit short code of the service the tag advertises, e.g. "180A"
     */
    public BleTag(String address, String name, String advertisedService) {
        this.name = name;
        this.advertisedService = advertisedService;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        addService(GENERIC_ACCESS);
    }

    /** Sends one advertisement. */
    public void advertise() {
        if (!on) {
            return;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes(new byte[] {2, 0x01, 0x06});
        int uuid = Integer.parseInt(advertisedService, 16);
        data.writeBytes(new byte[] {3, 0x03, (byte) uuid, (byte) (uuid >> 8)});
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        data.write(nameBytes.length + 1);
        data.write(0x09);
        data.writeBytes(nameBytes);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(data.toByteArray()), RSSI,
                SystemClock.elapsedRealtimeNanos());

        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            if (scan.scanCallback() != null
                    && (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch((ScanFilter f) -> f.matches(result)))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    public boolean isConnected() {
        return gatt != null;
    }

    /**
     * Turns the tag off once what it is sending has gone out: the link drops and the tag neither
     * advertises nor accepts connections.
     */
    public void turnOff() {
        transmit(() -> {
            on = false;
            if (gatt != null) {
                app.onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
                gatt = null;
            }
        });
    }

    protected BluetoothGattService addService(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    /** A notifying characteristic gets its CCCD. */
    protected BluetoothGattCharacteristic addCharacteristic(BluetoothGattService service, UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** What the tag does with a value the app wrote; a plain tag only keeps it. */
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    /** Queues a notification; it is sent only if the app has enabled it on this connection. */
    protected void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        transmit(() -> {
            if (gatt != null && Arrays.equals(characteristic.getDescriptor(CCCD).getValue(),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                characteristic.setValue(value);
                app.onCharacteristicChanged(gatt, characteristic, value);
            }
        });
    }

    private void transmit(Runnable packet) {
        air.add(packet);
        if (!sending) {
            sending = true;
            radio.post(this::send);
        }
    }

    private void send() {
        Runnable next = air.poll();
        if (next == null) {
            sending = false;
            return;
        }
        next.run();
        radio.post(this::send);
    }

    /** A new connection attempt (connectGatt): a tag that is on accepts it. */
    private void accept(BluetoothGatt newGatt) {
        if (!on) {
            return;
        }
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link(app));
        shadow.setRssi(RSSI);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                BluetoothGattDescriptor cccd = characteristic.getDescriptor(CCCD);
                if (cccd != null) {
                    // notifications start disabled on every new connection
                    cccd.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    shadow.allowCharacteristicNotification(characteristic);
                }
            }
        }
        // a client that a newer connection attempt replaced has been closed, and hears nothing more
        radio.post(() -> {
            if (gatt == newGatt) {
                shadow.notifyConnection(device.getAddress());
            }
        });
    }

    /** Passes the shadow's callbacks to the app, and the app's writes to the tag. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) {
                gatt = null;
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue().clone();
            app.onCharacteristicWrite(g, characteristic, status);
            received(characteristic, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }
    }
}
