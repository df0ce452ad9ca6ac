package standin;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import cz.renvalor.fixed.ble.BuddyDevice;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for a Buddy tag: a BleTag advertising 180A with the UART service BuddyDevice names (RX
 * takes the app's writes, TX notifies). It reads the AT commands the app writes, each ending in a
 * newline and arriving in pieces, and answers each with "{command}: {data}" lines and "OK", or
 * "ERROR: ...", in notifications of at most 20 bytes: product and vendor name, revision, serial,
 * battery, guard, config (none set), preset, ATI (name, hardware and firmware version), the Smiles
 * paired to it with their function ($HUB, $HUB=, $PAIR=, $UNPAIR=), and $OFF, which turns it off.
 */
public class BuddyTag extends BleTag {

    public int battery = 85;
    public String hardwareVersion = "2";
    public String firmwareVersion = "1.4.0";
    public String preset = "CAR";
    public String guard = "OFF";
    /** Paired Smile address -> its function: NONE, SILENT or GUARD. */
    public final Map<String, String> slaves = new LinkedHashMap<>();

    private final BluetoothGattCharacteristic rx;
    private final BluetoothGattCharacteristic tx;
    private String input = "";

    public BuddyTag(String address) {
        super(address, "BUDDY", BuddyDevice.SERVICE_BROADCAST_ADVERTISMENT);
        BluetoothGattService uart = addService(UUID.fromString(BuddyDevice.SERVICE_MAIN));
        rx = addCharacteristic(uart, UUID.fromString(BuddyDevice.CHARACTERISTIC_UART_RX), PROPERTY_WRITE);
        tx = addCharacteristic(uart, UUID.fromString(BuddyDevice.CHARACTERISTIC_UART_TX), PROPERTY_NOTIFY);
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic != rx) {
            return;
        }
        input += new String(value, StandardCharsets.US_ASCII);
        int end;
        while ((end = input.indexOf('\n')) >= 0) {
            String line = input.substring(0, end);
            input = input.substring(end + 1);
            answer(line);
        }
    }

    private void answer(String line) {
        String command = line.startsWith("AT") ? line.substring(2) : line;
        String name = command.split("=")[0];
        String[] args = command.contains("=")
                ? command.substring(name.length() + 1).replace("\"", "").split(",") : new String[0];
        StringBuilder out = new StringBuilder();
        boolean ok = line.startsWith("AT");
        if (ok) {
            switch (name) {
                case "+CGMM":
                    out.append(name).append(": \"BUDDY\"\n");
                    break;
                case "+CGMI":
                    out.append(name).append(": \"Stand-in\"\n");
                    break;
                case "+CGMR":
                    out.append(name).append(": \"").append(firmwareVersion).append("\"\n");
                    break;
                case "+CGSN":
                    out.append(name).append(": \"").append(device.getAddress().replace(":", "")).append("\"\n");
                    break;
                case "$BATTERY":
                    out.append(name).append(": \"CAPACITY\",").append(battery).append('\n');
                    break;
                case "$GUARD":
                    out.append(name).append(": \"").append(guard).append("\"\n");
                    break;
                case "$CONFIG":
                    break;
                case "$PRESET":
                    out.append(name).append(": \"").append(preset).append("\"\n");
                    break;
                case "I":
                    out.append(name).append(": BUDDY ").append(hardwareVersion).append(' ').append(firmwareVersion).append('\n');
                    break;
                case "$HUB":
                    if (args.length == 0) {
                        int index = 1;
                        for (Map.Entry<String, String> slave : slaves.entrySet()) {
                            out.append(name).append(": ").append(index++).append(",\"").append(slave.getKey())
                                    .append("\",\"").append(slave.getValue()).append("\"\n");
                        }
                    } else {
                        ok = slaves.replace(args[0], args[1]) != null;
                    }
                    break;
                case "$PAIR":
                    ok = slaves.putIfAbsent(args[0], "NONE") == null;
                    break;
                case "$UNPAIR":
                    ok = slaves.remove(args[0]) != null;
                    break;
                case "$OFF":
                    break;
                default:
                    ok = false;
            }
        }
        out.append(ok ? "OK\n" : "ERROR: " + line + "\n");
        byte[] bytes = out.toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i += 20) {
            notify(tx, Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20)));
        }
        if (ok && name.equals("$OFF")) {
            turnOff();
        }
    }
}
