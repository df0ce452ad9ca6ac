/*
 * Talks to a Buddy device over a pair of GATT characteristics using newline-terminated AT text
 * commands, and copies the answers into observable fields. Once the notifying characteristic is
 * found, a fixed batch of queries is queued. Commands go out one at a time, each split into chunks
 * of at most 20 bytes, and the next is sent only after an OK or ERROR: line arrives. Notification
 * text builds up in a buffer until it ends in a newline, and then each line is parsed against the
 * command in flight. Slave pairing changes and shutdown use the same queue.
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
import cz.renvalor.fixed.utils.RandomNameGenerator;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class describing the behavior of the Buddy device family
 */
public class BuddyDevice extends BLEDevice implements TurnoffFunction
{
    public static final String SERVICE_MAIN = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String SERVICE_BROADCAST_ADVERTISMENT = "180A";
    public static final String CHARACTERISTIC_UART_RX = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String CHARACTERISTIC_UART_TX = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Writes go to rxCharacteristic and replies arrive as notifications on txCharacteristic;
     * characteristicsDiscovered fills in both.
     */
    private BluetoothGattCharacteristic rxCharacteristic;
    private BluetoothGattCharacteristic txCharacteristic;

    protected Logger log = LoggerFactory.getLogger(this.getClass());


    /**
     * Command bodies are stored without the leading AT and the trailing newline, which txCommand
     * adds. The *_PATTERN strings are filled with String.format before queuing, and the same body
     * text is what reply lines are matched against and prefix-stripped by.
     */
    public final String AT_COMMAND_NOP = "";
    public final String AT_COMMAND_GET_INFORMATION = "I";
    public final String AT_COMMAND_GET_PRODUCT_NAME = "+CGMM";
    public final String AT_COMMAND_GET_VENDOR_NAME = "+CGMI";
    public final String AT_COMMAND_GET_REVISION = "+CGMR";
    public final String AT_COMMAND_GET_SERIAL = "+CGSN";
    public final String AT_COMMAND_GET_BATTERY = "$BATTERY";
    public final String AT_COMMAND_DFU = "$DFU";
    public final String AT_COMMAND_OFF = "$OFF";
    public final String AT_COMMAND_HUB_PAIR_LIST = "$HUB";
    public final String AT_COMMAND_HUB_PAIR_UPDATE_PATTERN = "$HUB=\"%s\",\"%s\"";
    public final String AT_COMMAND_GET_CONFIG = "$CONFIG";
    public final String AT_COMMAND_GET_PRESET = "$PRESET";
    public final String AT_COMMAND_GET_GUARD = "$GUARD";
    public final String AT_COMMAND_SET_PRESET_PATTERN = "$PRESET=\"%s\"";
    public final String AT_COMMAND_HUB_PAIR_PATTERN = "$PAIR=\"%s\"";
    public final String AT_COMMAND_HUB_UNPAIR_PATTERN = "$UNPAIR=\"%s\"";
    public final String AT_COMMAND_SET_CONFIG_PATTERN = "$CONFIG=\"%s\",%d";
    public final String AT_COMMAND_SET_GUARD_PATTERN = "$GUARD=\"%s\"";


    /**
     * Constant names are also protocol text: hub list replies are parsed with valueOf and updates
     * send name(), so renaming a constant changes what is parsed and sent.
     */
    public enum BuddySlaveType
    {
        NONE,
        SILENT,
        GUARD
    }

    /**
     * One paired slave from a $HUB reply line; once processResponseBuffer creates it, setting its
     * type sends a $HUB update for its address through setFunction.
     */
    public class BuddySlave
    {
        String bleAddress;

        public final ObservableField<BuddySlaveType> type = new ObservableField<BuddySlaveType>();

        public BuddySlave(String bleAddress)
        {
            this.bleAddress = bleAddress;
        }

        public String getBleAddress()
        {
            return bleAddress;
        }
    }


    /**
     * Preset replies become a constant through valueOf after quotes are stripped, so these names
     * must match the device text exactly; any other text makes valueOf throw
     * IllegalArgumentException.
     */
    public enum BuddyProfile
    {
        CAR,
        MOTORCYCLE,
        BICYCLE,
        LUGGAGE,
        PERSON,
        HOME,
        CUSTOM
    };

    public final ObservableArrayList<BuddyConfig> configs = new ObservableArrayList<>();
    public final ObservableArrayList<BuddySlave> slaves = new ObservableArrayList<>();

    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> vendorName = new ObservableField<>();
    public final ObservableField<BuddyProfile> preset = new ObservableField<>();
    
    /**
     * commandsQueue holds bodies not yet sent, currentCommand is the one waiting for OK or ERROR:
     * (null when idle), and responseBuffer collects notification text until it ends in a newline.
     */
    private List<String> commandsQueue = new ArrayList<>();
    private String currentCommand = null;
    private String responseBuffer = "";
    
