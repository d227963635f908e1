/*
 * Reads and writes the darkModeEnabled preference through SettingsStore and applies the matching
 * style to an activity before its views are inflated. Turning the setting on or off recreates the
 * activity when one is passed, so the new style shows at once.
 */
package theme;

import android.app.Activity;
import android.content.Context;

import app.data.SettingsStore;

import com.evmetro.randomnumbergenerator.R;

/**
 * Dark or light theme from the darkModeEnabled setting.
 */
public final class ThemeHelper {
    public static ThemeHelper instance = null;

    public static ThemeHelper getInstance() {
        // Created on the first call; later calls get the same object.
        if (instance == null) {
            instance = new ThemeHelper();
        }
        return instance;
    }

    public final boolean isDarkMode(Context context) {
        return new SettingsStore(context).preferences.getBoolean("darkModeEnabled", false);
    }

    // Call before setContentView; returns whether the dark theme was applied
    public final boolean applyTheme(Activity activity) {
        boolean dark = isDarkMode(activity);
        activity.setTheme(dark ? R.style.AppTheme_Dark : R.style.AppTheme);
        return dark;
    }

    public final void setDarkMode(Context context, boolean enabled) {
        new SettingsStore(context).preferences.edit().putBoolean("darkModeEnabled", enabled).apply();
        // Only an Activity can be recreated. For any other context the value is just stored, and
        // applyTheme picks it up the next time it runs.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }
}
