/*
 * Maps a requested light state to the Boolean that putLight takes: TurnOn gives true, TurnOff
 * gives false and None gives null.
 */
package cz.renvalor.fixed.philipshue;

public enum PhilipsHueStateEnum {
    None,
    TurnOn,
    TurnOff;

    public Boolean toBool() {
        switch (this) {
            case TurnOn:
                return true;
            case TurnOff:
                return false;
        }

        return null;
    }
}