    public BuddyDevice(Context context, BluetoothDevice device)
    {
        super(context, device);

        // generate name from CRC32 checksum of the address
        CRC32 crc = new CRC32();
        // The CRC32 of the address bytes is passed to RandomNameGenerator.getName, and the result
        // is joined with BUDDY, as "<name> BUDDY".
        crc.update(device.getAddress().getBytes());
        final String suffix = "BUDDY";
        defaultName.set(String.format("%s %s", RandomNameGenerator.getName(crc.getValue()), suffix));
    }

    @Override
    protected void characteristicsDiscovered(BluetoothGattCharacteristic characteristic)
    {
        // UUIDs are compared as lower-cased strings, so the case of the constants and of the
        // platform's UUID text does not matter.
        if (CHARACTERISTIC_UART_TX.toLowerCase().equals(characteristic.getUuid().
                toString().toLowerCase())) {
            txCharacteristic = characteristic;
            enableCharacteristicNotifications(characteristic);
            // A new connection starts with no command in flight and nothing left from before.
            currentCommand = null;
            commandsQueue.clear();
            responseBuffer = "";
            // The queue sends these strictly in order, and the information query is queued last,
            // so onConnected runs only after every earlier query has been closed by OK or ERROR:.
            enqueueATCommand(AT_COMMAND_GET_PRODUCT_NAME);
            enqueueATCommand(AT_COMMAND_GET_VENDOR_NAME);
            enqueueATCommand(AT_COMMAND_GET_REVISION);
            enqueueATCommand(AT_COMMAND_GET_SERIAL);
            enqueueATCommand(AT_COMMAND_GET_BATTERY);
            enqueueATCommand(AT_COMMAND_GET_GUARD);
            // This clears slaves and queues the $HUB list query, so the paired list is rebuilt
            // from scratch on each connection.
            refreshPairedSmiles();
            configs.clear();
            enqueueATCommand(AT_COMMAND_GET_CONFIG);
            enqueueATCommand(AT_COMMAND_GET_PRESET);
            enqueueATCommand(AT_COMMAND_GET_INFORMATION);
        } else {
            if (CHARACTERISTIC_UART_RX.toLowerCase().equals(characteristic.getUuid().
                    toString().toLowerCase())) {
                rxCharacteristic = characteristic;
            }
        }
    }

    @Override
    protected void processCharacteristicsValue(BluetoothGattCharacteristic characteristic)
    {
        if (characteristic == txCharacteristic) {
            // A notification may carry only part of a line, so its bytes are decoded as ASCII and
            // appended; parsing happens later, once the text is complete.
            responseBuffer += new String(characteristic.getValue(), Charset.forName("ASCII"));
            processResponseBuffer();
        }
    }

    private void enqueueATCommand(String command)
    {
        commandsQueue.add(command);
        sendNextCommand();
    }

    private void sendNextCommand()
    {
        // Only one command is outstanding at a time: the head of the queue is taken here, and an
        // OK or ERROR: line releases it.
        if (currentCommand == null && commandsQueue.size() > 0) {
            currentCommand = commandsQueue.remove(0);
            txCommand();
        }
    }

    private void txCommand()
    {
        // Example: $HUB="AA:BB:CC:DD:EE:FF","GUARD" becomes a 35-byte ASCII line, written as a
        // 20-byte chunk followed by a 15-byte chunk.
        String command = String.format("AT%s\n", currentCommand);
        log.debug("BuddyDevice txCommand: " + command);
        byte[] commandValue =
                command.getBytes(Charset.forName("ASCII"));

        // limit message to max 20 bytes
        for (int i = 0; i < commandValue.length; i++) {
            byte[] messageChunk =
                    Arrays.copyOfRange(commandValue, i, i +
                            Math.min(20, commandValue.length - i));

            write(rxCharacteristic, messageChunk,null);
            // Together with the loop's i++, this moves i forward by the chunk length, so in the
            // example above i goes 0, then 20, then stops at 35.
            i += messageChunk.length - 1;
        }
    }

