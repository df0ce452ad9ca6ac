package cz.renvalor.fixed.utils;

public class StringUtils {

    /**
     * True exactly when Integer.parseInt would accept text.
     */
    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
