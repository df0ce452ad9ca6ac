/*
 * Extends the Smile Pro device with temperature and humidity readings, both live and from a log
 * kept on the device. It uses three short-code characteristics: one notifies live samples, a
 * config characteristic takes command bytes, and a notify characteristic carries config read-backs
 * and log pages. When the motion-enable value has bit 0x04 set, the notify characteristic is read,
 * and its 0x0a read-back fills the tracking settings and starts paging the log with 0x12 requests.
 * Paging continues until a page flags the end, and then 0x11 clears the log. Changes to the
 * observable settings are written back to the config characteristic.
 */
package cz.renvalor.fixed.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

import java.util.Date;

/**
 * Extension of the Smile Pro which introduces temperature & humidity sensors
 */
public class Smile3SenseDevice extends SmileProDevice
{

    /**
     * A reading paired with its time: the phone's current time for live samples, or the device's
     * own timestamp for log entries.
     */
    public class TimestampValue
    {
        Date time;
        Double value;

        public TimestampValue(Date time, Double value)
        {
            this.time = time;
            this.value = value;
        }

        public Date getTime()
        {
            return time;
        }

        public Double getValue()
        {
            return value;
        }

    }

    /**
     * 16-bit short codes, expanded to full UUIDs by BLEHelper.uuidFromShortCode16 when discovered
     * characteristics are matched.
     */
    private String CHARACTERISTIC_TEMPERATURE_HUMIDITY = "FFA2";
    private String CHARACTERISTIC_TEMPERATURE_HUMIDITY_NOTIFY = "FFA7";
    private String CHARACTERISTIC_TEMPERATURE_HUMIDITY_CONFIG = "FFA6";

    private BluetoothGattCharacteristic humidityTemperatureCharacteristic = null;
    private BluetoothGattCharacteristic humidityTemperatureConfigCharacteristic = null;
    private BluetoothGattCharacteristic humidityTemperatureConfigNotifyCharacteristic = null;

    /**
     * Live samples and log entries both land in these fields, so observers see log entries
     * replayed one at a time, in page order, each with its own timestamp.
     */
    public final ObservableField<TimestampValue> temperature = new ObservableField<>(null);
    public final ObservableField<TimestampValue> humidity = new ObservableField<>(null);

    /**
     * These start null and stay null until a read-back fills them; updateHumidityTemperatureConfig
     * writes nothing while any of the three config values is null.
     */
    public final ObservableField<Boolean> temperatureHumidityTracking = new ObservableField<>(null);
    public final ObservableField<Integer> currentTemperatureHumidityTrackingPeriodSec = new ObservableField<>(null);
    public final ObservableField<Integer> currentTemperatureTrackingTreshhold = new ObservableField<>(null);
    public final ObservableField<Integer> currentHumidityTrackingTreshhold = new ObservableField<>(null);

