/*
 * Turns the GATT characteristics of a connected BLE device into observable fields and events.
 * characteristicsDiscovered stores each recognised characteristic and then reads it, enables its
 * notifications or writes setup data. processCharacteristicsValue decodes the values that arrive
 * later into key presses, beeping state, battery level, versions, motion settings and a motion
 * log. Motion settings flow both ways through callbacks registered in the constructor: a device
 * report sets a field, and a field change writes the combined enable/alarm byte or the sensitivity
 * parameters back. Reading the motion log is a loop of requests that runs until a page arrives
 * flagged as the last one.
 */
package cz.renvalor.fixed.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.SmileMotionSensitivity;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.model.userprefs.KeyType;
import cz.renvalor.fixed.utils.Event;
import cz.renvalor.fixed.utils.HexString;
import cz.renvalor.fixed.utils.RandomNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the beep and turn-off functions on BLEDevice's read, write and notification helpers, and
 * lets subclasses change the suffix of the generated default name.
 */
public class SmileDevice extends BLEDevice implements BeepFunction, TurnoffFunction {
    static final String SERVICE_ALARM = "", CHARACTERISTIC_ALARM = "";
    static final String SERVICE_DISCONNECTION = "", CHARACTERISTIC_DISCONNECTION = "";
    static final String SERVICE_BATTERY = "", CHARACTERISTIC_BATTERY = "";
    static final String SERVICE_KEYPRESS = "", CHARACTERISTIC_KEYPRESS = "";
    static final String SERVICE_MOTION = "", CHARACTERISTIC_MOTION_ENABLE = "";
    static final String CHARACTERISTIC_MOTION_CONFIG = "", CHARACTERISTIC_MOTION_NOTIFY = "";
    static final String CHARACTERISTIC_PAIRING = "";
    static final String SERVICE_SYSTEM = "", CHARACTERISTIC_MAC = "";
    static final String CHARACTERISTIC_FIRMWARE = "", CHARACTERISTIC_CUSTOM_DATA = "";


    protected Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Each characteristic field stays null until characteristicsDiscovered matches its UUID, and
     * processCharacteristicsValue tells incoming values apart by comparing references with these
     * fields.
     */
    protected BluetoothGattCharacteristic statusNotificationCharacteristic;
    protected BluetoothGattCharacteristic alarmCharacteristic;
    protected BluetoothGattCharacteristic customDataCharacteristic;
    private BluetoothGattCharacteristic firmwareCharacteristic;
    private BluetoothGattCharacteristic macCharacteristic;
    private BluetoothGattCharacteristic disconnectionCharacteristic;
    private BluetoothGattCharacteristic batteryCharacteristic;
    private BluetoothGattCharacteristic pairingCharacteristic;
    protected BluetoothGattCharacteristic motionEnableCharacteristic;
    private BluetoothGattCharacteristic motionConfigCharacteristic;
    private BluetoothGattCharacteristic motionNotifyCharacteristic;

    /**
     * Set true by startBeeping, and set false by stopBeeping or by a 0x20 status notification.
     */
    public ObservableField<Boolean> isBeeping = new ObservableField<>(false);

    public ObservableField<Boolean> hasMotionSensor = new ObservableField<>(false);
    /**
     * The tracking and alarm fields start as null, meaning not yet reported;
     * getMotionTrackingValue returns null while either is null, so no enable byte is written
     * before the device has reported its state.
     */
    public ObservableField<Boolean> motionTracking = new ObservableField<>(null);
    public ObservableField<Integer> motionTrackingSensitivity = new ObservableField<>();
    public ObservableField<Boolean> motionTrackingAlarm = new ObservableField<>(null);
    public ObservableField<Boolean> motionLogReading = new ObservableField<>(false);
    public ObservableArrayList<SmileDevice.MotionLogItem> motionLog = new ObservableArrayList<>();

    public Event<String> motionEvent = new Event<>();

    /**
     * Starts at 1 and grows by one for each decoded log entry, so it names the next entry to ask
     * for; after a first page of three entries it is 4.
     */
    int currentMotionItemSequence = 1;

    /**
     * Goes into the generated default name; subclasses override it.
     */
    public String getGeneratedNameSuffix() {
        return "";
    }

