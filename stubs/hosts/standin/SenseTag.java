package standin;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import cz.renvalor.fixed.ble.BLEHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for a Smile 3Sense tag's temperature and humidity sensor, the part of it the app names
 * (FFA2 live readings, FFA6 config, FFA7 config and log replies; the service holding them is not
 * named by the app, so the stand-in gives it a UUID of its own). Its Smile-family services are named
 * by blank constants and not offered. It advertises 1802. measure() logs a reading and notifies it
 * live; on FFA6 it stores the tracking config (0x08), reads it back on FFA7 (0x0a), sends one log
 * entry per requested page (0x12; byte 1 is 0 while more follow) and clears the log (0x11).
 */
public class SenseTag extends BleTag {

    /** Period, period, notify config, temperature and humidity thresholds in tenths. */
    private byte[] config = {60, 60, 1, 20, 50};
    /** Entries of {Unix seconds, temperature and humidity in hundredths}. */
    private final List<long[]> log = new ArrayList<>();

    private final BluetoothGattCharacteristic live;
    private final BluetoothGattCharacteristic configuration;
    private final BluetoothGattCharacteristic replies;

    public SenseTag(String address) {
        super(address, "SMILE 3SENSE", "1802");
        BluetoothGattService sensor = addService(UUID.nameUUIDFromBytes("stand-in sensor".getBytes()));
        live = addCharacteristic(sensor, BLEHelper.uuidFromShortCode16("FFA2"), PROPERTY_NOTIFY);
        configuration = addCharacteristic(sensor, BLEHelper.uuidFromShortCode16("FFA6"), PROPERTY_WRITE);
        replies = addCharacteristic(sensor, BLEHelper.uuidFromShortCode16("FFA7"), PROPERTY_NOTIFY | PROPERTY_READ);
    }

    public void measure(double celsius, double humidity) {
        long[] entry = {System.currentTimeMillis() / 1000, Math.round(celsius * 100), Math.round(humidity * 100)};
        log.add(entry);
        notify(live, new byte[] {0x01, 0, 0, 0, 0, (byte) (entry[1] >> 8), (byte) entry[1], (byte) (entry[2] >> 8), (byte) entry[2]});
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic != configuration) {
            return;
        }
        switch (value[0]) {
            case 0x08:
                config = Arrays.copyOfRange(value, 2, 2 + value[1]);
                break;
            case 0x0a:
                byte[] readBack = new byte[config.length + 1];
                readBack[0] = 0x0a;
                System.arraycopy(config, 0, readBack, 1, config.length);
                notify(replies, readBack);
                break;
            case 0x12:
                int page = (value[2] & 0xff) | (value[3] & 0xff) << 8;
                if (page < 1 || page > log.size()) {
                    notify(replies, new byte[] {0x12, 1});
                    break;
                }
                long[] entry = log.get(page - 1);
                notify(replies, new byte[] {0x12, (byte) (page == log.size() ? 1 : 0),
                        (byte) (entry[0] >> 24), (byte) (entry[0] >> 16), (byte) (entry[0] >> 8), (byte) entry[0],
                        (byte) (entry[1] >> 8), (byte) entry[1], (byte) (entry[2] >> 8), (byte) entry[2]});
                break;
            case 0x11:
                log.clear();
                break;
        }
    }
}
