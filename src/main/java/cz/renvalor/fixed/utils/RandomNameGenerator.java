package cz.renvalor.fixed.utils;

/**
 * A name picked by a seed: the same seed always gives the same name.
 */
public class RandomNameGenerator {

    private static final String[] NAMES = {
            "Happy", "Lucky", "Brave", "Clever", "Gentle", "Jolly", "Quick", "Quiet",
            "Sunny", "Witty", "Calm", "Bold", "Merry", "Proud", "Swift", "Bright"
    };

    public static String getName(long seed) {
        return NAMES[(int) Math.floorMod(seed, (long) NAMES.length)];
    }
}
