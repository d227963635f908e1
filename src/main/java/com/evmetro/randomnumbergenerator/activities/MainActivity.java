/*
 * Hosts the four generator pages in a ViewPager and routes shared input to them. Each page
 * registers a SelectionListener in selectionListeners. When enableShake is set, an accelerometer
 * shake calls every listener with the current page index. The activity also shows toasts as the
 * message sink, plays the result beep, and opens the history dialog or the settings from the menu.
 * Page indices match the history types the pages record under, so the history item shows the
 * current page's records.
 */
package com.evmetro.randomnumbergenerator.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.data.SettingsStore;
import app.ui.MessageSink;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.fragments.CoinsFragment;
import com.evmetro.randomnumbergenerator.fragments.DiceFragment;
import com.evmetro.randomnumbergenerator.fragments.LottoFragment;
import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

import pages.HistoryPage;

import selection.SelectionListener;

import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The four pages in order: 0 number range, 1 dice, 2 lotto, 3 coins.
 */
public class MainActivity extends Activity implements MessageSink, SensorEventListener {
    private static final int[] PAGE_TITLES = {R.string.number_range, R.string.dice, R.string.lotto, R.string.coins};
    // A shake is an acceleration above this many times gravity
    private static final float SHAKE_THRESHOLD = 2.5f;

    public final List<SelectionListener> selectionListeners = new ArrayList<>();
    public ViewPager pager;
    private boolean darkTheme;
    private long lastShake;
    private ToneGenerator toneGenerator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        darkTheme = ThemeHelper.getInstance().applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewById(R.id.pager);
        // A limit of three keeps all four pages alive at once, so none is torn down when swiping.
        pager.setOffscreenPageLimit(PAGE_TITLES.length - 1);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_TITLES[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FragmentManager manager = getFragmentManager();
                // Looking up by tag reuses a page that was already added, instead of adding a
                // second copy.
                Fragment page = manager.findFragmentByTag("page" + position);
                if (page == null) {
                    page = position == 0 ? new RNGFragment() : position == 1 ? new DiceFragment()
                            : position == 2 ? new LottoFragment() : new CoinsFragment();
                    // Committing now attaches the page at once, so its view exists when the pager
                    // calls isViewFromObject.
                    manager.beginTransaction().add(container.getId(), page, "page" + position).commitNowAllowingStateLoss();
                }
                return page;
            }

            // Doing nothing here keeps pages attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return ((Fragment) object).getView() == view;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A theme change made in settings rebuilds the activity. Returning skips sensor
        // registration, because the recreated activity resumes again.
        if (ThemeHelper.getInstance().isDarkMode(this) != darkTheme) {
            recreate();
            return;
        }
        // The listener is registered only when the flag is set; onPause unregisters it on every
        // pause, pairing with this.
        if (new SettingsStore(this).preferences.getBoolean("enableShake", false)) {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toneGenerator != null) {
            toneGenerator.release();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // This gives the magnitude in g. Readings (20, 15, 10) give about 26.9 / 9.81 ≈ 2.74,
        // which counts as a shake, while a device at rest reads about 1.
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        // After a shake, further ones within 1000 ms are ignored; zero means no shake has happened
        // yet.
        if (gForce > SHAKE_THRESHOLD && (lastShake == 0 || now - lastShake > 1000)) {
            lastShake = now;
            // Iterating a copy lets a listener change the list during the loop.
            for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
                listener.onSelected(pager.getCurrentItem());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            new HistoryPage(this, pager.getCurrentItem());
            return true;
        }
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // A short beep when playSounds is on
    public void playSound() {
        // The tone generator is created on the first beep at volume 80 and released in onDestroy;
        // each beep lasts 150 ms.
        if (new SettingsStore(this).preferences.getBoolean("playSounds", true)) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }
}
