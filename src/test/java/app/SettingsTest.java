/*
 * Opens SettingsActivity from MainActivity's menu and checks its rows, read by position: 0 shake,
 * 1 sounds, 2 dark mode, 3 feedback. It checks that the switches keep their state, dark mode
 * restyles both screens, and feedback opens an email chooser. It also checks that a shake only
 * generates on the current page when enabled, and that a tone plays only while sounds are on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;
import com.evmetro.randomnumbergenerator.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Screen {
    /**
     * The controller is kept so the settings screen can be read again after it recreates itself.
     */
    private ActivityController<SettingsActivity> settingsScreen;

    private SettingsActivity openSettings() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        // The menu item starts the settings screen, and that intent is used to build it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        settingsScreen = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity settings = settingsScreen.get();
        RecyclerView list = settings.findViewById(R.id.settings_options);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        return settings;
    }

    private static Switch toggle(SettingsActivity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.settings_options);
        return list.getChildAt(position).findViewById(R.id.toggle);
    }

    private static boolean isLight(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        // The isLightTheme attribute resolves to nonzero data for a light theme.
        return value.data != 0;
    }

    @Test
    public void switchesKeepTheirStateAndFeedbackSendsAnEmail() {
        SettingsActivity settings = openSettings();
        // Shake starts off and sounds start on.
        boolean[] defaults = {false, true};
        String[] keys = {"enableShake", "playSounds"};
        for (int i = 0; i < 2; i++) {
            assertEquals(defaults[i], toggle(settings, i).isChecked());
            click(toggle(settings, i));
            assertEquals(!defaults[i], PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(keys[i], defaults[i]));
        }
        // Reopening must show the stored values, not the defaults.
        settings = openSettings();
        assertTrue(toggle(settings, 0).isChecked());
        assertFalse(toggle(settings, 1).isChecked());

        // The feedback row wraps a SENDTO email intent in a chooser.
        click(((RecyclerView) settings.findViewById(R.id.settings_options)).getChildAt(3));
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(settings.getString(R.string.feedback_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void darkModeChangesTheThemeAtOnceAndOnReturn() {
        // A controller of its own lets this activity be paused and resumed below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        assertTrue(isLight(activity));
        SettingsActivity settings = openSettings();
        click(toggle(settings, 2));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("darkModeEnabled", false));
        // Switching dark mode recreates the settings screen at once, so the controller's current
        // activity is checked.
        assertFalse(isLight(settingsScreen.get()));
        MainActivity before = main.get();
        main.pause().resume();
        idle();
        // Pausing and resuming must give a recreated, dark main activity.
        assertNotSame(before, main.get());
        assertFalse(isLight(main.get()));
    }

    @Test
    public void shakeGeneratesOnTheCurrentPageOnlyWhenOn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        Fragment numbers = page(0);
        type(numbers, R.id.minimum, "1");
        type(numbers, R.id.maximum, "6");
        type(numbers, R.id.quantity, "1");
        Fragment coins = page(3);
        type(coins, R.id.num_coins, "2");
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        main.pause().resume();
        // With shake off, resuming registers no sensor listener.
        assertFalse(sensors.hasListener(activity));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("enableShake", true).commit();
        // Resumes again after shake is enabled, so the listener is registered this time.
        main.pause().resume();
        assertTrue(sensors.hasListener(activity));
        // A reading at rest and a strong push along x; the checks below expect exactly one
        // generation from the two.
        float[][] accelerations = {{0, 0, 9.8f}, {40, 0, 9.8f}};
        for (float[] acceleration : accelerations) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(acceleration)
                    .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).build());
            idle();
        }
        // The coin page was the last one shown, so it generated, and the number page stays empty.
        assertEquals(2, text(coins, R.id.results).split(", ").length);
        assertEquals(1, storedRecords(3).size());
        assertEquals("", text(numbers, R.id.results));
    }

    @Test
    public void soundPlaysOnlyWhenOn() {
        Fragment coins = page(3);
        type(coins, R.id.num_coins, "1");
        click(coins, R.id.flip);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("playSounds", false).commit();
        click(coins, R.id.flip);
        // With playSounds off, a second flip adds no tone.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }
}
