package cz.renvalor.fixed.philipshue;

/**
 * One light of a bridge: its key in the bridge's light list and its name.
 */
public class PhilipsLight {
    private String index;
    private String name;

    public PhilipsLight(String index, String name) {
        this.index = index;
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
