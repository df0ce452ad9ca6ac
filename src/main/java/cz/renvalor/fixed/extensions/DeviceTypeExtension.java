/*
 * Capability tables for device models. Each method switches on the model and returns whether it
 * supports a feature, which key presses it offers, or which button image to draw. All answers are
 * fixed in code, so a new model must be added to every switch that applies. Unlisted models get
 * false, null or the generic image, and a null model throws NullPointerException when switched on.
 */
package cz.renvalor.fixed.extensions;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.model.userprefs.KeyType;

import io.swagger.client.model.DeviceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceTypeExtension {

    /**
     * True for the four SMILE-family models only, so BUDDY and STYLUS cannot beep.
     */
    public static boolean canBeep(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case SMILELITE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Plain SMILE and SMILELITE are excluded here, while STYLUS is included.
     */
    public static boolean canBlink(DeviceType deviceType) {
        switch (deviceType) {
            case SMILEPRO:
            case SMILE3SENSE:
            case STYLUS:
                return true;
            default:
                return false;
        }
    }

    /**
     * BUDDY is included here but STYLUS is not.
     */
    public static boolean canTurnoff(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case BUDDY:
            case SMILELITE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses the same model set as canBeep.
     */
    public static boolean hasCameraShutterKey(DeviceType deviceType) {
        switch (deviceType) {
            case SMILELITE:
            case SMILE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * hasMotionLog, hasMotionSensor, hasDeviceAlarm and canBeBuddySlave all accept SMILE, SMILEPRO
     * and SMILE3SENSE, leaving out SMILELITE.
     */
    public static boolean hasMotionLog(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    public static boolean hasMotionSensor(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only BUDDY and SMILE3SENSE report temperature.
     */
    public static boolean hasTemperatureSensor(DeviceType deviceType) {
        switch (deviceType) {
            case BUDDY:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * SMILE3SENSE is the only model with humidity.
     */
    public static boolean hasHumiditySensor(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    public static boolean hasDeviceAlarm(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * SMILELITE is the one SMILE-family model reported without a firmware version.
     */
    public static boolean hasFirmwareVersion(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case BUDDY:
            case SMILEPRO:
            case SMILE3SENSE:
            case STYLUS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds a new list on every call using double-brace initialisation, which creates anonymous
     * ArrayList and HashSet subclasses. Each KeyPress pairs the set of keys pressed with a press
     * kind. SMILE gets 2 entries, SMILELITE 1, SMILEPRO 4 and SMILE3SENSE 9. Any other model gets
     * null, so callers must check for null before iterating.
     */
    public static List<KeyPress> availableKeyPresses(DeviceType deviceType){
        switch (deviceType){
            case SMILE:
                return new ArrayList<KeyPress>(){{
                  add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.SinglePress));
                  add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.DoublePress));
                }};
            case SMILELITE:
                return new ArrayList<KeyPress>(){{
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.SinglePress));
                }};
            case SMILEPRO:
                return new ArrayList<KeyPress>(){{
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.SinglePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.DoublePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.TriplePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.LongPress));
                }};
            case SMILE3SENSE:
                return new ArrayList<KeyPress>(){{
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.SinglePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.DoublePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.TriplePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);}}, KeyPressType.LongPress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Secondary);}}, KeyPressType.SinglePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Secondary);}}, KeyPressType.DoublePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Secondary);}}, KeyPressType.TriplePress));
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Secondary);}}, KeyPressType.LongPress));
                    // The combined press puts both keys in one set and is offered only as a single
                    // press.
                    add(new KeyPress(new HashSet<KeyType>(){{add(KeyType.Primary);
                                                             add(KeyType.Secondary);}}, KeyPressType.SinglePress));
                }};

            default:
                return null;
        }
    }

    /**
     * Only SMILE3SENSE has per-key images. The both-keys test comes first so that {Primary,
     * Secondary} gets the combined image instead of matching Primary alone. For example,
     * {Secondary} gives img_sense_button_b.
     */
    public static int getDrawableIdForButton(DeviceType deviceType, Set<KeyType> keyTypes) {

        switch (deviceType){
            case SMILE3SENSE: {
                if (keyTypes.contains(KeyType.Primary) && keyTypes.contains(KeyType.Secondary)) {
                    return R.drawable.img_sense_button_ab;
                } else if (keyTypes.contains(KeyType.Primary)) {
                    return R.drawable.img_sense_button_a;
                } else if (keyTypes.contains(KeyType.Secondary)) {
                    return R.drawable.img_sense_button_b;
                }
                // A SMILE3SENSE set holding neither key breaks out here and gets the generic
                // image.
                break;
            }
            default:
                break;
        }

        return R.drawable.img_smile_button;
    }

    /**
     * Accepts the same three models as the motion and alarm checks.
     */
    public static boolean canBeBuddySlave(DeviceType deviceType) {
        switch (deviceType) {
            case SMILE:
            case SMILEPRO:
            case SMILE3SENSE:
                return true;
            default:
                return false;
        }
    }
}