    private void processResponseBuffer()
    {
        // A reply split across notifications stays buffered until a trailing newline arrives; then
        // every complete line in it is handled in one pass.
        if (responseBuffer.endsWith("\n")) {
            for (String response : responseBuffer.split("\n")) {
                if ("OK".equals(response)) {
                    currentCommand = null;
                    sendNextCommand();
                } else {
                    if (response.startsWith("ERROR: ")) {
                        log.error("BuddyDevice processResponseBuffer: " + response);
                        currentCommand = null;
                        sendNextCommand();
                    } else {
                        if (!response.startsWith("@")) {
                            // Strips the echo prefix of the command in flight: with +CGMM pending,
                            // the line +CGMM: "Name" leaves "Name", and its quotes are removed
                            // below.
                            String data = response.replace(String.format("%s: ", currentCommand), "");
                            if (AT_COMMAND_GET_INFORMATION.equals(currentCommand)) {
                                final String[] parts = data.split(" ");
                                // The last two space-separated words of the information reply are
                                // taken as the hardware and firmware versions; "... A1 2.3" gives
                                // A1 and 2.3.
                                hardwareVersion.set(parts[parts.length - 2]);
                                firmwareVersion.set(parts[parts.length - 1]);
                                onConnected();
                            } else if (AT_COMMAND_GET_PRODUCT_NAME.equals(currentCommand)) {
                                productName.set(data.replace("\"", ""));
                            } else if (AT_COMMAND_GET_VENDOR_NAME.equals(currentCommand)) {
                                vendorName.set(data.replace("\"", ""));
                            } else if (AT_COMMAND_GET_GUARD.equals(currentCommand)) {
                                // TODO: Show guard alarm in case it rings.
                            } else if (AT_COMMAND_GET_REVISION.equals(currentCommand)) {
                                // TODO: Show current revison of the Buddy software in form X.Y.Z
                            } else if (AT_COMMAND_GET_SERIAL.equals(currentCommand)) {
                                // TODO: Show serial number of the Buddy alarm.
                            } else if (AT_COMMAND_GET_CONFIG.equals(currentCommand)) {
                                // TODO: What is this config standing for?
                            } else if (AT_COMMAND_GET_BATTERY.equals(currentCommand)) {
                                // Example: "CAPACITY",85 splits into parameter CAPACITY and value
                                // 85, so battery becomes 85. Other parameters are ignored, and a
                                // non-numeric value makes parseInt throw.
                                final String[] splitData = data.split(",");
                                final String parameter = splitData[0].replace("\"", "");
                                final String value = splitData[1];
                                if ("CAPACITY".equals(parameter)) {
                                    battery.set(Integer.parseInt(value));
                                }
                            } else if (AT_COMMAND_GET_PRESET.equals(currentCommand)) {
                                preset.set(BuddyProfile.valueOf(data.replace("\"", "")));
                            } else if (AT_COMMAND_HUB_PAIR_LIST.equals(currentCommand)) {
                                // Each pair-list line is split on commas: field 1 is the quoted
                                // address and field 2 the quoted type name, and field 0 is not
                                // read.
                                final String[] dataSplit = data.split(",");
                                final String bleAddress = dataSplit[1].replace("\"", "");
                                final BuddySlaveType type = BuddySlaveType.valueOf(dataSplit[2].replace("\"", ""));
                                final BuddySlave slave = new BuddySlave(bleAddress);
                                // The type is set before the callback is attached, so loading the
                                // list sends nothing; only later changes to type queue a $HUB
                                // update.
                                slave.type.set(type);
                                slave.type.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                    @Override
                                    public void onPropertyChanged(Observable sender, int propertyId) {
                                        setFunction(bleAddress, slave.type.get());
                                    }
                                });
                                slaves.add(slave);
                            }
                        }
                    }
                }
            }
            // Every line up to the final newline has been handled, so the buffer starts empty for
            // the next reply.
            responseBuffer = "";
        }
    }

    private void setFunction(String bleAddress, BuddySlaveType type)
    {
        // Sends the type as its constant name, e.g. $HUB="<address>","SILENT".
        enqueueATCommand(String.format(AT_COMMAND_HUB_PAIR_UPDATE_PATTERN, bleAddress, type.name()));
    }

    public void refreshPairedSmiles()
    {
        // Clearing first leaves slaves empty until the queued $HUB reply lines arrive and add
        // entries one by one.
        slaves.clear();
        enqueueATCommand(AT_COMMAND_HUB_PAIR_LIST);
    }

    public void syncSlaves(List<String> bleAddresses)
    {
        // Compares the wanted addresses with the slaves loaded so far: a wanted address that is
        // not loaded gets a $PAIR, and a loaded address that is not wanted gets an $UNPAIR. For
        // example, wanting A,B while B,C are loaded sends $PAIR for A and $UNPAIR for C.
        final List<String> bleAddressesInDevice = slaves.stream().map(slave -> slave.getBleAddress()).collect(Collectors.toList());

        bleAddresses.forEach(bleAddress -> {
            if (bleAddressesInDevice.contains(bleAddress)) {
                bleAddressesInDevice.remove(bleAddress);
            } else{
                pairSlave(bleAddress);
            }
        });

        bleAddressesInDevice.forEach(bleAddress -> {
            unpairSlave(bleAddress);
        });

        // This is queued after the pair and unpair commands, so the list is reloaded only once
        // those have been answered.
        refreshPairedSmiles();
    }

    private void pairSlave(String bleAddress)
    {
        enqueueATCommand(String.format(AT_COMMAND_HUB_PAIR_PATTERN, bleAddress));
    }

    private void unpairSlave(String bleAddress)
    {
        enqueueATCommand(String.format(AT_COMMAND_HUB_UNPAIR_PATTERN, bleAddress));
    }

    @Override
    public void shutdown()
    {
        // $OFF joins the queue, so it is sent only after any commands already waiting.
        enqueueATCommand(AT_COMMAND_OFF);
    }

    @Override
    public String getShutdownTitle()
    {
        return FixedApplication.localize(R.string.function_smile_turnoff_buddy_title);
    }

    @Override
    public String getShutdownMessage()
    {
        return FixedApplication.localize(R.string.function_smile_turnoff_buddy_message);
    }


    public class BuddyConfig
    {
    }
}
