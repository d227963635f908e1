/*
 * Tests the per-type history dialog opened from MainActivity's menu. Records made on a page appear
 * there newest first, and new ones join the list while the dialog is open. Clearing empties only
 * that page's type, tapping a record copies it, and records are still there once the repository
 * and holder singletons are dropped and the activity is built again. Each test drives the pages
 * through Screen's helpers and reads the dialog's RecyclerView after forcing a layout.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HistoryRepository;
import app.data.MultiTypeHolder;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends Screen {
    /**
     * Rolls a single die with the given number of sides on the dice page, pager index 1.
     */
    private void roll(String sides) {
        Fragment dice = page(1);
        type(dice, R.id.num_dice, "1");
        type(dice, R.id.num_sides, sides);
        click(dice, R.id.roll);
    }

    private AlertDialog openHistory(int position) {
        page(position);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.history));
        // Runs the work queued on the history thread before the main looper is idled, so pending
        // writes and reads finish before the dialog is read.
        storedRecords(position);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static RecyclerView list(AlertDialog dialog) {
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // A RecyclerView creates no child rows until it is measured and laid out, so rows can only
        // be read after this.
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        return list;
    }

    private static String content(AlertDialog dialog) {
        // The explanation or no-history text is the first child of the list's parent.
        return ((TextView) ((ViewGroup) list(dialog).getParent()).getChildAt(0)).getText().toString();
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void showsOnePagesRecordsNewestFirstAndAddsNewOnesWhileOpen() {
        roll("1");
        Fragment coins = page(3);
        type(coins, R.id.num_coins, "1");
        click(coins, R.id.flip);
        AlertDialog dialog = openHistory(1);
        RecyclerView list = list(dialog);
        assertEquals(1, list.getAdapter().getItemCount());
        // A one-sided die gives a roll of 1 and a sum of 1. The coin flip belongs to another type,
        // so the count stays 1.
        assertEquals(activity.getString(R.string.rolls_prefix) + " 1\n" + activity.getString(R.string.sum_prefix) + " 1", row(list, 0));
        assertEquals(activity.getString(R.string.history_explanation), content(dialog));

        roll("1");
        type(coins, R.id.num_coins, "2");
        click(coins, R.id.flip);
        // While the dialog is open the second roll joins the list, but the second coin flip does
        // not.
        assertEquals(2, list.getAdapter().getItemCount());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        // Once the dialog is closed, the holder's secondary set must be empty.
        assertTrue(((Set) MultiTypeHolder.getInstance(activity).secondary).isEmpty());

        assertEquals(activity.getString(R.string.no_history), content(openHistory(2)));
    }

    @Test
    public void clearEmptiesOnlyThatPagesHistory() {
        roll("6");
        page(3);
        type(page(3), R.id.num_coins, "1");
        click(page(3), R.id.flip);
        AlertDialog dialog = openHistory(1);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, list(dialog).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.no_history), content(dialog));
        assertTrue(storedRecords(1).isEmpty());
        // The coin record on page 3 survives clearing page 1.
        assertEquals(1, storedRecords(3).size());
    }

    @Test
    public void tappingARecordCopiesItsText() {
        roll("1");
        RecyclerView list = list(openHistory(1));
        click(list.getChildAt(0));
        assertEquals(row(list, 0), clipboard());
        assertEquals(activity.getString(R.string.record_copied), toast());
    }

    @Test
    public void recordsSurviveARestart() {
        roll("1");
        storedRecords(1);
        // Closing the database and dropping both singletons makes the rebuilt activity read the
        // record back from storage, not from memory.
        HistoryRepository.instance.dbHelper.close();
        HistoryRepository.instance = null;
        MultiTypeHolder.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, list(openHistory(1)).getAdapter().getItemCount());
    }
}
