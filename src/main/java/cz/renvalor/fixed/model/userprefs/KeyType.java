/*
 * Names the physical keys a gesture can use and turns a set of them into display text.
 */
package cz.renvalor.fixed.model.userprefs;

import android.text.TextUtils;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public enum KeyType {
    None,
    Primary,
    Secondary;

    public String getCaption() {

        switch (this) {
            case Primary:
                return FixedApplication.getInstance().getString(R.string.device_settings_keytype_primary);
            case Secondary:
                return FixedApplication.getInstance().getString(R.string.device_settings_keytype_secondary);
        }

        return "";
    }

    /**
     * Joins the captions of the keys present in the set with " & ", always Primary before
     * Secondary whatever the set's iteration order, and skips None. For example, {Secondary,
     * Primary} gives the primary caption, then " & ", then the secondary caption. An empty set
     * gives an empty string.
     */
    public static String getCaptionsForValue(Set<KeyType> keyTypes) {
        List<String> captions = new ArrayList<>();

        for (KeyType keyType : new ArrayList<KeyType>() {{
            add(Primary);
            add(Secondary);
        }}) {
            if (keyTypes.contains(keyType)) {
                captions.add(keyType.getCaption());
            }
        }

        return TextUtils.join(" & ", captions);
    }
}
