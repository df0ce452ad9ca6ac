package cz.renvalor.fixed.utils;

/**
 * Bytes as hex for the log, e.g. {0x0A, 0xFF} gives "0AFF".
 */
public class HexString {

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder result = new StringBuilder();
        for (byte b : data) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }
}
