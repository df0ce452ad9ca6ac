/*
 * Stores one gesture binding: the press type and key set that trigger it, the action to run, and
 * an optional setup string. The default binding in DevicePrefs leaves that string null. There are
 * no setters, so DevicePrefs replaces bindings whole.
 */
package cz.renvalor.fixed.model.userprefs;

import java.util.Set;

public class KeyPressPrefs {
    private KeyPressType keyPressType;
    private Set<KeyType> keys;
    private KeyPressAction keyPressAction;
    private String actionSetup;

    public KeyPressPrefs(KeyPressType keyPressType, Set<KeyType> keys, KeyPressAction keyPressAction, String actionSetup) {
        this.keyPressType = keyPressType;
        this.keys = keys;
        this.keyPressAction = keyPressAction;
        this.actionSetup = actionSetup;
    }

    public KeyPressType getKeyPressType() {
        return keyPressType;
    }

    public Set<KeyType> getKeys() {
        return keys;
    }

    public KeyPressAction getKeyPressAction() {
        return keyPressAction;
    }

    public String getActionSetup() {
        return actionSetup;
    }
}