    public Smile3SenseDevice(Context context, BluetoothDevice device)
    {
        super(context, device);


        // The tracking flag travels in the motion-enable value, where getMotionTrackingValue adds
        // bit 0x04.
        temperatureHumidityTracking.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                updateMotionTracking();
            }
        });


        // Any single config change resends the whole block, because every write carries all three
        // values.
        currentTemperatureHumidityTrackingPeriodSec.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                updateHumidityTemperatureConfig();
            }
        });

        currentTemperatureTrackingTreshhold.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                updateHumidityTemperatureConfig();
            }
        });


        currentHumidityTrackingTreshhold.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                updateHumidityTemperatureConfig();
            }
        });

    }

    @Override
    public String getGeneratedNameSuffix()
    {
        return "SMILE SENSE";
    }

    void updateHumidityTemperatureConfig()
    {
        if(humidityTemperatureConfigCharacteristic != null && currentTemperatureHumidityTrackingPeriodSec.get() != null &&
                currentTemperatureTrackingTreshhold.get() != null && currentHumidityTrackingTreshhold.get() != null)
        {
            // Layout: command, length 5, the period twice, the notify byte, then each threshold
            // times ten cast to a byte. Period 60, temperature 2 and humidity 5 give 08 05 3C 3C
            // 01 14 32. Thresholds above 12 wrap in the cast; 13 becomes -126.
            byte[] buffer = new byte[] { (byte)0x08, // tracking config
                    5, // dataset size
                    currentTemperatureHumidityTrackingPeriodSec.get().byteValue(),
                    currentTemperatureHumidityTrackingPeriodSec.get().byteValue(),
                    (byte) 0x01, // notify config
                    (byte) (currentTemperatureTrackingTreshhold.get().byteValue() * 10),
                    (byte) (currentHumidityTrackingTreshhold.get().byteValue() * 10) };

            write(humidityTemperatureConfigCharacteristic, buffer,null);
        }
    }

    void readTemperatureHumidityLogPage(short num)
    {
        if(humidityTemperatureConfigCharacteristic != null) {
            // The page number goes out low byte first, so page 258 is sent as 12 02 02 01.
            byte[] buffer = new byte[]{
                    (byte) 0x12, // read logs
                    (byte) 0x02,
                    (byte) ((num) & 0xFF),
                    (byte) ((num >> 8) & 0xFF)
            };

            write(humidityTemperatureConfigCharacteristic, buffer, null);
        }
    }

    void clearTemperatureHumidityLog()
    {
        if(humidityTemperatureConfigCharacteristic != null) {
            byte[] buffer = new byte[]{(byte) 0x11}; // clears the log

            write(humidityTemperatureConfigCharacteristic, buffer, null);
        }
    }

    public void readTemperatureHumidityLog()
    {
        log.info("Smile3SenseDevice: readTemperatureHumidityLog");

        // Paging restarts at page 1 here; each log response with data advances the counter, and
        // the next page is then requested.
        currentTemperatureHumidityItemSequence = 1;
        readTemperatureHumidityLogPage(currentTemperatureHumidityItemSequence);
    }

    /**
     * Next log page to request; processCharacteristicsValue advances it once for each log response
     * longer than two bytes.
     */
    short currentTemperatureHumidityItemSequence = 1;

    @Override
    protected void characteristicsDiscovered(BluetoothGattCharacteristic characteristic)
    {
        // The superclass handles its own characteristics first, including the motion-enable one
        // used later.
        super.characteristicsDiscovered(characteristic);

        if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(CHARACTERISTIC_TEMPERATURE_HUMIDITY))) {
            this.humidityTemperatureCharacteristic = characteristic;
            enableCharacteristicNotifications(characteristic);
        } else if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(CHARACTERISTIC_TEMPERATURE_HUMIDITY_NOTIFY))) {
            this.humidityTemperatureConfigNotifyCharacteristic = characteristic;
            enableCharacteristicNotifications(characteristic);

            // The 0x0a write needs both the config and the notify characteristics, so whichever of
            // the two is discovered second sends it, in either order.
            if(this.humidityTemperatureConfigCharacteristic != null) {
                write(humidityTemperatureConfigCharacteristic, new byte[] { (byte) 0x0a }, null);
            }
        } else if (characteristic.getUuid().equals(BLEHelper.uuidFromShortCode16(CHARACTERISTIC_TEMPERATURE_HUMIDITY_CONFIG))) {
            this.humidityTemperatureConfigCharacteristic = characteristic;

            if(this.humidityTemperatureConfigNotifyCharacteristic != null) {
                write(characteristic, new byte[] { (byte) 0x0a }, null); // notification for logging info
            }

        }
    }

    @Override
    protected void processCharacteristicsValue(BluetoothGattCharacteristic characteristic)
    {
        super.processCharacteristicsValue(characteristic);

        if (characteristic == humidityTemperatureCharacteristic) {
            // Live sample layout: bytes 5-6 and 7-8 are signed big-endian hundredths. Bytes 09 C4
            // give 2500, which is 25.00; humidity is then clamped to 0..100.
            if(characteristic.getValue()[0] == 0x01) {

                temperature.set(new TimestampValue(new Date(),
                        0.01 * ((characteristic.getValue()[5] << 8) + (characteristic.getValue()[6] & 0xff))));
                humidity.set(new TimestampValue(new Date(),
                        Math.max(Math.min(0.01 * ((characteristic.getValue()[7] << 8) + (characteristic.getValue()[8] & 0xff)), 100), 0)));
            }
        } else if (characteristic == humidityTemperatureConfigNotifyCharacteristic) {
            if (characteristic.getValue()[0] == 0x0a) {
                // read back see notification for config

                if(currentTemperatureHumidityTrackingPeriodSec.get() == null || currentTemperatureHumidityTrackingPeriodSec.get() != characteristic.getValue()[1]) {
                    currentTemperatureHumidityTrackingPeriodSec.set((int) characteristic.getValue()[1]);
                }
                if(currentTemperatureTrackingTreshhold.get() == null || currentTemperatureTrackingTreshhold.get() != characteristic.getValue()[4] / 10) {
                    currentTemperatureTrackingTreshhold.set(characteristic.getValue()[4] / 10);
                }
                if(currentHumidityTrackingTreshhold.get() == null || currentHumidityTrackingTreshhold.get() != characteristic.getValue()[5] / 10) {
                    currentHumidityTrackingTreshhold.set(characteristic.getValue()[5] / 10);
                }

                // A config read-back starts reading the whole log from page 1.
                if(humidityTemperatureConfigCharacteristic != null) {
                    readTemperatureHumidityLog();
                }

            } else if (characteristic.getValue()[0] == 0x12) {
                // log data response

                byte[] data = characteristic.getValue();
                if(data.length > 2) {

                    // Bytes 2-5 form a big-endian count of seconds, multiplied by 1000 for the
                    // Date constructor's milliseconds; 00 00 0E 10 is 3600 seconds.
                    long datePart = ((data[2] & 0xff) << 24) | ((data[3] & 0xff) << 16) | ((data[4] & 0xff) << 8) | (data[5] & 0xff);

                    Date date = new Date(datePart * 1000);
                    currentTemperatureHumidityItemSequence+=1;

                    // Log values use the same hundredths encoding as live samples, in bytes 6-7
                    // and 8-9.
                    temperature.set(new TimestampValue(date,
                            0.01 * ((data[6] << 8) + (data[7] & 0xff))));

                    humidity.set(new TimestampValue(date,
                            Math.max(Math.min(0.01 * ((data[8] << 8) + (data[9] & 0xff)), 100), 0)));

                }

                // A zero in byte 1 asks for the next page; any other value ends paging and clears
                // the device log with 0x11.
                if(data[1] == (byte)0x00) {
                    readTemperatureHumidityLogPage(currentTemperatureHumidityItemSequence);
                } else {
                    clearTemperatureHumidityLog();
                }
            }

        } else if (characteristic == motionEnableCharacteristic) {

            byte [] trackingEnabledByte = characteristic.getValue();
            if (trackingEnabledByte != null) {

                // Bit 0x04 of the first byte is the temperature/humidity tracking flag, the same
                // bit getMotionTrackingValue sets.
                boolean tracking = ((trackingEnabledByte[0] & (byte) 0x04) > 0);
                if (temperatureHumidityTracking.get() == null || temperatureHumidityTracking.get() != tracking) {
                    temperatureHumidityTracking.set(tracking);
                }

                if(tracking) {
                    // With tracking on, this requests a read of the notify characteristic, so its
                    // 0x0a value can be handled by the branch above.
                    if(humidityTemperatureConfigNotifyCharacteristic != null) {
                        read(humidityTemperatureConfigNotifyCharacteristic);
                    }
                }

            }
        }
    }

    @Override
    Byte getMotionTrackingValue()
    {
        // Returns null while either the base motion value or the tracking flag is unknown;
        // otherwise it ORs in 0x04 when tracking is on, so base 0x01 with tracking gives 0x05.
        Byte motionValue = super.getMotionTrackingValue();
        if (motionValue == null) return null;

        if (temperatureHumidityTracking.get() == null) return null;

        return temperatureHumidityTracking.get() ? (byte)(motionValue | (byte)0x04) : motionValue;
    }

    @Override
    public String getCurrentFirmwareVersion()
    {
        return "22";
    }

    @Override
    public int getCurrentFirmwareResId()
    {
        return R.raw.fix3_2718_dfu_52810_v95_22;
    }
}