    public SmileDevice(Context ctx, BluetoothDevice ble) {
        super(ctx, ble);

        /**
         * The default name is generated from a CRC32 of the device address,
         * so the same device always gets the same name.
         */
        CRC32 mac = new CRC32();
        // The checksum covers the bytes of the address string, and its value selects the generated
        // name that is combined with the subclass suffix.
        mac.update(ble.getAddress().getBytes());
        defaultName.set(String.format("", RandomNameGenerator.getName(mac.getValue()), getGeneratedNameSuffix()));

        // A change to the alarm flag resends the combined enable/alarm byte.
        motionTrackingAlarm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateMotionTracking();
            }
        });
        motionTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateMotionTracking();
                // processCharacteristicsValue sets motionTracking before motionTrackingAlarm, so a
                // reported alarm bit overrides the value copied here.
                motionTrackingAlarm.set(motionTracking.get()); // alarm on when enabled
            }
        });
        // This also fires when the device reports its sensitivity through a 0x09 motion
        // notification, which writes the same parameters back.
        motionTrackingSensitivity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateMotionTrackingSensitivity();
            }
        });

    }

    @Override
    protected void processCharacteristicsValue(BluetoothGattCharacteristic characteristic) {
        // The value is logged before the null check, so null values are still logged and then
        // ignored.
        byte[] data = characteristic.getValue();

        log.info(String.format("", characteristic.getUuid().toString(), HexString.toHexString(data)));

        if (data == null)
            return;

        if (statusNotificationCharacteristic == characteristic) {
            // The first byte is an event code: 0x02 and 0x03 are a long press on the primary key,
            // 0x06, 0x07 and 0x08 are a triple, double and single press on it, 0x41 to 0x43 are
            // the same presses on the secondary key, 0x47 is a single press on both keys, and 0x20
            // ends beeping. Other codes are ignored.
            switch (data[0]) {
                case (byte) 0x06:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                    }}, KeyPressType.TriplePress));
                    break;
                case (byte) 0x07:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                    }}, KeyPressType.DoublePress));
                    break;
                case (byte) 0x08:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                    }}, KeyPressType.SinglePress));
                    break;
                case (byte) 0x03:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                    }}, KeyPressType.LongPress));
                    break;
                case (byte) 0x41:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Secondary);
                    }}, KeyPressType.TriplePress));
                    break;
                case (byte) 0x42:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Secondary);
                    }}, KeyPressType.DoublePress));
                    break;
                case (byte) 0x43:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Secondary);
                    }}, KeyPressType.SinglePress));
                    break;
                case (byte) 0x02:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                    }}, KeyPressType.LongPress));
                    break;
                case (byte) 0x47:
                    keyPressed.raise(new KeyPress(new HashSet<KeyType>() {{
                        add(KeyType.Primary);
                        add(KeyType.Secondary);
                    }}, KeyPressType.SinglePress));
                    break;
                case (byte) 0x20:
                    // isBeeping starts as false and is only ever set to true or false here, so
                    // unboxing it cannot fail.
                    if (isBeeping.get().booleanValue())
                        isBeeping.set(false);
                    break;
            }
        }
        else if (motionNotifyCharacteristic == characteristic) {
            // Code 0x00 raises motionEvent with this device's identifier, 0x0b carries one page of
            // the motion log, and 0x09 reports the sensitivity parameters.
            switch (data[0]) {
                case 0x00:
                    motionEvent.raise(getIdentifier());
                    break;
                case 0x0b:
                    if (data.length > 2) {
                        long timestamp = 0;
                        // Bytes 2 to 5 hold a big-endian time in seconds; the bytes 00 00 01 00
                        // give 256, stored as Date(256000).
                        timestamp = (data[2] & 255) << 24 | (data[3] & 255) << 16 | (data[4] & 255) << 8
                                | data[5] & 255;

                        // Each later offset is subtracted from the running timestamp, so entries
                        // in one page are appended newest first.
                        motionLog.add(new MotionLogItem(new Date(timestamp * 1000)));
                        currentMotionItemSequence++;
                        long offset = 0;
                        int offsetBytes = 0;
                        // offsets back from the timestamp: 2 bytes if bits 15..22 are clear, otherwise 4 bytes
                        for (int i = 6; i < data.length; ++i) {
                            // Bytes are gathered in pairs. A two-byte value below 0x8000 is an
                            // offset on its own, so 00 3C means 60 seconds before the previous
                            // entry. With bit 15 set, two more bytes are read and the result is
                            // masked to 31 bits: 80 00 01 2C becomes 0x12C, which is 300 seconds.
                            // Any bytes left at the end that make no complete offset are dropped.
                            offset = (offset << 8) | (data[i] & 255);
                            offsetBytes++;

                            if (offsetBytes == 2) {
                                if (((offset >> 15) & 0xFF) != 0)
                                    continue;
                                timestamp -= offset;
                                motionLog.add(new MotionLogItem(new Date(timestamp * 1000)));
                                currentMotionItemSequence++;
                            } else if (offsetBytes == 4) {
                                timestamp -= (offset & 0x7FFFFFFF);
                                motionLog.add(new MotionLogItem(new Date(timestamp * 1000)));
                                currentMotionItemSequence++;
                            } else {
                                continue;
                            }

                            offsetBytes = 0;
                            offset = 0;
                        }
                    }

                    // A zero in byte 1 means more pages follow, so the next page is requested with
                    // the running sequence; any other value ends the read and clears
                    // motionLogReading. This check runs even when the page held no timestamp.
                    if (data[1] == 0) {
                        readMotionLog(currentMotionItemSequence);
                        break;
                    }

                    motionLogReading.set(false);
                    break;

                case 0x09:
                    // Bytes 3 to 5 are mapped to a sensitivity level, and the field changes only
                    // when the level differs, which sends it back to the device through the
                    // callback.
                    SmileMotionSensitivity smileMotionSensitivity = SmileMotionSensitivity.getSensitivityForParameters(data[3], data[4], data[5]);
                    if (motionTrackingSensitivity.get() == null || motionTrackingSensitivity.get() != smileMotionSensitivity.getValue())
                        motionTrackingSensitivity.set(smileMotionSensitivity.getValue());
            }
        }
        else if (firmwareCharacteristic == characteristic) {
            // Byte 0 is the hardware version and byte 1 the firmware version, each as an unsigned
            // decimal string, so 0xFF becomes "255".
            hardwareVersion.set(String.valueOf(characteristic.getValue()[0] & 0xFF));
            firmwareVersion.set(String.valueOf(characteristic.getValue()[1] & 0xFF));
        }
        else if (disconnectionCharacteristic == characteristic) {
            // nothing to process
        }
        else if (pairingCharacteristic == characteristic) {
            // pairing is ok
            onConnected();
        }
        else if (batteryCharacteristic == characteristic) {
            // The first byte is stored as is.
            battery.set((int)data[0]);
        }
        else if (motionEnableCharacteristic == characteristic) {
            // Bit 0 is the tracking flag and bit 1 the alarm flag, the same layout
            // getMotionTrackingValue builds. Fields change only when they differ from the report,
            // so an unchanged report triggers no write-back.
            boolean enabled = (data[0] & 1) > 0;
            if (motionTracking.get() == null || enabled != motionTracking.get()) {
                motionTracking.set(enabled);
            }

            enabled = (data[0] & 2) > 0;
            if (motionTrackingAlarm.get() == null || enabled != motionTrackingAlarm.get())
                motionTrackingAlarm.set(enabled);

            // After the enable state is known, a request is written to the configuration
            // characteristic if it has already been discovered.
            if (motionConfigCharacteristic != null)
                write(motionConfigCharacteristic, new byte[]{}, null);
        }
    }

    @Override
    protected void characteristicsDiscovered(BluetoothGattCharacteristic characteristic) {
        // This runs once for each discovered characteristic and stops at the first UUID that
        // matches. Discovery order is not fixed, so both the custom-data branch and the status
        // branch call setPassword, which does nothing until both are stored. The disconnection and
        // alarm characteristics are matched by service UUID as well.
        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            customDataCharacteristic = characteristic;
            setPassword();
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            firmwareCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            macCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            pairingCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            statusNotificationCharacteristic = characteristic;
            enableCharacteristicNotifications(characteristic);
            setPassword();
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            batteryCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getService().getUuid().equals(BLEHelper.uuidFromShortCode16(""))
                && characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16("")))  {
            disconnectionCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getService().getUuid().equals(BLEHelper.uuidFromShortCode16(""))
                && characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            alarmCharacteristic = characteristic;
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            motionEnableCharacteristic = characteristic;
            read(characteristic);
        } else

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            // Finding this characteristic is what marks the device as having a motion sensor, and
            // the time is written as soon as it is found.
            motionConfigCharacteristic = characteristic;
            // setup time reading
            hasMotionSensor.set(true);

            setUTCTime();
        } else


        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(""))) {
            motionNotifyCharacteristic = characteristic;
            // Its notifications reach processCharacteristicsValue as motion events, log pages and
            // sensitivity reports.
            enableCharacteristicNotifications(characteristic);
        }

    }

    /**
     * Needs both the custom-data and status characteristics. The payload is chosen by comparing
     * the device's name, and the first branch that matches returns early.
     */
    private void setPassword() {
        if (customDataCharacteristic == null || statusNotificationCharacteristic == null)
            return;

        if ("".equals(device.getName())) {
            write(customDataCharacteristic, new byte[]{}, null);
            return;
        }

        if ("".equals(device.getName()) || "".equals(device.getName()) || "".equals(device.getName()) || "".equals(device.getName())) {
            write(customDataCharacteristic, new byte[]{}, null);
        } else {
            write(customDataCharacteristic, new byte[]{}, null);
        }
    }

    /**
     * Does nothing before discovery; the payload is chosen by the flag.
     */
    public void setDisconnectionAlarm(boolean enable) {
        if (disconnectionCharacteristic == null) return;
        write(disconnectionCharacteristic, enable ? new byte[]{} : new byte[]{}, null);
    }

    /**
     * Tracking with alarm gives 0x03, tracking alone gives 0x01, and tracking off gives 0x00
     * whatever the alarm flag is; the result is null while either flag is unknown.
     */
    Byte getMotionTrackingValue() {
        if (motionTrackingAlarm.get() == null)
            return null;

        if (motionTracking.get() == null)
            return null;

        if (motionTracking.get())
            return motionTrackingAlarm.get() ? (byte)0x03 : 0x01;
        else
            return 0x00;
    }

    /**
     * The write waits until the configuration characteristic has been discovered and both flags
     * are known.
     */
    void updateMotionTracking() {
        Byte motionValue = getMotionTrackingValue();
        if (motionConfigCharacteristic != null && motionValue != null)
            write(motionEnableCharacteristic, new byte[]{ motionValue }, null);
    }

    /**
     * Runs from characteristicsDiscovered when the configuration characteristic is found.
     */
    private void setUTCTime() {
        if (motionConfigCharacteristic == null)
            return;

        long unixTime = System.currentTimeMillis() / 1000;
        byte[] payload = {};

        write(motionConfigCharacteristic, payload, null);
    }

    private void updateMotionTrackingSensitivity() {
        if (motionConfigCharacteristic == null || motionTrackingSensitivity.get() == null)
            return;

        // resolve sensitivity
        SmileMotionSensitivity smileMotionSensitivity = SmileMotionSensitivity.getSensitivityForValue(motionTrackingSensitivity.get());
        // A fixed four-byte header is followed by the detection period in seconds, the number of
        // movements within that period and the recording interval in seconds, each cast to one
        // byte.
        write(motionConfigCharacteristic, new byte[]{ 0x07, 0x05, 0x04, 0x02, (byte)smileMotionSensitivity.getDetectPeriodSec(), (byte)smileMotionSensitivity.getMovingTimesInDetectingPeriodCount(), (byte)smileMotionSensitivity.getRecordingIntervalSec() }, null);
    }

    /**
     * Starts a fresh read: it empties the list, raises the reading flag and resets the sequence
     * before asking for entry 1. The flag is cleared when the last page arrives.
     */
    public void readMotionLog() {
        motionLog.clear();
        motionLogReading.set(true);
        currentMotionItemSequence = 1;

        readMotionLog(1);
    }

    private void readMotionLog(int sequence) {
        log.debug(String.format("", sequence));
        // If the configuration characteristic is missing, nothing is written and motionLogReading
        // stays true.
        if (motionConfigCharacteristic != null)
            write(motionConfigCharacteristic, new byte[]{}, null);
    }

    public void clearMotionLog() {
        // The local list is cleared only when the clear request can actually be written.
        if (motionConfigCharacteristic != null) {
            write(motionConfigCharacteristic, new byte[]{}, null);
            motionLog.clear();
        }
    }

    @Override
    public void startBeeping() {
        // The flag is set only when the write is issued; a 0x20 status notification from the
        // device resets it.
        if (alarmCharacteristic != null) {
            write(alarmCharacteristic, new byte[]{}, null);
            isBeeping.set(true);
        }
    }

    @Override
    public void stopBeeping() {
        if (alarmCharacteristic != null) {
            write(alarmCharacteristic, new byte[]{}, null);
            isBeeping.set(false);
        }
    }

    @Override
    public void shutdown() {
        // Does nothing if the disconnection characteristic has not been discovered.
        if (disconnectionCharacteristic != null) {
            write(disconnectionCharacteristic, new byte[]{}, null);
        }
    }

    @Override
    public String getShutdownTitle() {
        // The title and message come from localized string resources.
        return FixedApplication.localize(R.string.function_smile_turnoff_smile_title);
    }

    @Override
    public String getShutdownMessage() {
        return FixedApplication.localize(R.string.function_smile_turnoff_smile_message);
    }

    /**
     * An inner class holding the time of one motion event; getDateFormatted uses the default
     * pattern and locale of SimpleDateFormat.
     */
    public class MotionLogItem {
        Date date;
        public MotionLogItem(Date date) {
            this.date = date;
        }

        public Date getDate() {
            return this.date;
        }

        public String getDateFormatted() {
            return new SimpleDateFormat().format(date);
        }
    }

    @Override
    public ObservableField<Boolean> isBeeping() {
        return this.isBeeping;
    }
}
