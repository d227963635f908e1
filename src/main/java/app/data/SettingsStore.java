/*
 * Holds the app's default SharedPreferences, obtained once from the given context.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

public final class SettingsStore {
    public final SharedPreferences preferences;
    /**
     * Static, so one set is shared by every instance.
     */
    public final static HashSet entries = new HashSet<>();

    public SettingsStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
