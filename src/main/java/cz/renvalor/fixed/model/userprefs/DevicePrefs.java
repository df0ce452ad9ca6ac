/*
 * Holds one device's user settings: four notification and alarm flags set at construction, a photo
 * URL, button-gesture bindings and integer safe-zone exceptions. Both lists start null and are
 * created on first access. The gesture list is then seeded with one default binding, in which a
 * double press of the primary key rings the phone. Bindings are found and replaced by matching
 * both the exact key set and the press type.
 */
package cz.renvalor.fixed.model.userprefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DevicePrefs {
    private String id;
    
    private boolean connectionNotification;
    private boolean disconnectionNotification;
    private boolean smileMotionNotification;
    private boolean smileDisconnectionAlarm;

    /**
     * Null until getKeyPressPrefs or setKeyPressPrefs first runs. When changed only through
     * setKeyPressPrefs, each pair of key set and press type appears at most once.
     */
    private List<KeyPressPrefs> keyPressPrefs;

    private List<Integer> safeZoneExeptions;

    private String photoUrl;

    public DevicePrefs(String id, boolean connectionNotification, boolean disconnectionNotification, boolean smileMotionNotification, boolean smileDisconnectionAlarm) {
        this.id = id;
        this.connectionNotification = connectionNotification;
        this.disconnectionNotification = disconnectionNotification;
        this.smileMotionNotification = smileMotionNotification;
        this.smileDisconnectionAlarm = smileDisconnectionAlarm;
    }

    /**
     * Returns the same constant for every instance, whatever its id.
     */
    public static String getPrefsKey() {
        return "devicePrefs";
    }

    public String getId() {
        return id;
    }

    public boolean isConnectionNotification() {
        return connectionNotification;
    }

    public boolean isDisconnectionNotification() {
        return disconnectionNotification;
    }

    public boolean isSmileMotionNotification() {
        return smileMotionNotification;
    }

    public void setConnectionNotification(boolean connectionNotification) {
        this.connectionNotification = connectionNotification;
    }

    public void setDisconnectionNotification(boolean disconnectionNotification) {
        this.disconnectionNotification = disconnectionNotification;
    }

    public void setSmileMotionNotification(boolean smileMotionNotification) {
        this.smileMotionNotification = smileMotionNotification;
    }

    public boolean isSmileDisconnectionAlarm() {
        return smileDisconnectionAlarm;
    }

    public void setSmileDisconnectionAlarm(boolean smileDisconnectionAlarm) {
        this.smileDisconnectionAlarm = smileDisconnectionAlarm;
    }

    /**
     * Returns the binding whose key set equals the gesture's keys and whose press type matches, or
     * null. Set equality ignores order. On a fresh object, {Primary} with DoublePress returns the
     * default PhoneRing binding, while {Primary, Secondary} with DoublePress returns null.
     */
    public KeyPressPrefs getKeyPressPrefs(KeyPress keyPress) {

        if (keyPressPrefs == null) {
            keyPressPrefs = new ArrayList<KeyPressPrefs>() {{
                add(new KeyPressPrefs(KeyPressType.DoublePress, new HashSet<KeyType>() {{
                    add(KeyType.Primary);
                }}, KeyPressAction.PhoneRing, null));
            }};
        }

        return keyPressPrefs.stream().filter(prefs -> keyPress.getKeys().equals(prefs.getKeys()) && prefs.getKeyPressType() == keyPress.getKeyPressType()).findFirst().orElse(null);
    }

    public void setKeyPressPrefs(KeyPress keyPress, KeyPressAction action, String actionSetup) {
        if (keyPressPrefs == null) {
            keyPressPrefs = new ArrayList<KeyPressPrefs>() {{
                add(new KeyPressPrefs(KeyPressType.DoublePress, new HashSet<KeyType>() {{
                    add(KeyType.Primary);
                }}, KeyPressAction.PhoneRing, null));
            }};
        }

        // Removing before adding replaces any existing binding for this gesture instead of
        // duplicating it. The new entry goes to the end of the list and keeps a reference to the
        // gesture's own key set.
        keyPressPrefs.removeIf(prefs -> keyPress.getKeys().equals(prefs.getKeys()) && prefs.getKeyPressType() == keyPress.getKeyPressType());
        keyPressPrefs.add(new KeyPressPrefs(keyPress.getKeyPressType(), keyPress.getKeys(), action, actionSetup));
    }
    
    /**
     * Returns the live list, created empty on first call, so callers change the stored exceptions
     * by mutating it.
     */
    public List<Integer> getSafeZoneExeptions() {
        
        if (safeZoneExeptions == null) {
            safeZoneExeptions = new ArrayList<>();
        }
        
        return safeZoneExeptions;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
