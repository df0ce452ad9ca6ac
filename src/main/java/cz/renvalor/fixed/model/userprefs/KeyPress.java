/*
 * Describes one button gesture as a set of pressed keys plus a press type. DevicePrefs matches it
 * against stored bindings, and its caption shows only the press type.
 */
package cz.renvalor.fixed.model.userprefs;

import java.util.HashSet;
import java.util.Set;

public class KeyPress {
    private Set<KeyType> keys = new HashSet<>();
    private KeyPressType keyPressType = KeyPressType.None;

    public KeyPress(Set<KeyType> keys, KeyPressType keyPressType) {
        this.keys = keys;
        this.keyPressType = keyPressType;
    }

    public KeyPressType getKeyPressType() {
        return keyPressType;
    }

    public Set<KeyType> getKeys() {
        return keys;
    }

    public String getCaption() {
        return keyPressType.getCaption();
    }
}
