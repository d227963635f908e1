/*
 * Base for the UI tests: each test starts a new MainActivity. Afterwards the main looper is
 * drained, the history repository's looper is quit and its database closed, and both singletons
 * are set to null for the next test. Helpers switch pages and find each page's fragment by tag,
 * type into fields and click, idling the main looper after each click. Others read toasts, the
 * clipboard and history rows straight from SQLite.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.data.HistoryRepository;
import app.data.MultiTypeHolder;

import com.evmetro.randomnumbergenerator.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: MainActivity as a user drives it, with fresh singletons for every test.
 */
public abstract class Screen {
    protected MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void reset() {
        // Drains queued main-thread work first, so nothing reaches the repository after it is
        // closed.
        idle();
        if (HistoryRepository.instance != null) {
            // quitSafely lets messages already due run, then stops the repository's looper.
            HistoryRepository.instance.handler.getLooper().quitSafely();
            HistoryRepository.instance.dbHelper.close();
        }
        MultiTypeHolder.instance = null;
        HistoryRepository.instance = null;
    }

    protected static void idle() {
        // Also runs tasks posted with delays of up to two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected Fragment page(int position) {
        activity.pager.setCurrentItem(position, false);
        // Fragments are tagged "page" plus their index, so page 2 is "page2". The pager is
        // switched first so that page is current when it is looked up.
        return activity.getFragmentManager().findFragmentByTag("page" + position);
    }

    protected static void type(Fragment page, int id, String text) {
        ((TextView) page.getView().findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        // Idling here lets work that the click posted to the main looper run before the test
        // checks anything.
        idle();
    }

    protected static void click(Fragment page, int id) {
        click(page.getView().findViewById(id));
    }

    protected static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Only the latest toast is returned, so a test must read it right after the action.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String clipboard() {
        Context context = RuntimeEnvironment.getApplication();
        // If nothing has been copied, getPrimaryClip gives null and this throws.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    // The stored records of a type, newest first, once the history thread has written them
    protected static List<String> storedRecords(int type) {
        HistoryRepository repository = HistoryRepository.getInstance(RuntimeEnvironment.getApplication());
        // Runs the inserts queued on the repository's looper, so the query sees them.
        shadowOf(repository.handler.getLooper()).idle();
        List<String> records = new ArrayList<>();
        try (Cursor cursor = repository.dbHelper.getReadableDatabase().rawQuery(
                "SELECT record_text FROM history WHERE rng_type = ? ORDER BY rowid DESC", new String[]{String.valueOf(type)})) {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        }
        return records;
    }

    // The first view of a type under root, depth first
    protected static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, so a matching root is returned as is.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view of that type is found.
        return null;
    }

    // The numbers in a text, in order
    protected static List<Integer> numbers(String text) {
        List<Integer> numbers = new ArrayList<>();
        // Splits on runs of anything but digits and minus signs, so "3, 5\nSum: 8" gives 3, 5 and
        // 8. Empty parts, such as the one before a leading label, are skipped.
        for (String part : text.split("[^0-9-]+")) {
            if (!part.isEmpty()) {
                numbers.add(Integer.parseInt(part));
            }
        }
        return numbers;
    }
}
