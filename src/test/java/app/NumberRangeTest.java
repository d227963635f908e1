/*
 * Drives the number range page, pager index 0, through Screen's helpers. Generating stays within
 * bounds, adds a trailing sum and stores a colored record. Excluded numbers and the no-duplicates
 * setting are honored. Bad input gets a toast and keeps earlier results. Results can be copied,
 * and excluded numbers are edited in EditExcludedActivity, whose result is handed back to the
 * page. generate types all three fields before each click, so no value is left over from an
 * earlier case.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.EditExcludedActivity;
import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberRangeTest extends Screen {
    /**
     * Fills minimum, maximum and quantity on page 0, presses generate, and returns the page for
     * reading.
     */
    private RNGFragment generate(String minimum, String maximum, String quantity) {
        RNGFragment page = (RNGFragment) page(0);
        type(page, R.id.minimum, minimum);
        type(page, R.id.maximum, maximum);
        type(page, R.id.quantity, quantity);
        click(page, R.id.generate);
        return page;
    }

    @Test
    public void generatesNumbersInRangeWithSumAndRecordsThem() {
        RNGFragment page = generate("3", "7", "6");
        // A quantity of 6 must show 7 numbers; the last one is the sum of the other six.
        List<Integer> shown = numbers(text(page, R.id.results));
        assertEquals(7, shown.size());
        int sum = 0;
        for (int number : shown.subList(0, 6)) {
            assertTrue(number >= 3 && number <= 7);
            sum += number;
        }
        assertEquals(sum, (int) shown.get(6));
        assertEquals(1, storedRecords(0).size());
        // Records are stored as HTML, so only the colored font tag is checked.
        assertTrue(storedRecords(0).get(0).contains("<font color=\"#1565C0\">"));
    }

    @Test
    public void leavesOutExcludedNumbersAndRepeatsNoneWhenAsked() {
        RNGFragment page = (RNGFragment) page(0);
        // The exclusion list is changed directly on the page's generator, with no dialog involved.
        page.rng.excludedNumbers.addAll(Arrays.asList(1, 2, 4));
        generate("1", "5", "20");
        // From 1 to 5 without 1, 2 and 4, only 3 and 5 are left, so all 20 draws must come from
        // them. subList leaves out the trailing sum.
        assertEquals(new HashSet<>(Arrays.asList(3, 5)), new HashSet<>(numbers(text(page, R.id.results)).subList(0, 20)));

        click(page, R.id.rng_settings);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckBox noDuplicates = find(settings.getWindow().getDecorView(), CheckBox.class);
        // Ticking the dialog's only checkbox and confirming stores noDuplicates as true.
        click(noDuplicates);
        click(settings.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("noDuplicates", false));
        page.rng.excludedNumbers.clear();
        // Five picks from a range of five with no repeats must be exactly 1 to 5 in some order.
        generate("1", "5", "5");
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5)), new HashSet<>(numbers(text(page, R.id.results)).subList(0, 5)));
        page.rng.excludedNumbers.add(2);
        // With 2 excluded, only four numbers are left for five unique picks, so a too_few_numbers
        // toast is expected.
        generate("1", "5", "5");
        assertEquals(activity.getString(R.string.too_few_numbers), toast());
    }

    @Test
    public void saysWhatIsWrongAndKeepsThePreviousResults() {
        RNGFragment page = generate("1", "9", "2");
        String previous = text(page, R.id.results);
        // The cases are an empty minimum, a minimum that is not a number, a minimum above the
        // maximum, and a quantity of zero.
        String[][] cases = {{"", "9", "2"}, {"x", "9", "2"}, {"9", "1", "2"}, {"1", "9", "0"}};
        int[] messages = {R.string.not_a_number, R.string.not_a_number, R.string.min_bigger, R.string.quantity_too_small};
        for (int i = 0; i < cases.length; i++) {
            generate(cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(activity.getString(messages[i]), toast());
            assertEquals(previous, text(page, R.id.results));
        }
        // Only the first, valid generation was stored.
        assertEquals(1, storedRecords(0).size());
    }

    @Test
    public void copiesResultsOrSaysThereAreNone() {
        Fragment page = page(0);
        click(page, R.id.copy_results);
        assertEquals(activity.getString(R.string.nothing_to_copy), toast());
        generate("1", "3", "2");
        click(page, R.id.copy_results);
        assertEquals(text(page, R.id.results), clipboard());
        assertEquals(activity.getString(R.string.numbers_copied), toast());
    }

    @Test
    public void editsExcludedNumbersInTheirScreenAndBack() {
        RNGFragment page = (RNGFragment) page(0);
        type(page, R.id.minimum, "1");
        type(page, R.id.maximum, "10");
        click(page, R.id.excluded_numbers);
        // The page starts the editor for a result, and the editor is built from that same intent
        // so it gets the 1 to 10 range.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditExcludedActivity.class.getName(), started.getComponent().getClassName());
        EditExcludedActivity editor = Robolectric.buildActivity(EditExcludedActivity.class, started).setup().get();
        String[] inputs = {"", "11", "4", "4", "7"};
        // The expected toast for each input, where 0 means none is checked. An empty field is not
        // a number, 11 is out of range, 4 is added, a second 4 is already excluded, and 7 is
        // added.
        int[] messages = {R.string.not_a_number, R.string.out_of_range, 0, R.string.already_excluded, 0};
        for (int i = 0; i < inputs.length; i++) {
            ((android.widget.EditText) editor.findViewById(R.id.number_input)).setText(inputs[i]);
            click(editor.findViewById(R.id.add));
            if (messages[i] != 0) {
                assertEquals(editor.getString(messages[i]), toast());
            }
        }
        assertEquals(Arrays.asList(4, 7), editor.excludedNumbers);
        android.widget.ListView list = editor.findViewById(R.id.excluded_list);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        // Deleting the first row removes 4 and leaves 7.
        click(list.getChildAt(0).findViewById(R.id.delete_icon));
        editor.finish();
        // Robolectric does not pass results between activities by itself, so the editor's result
        // is given to the main activity here.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("7", text(page, R.id.excluded_numbers));

        type(page, R.id.maximum, "6");
        // With a maximum of 6, the excluded 7 is out of range and no longer shown.
        assertEquals(activity.getString(R.string.no_excluded_numbers), text(page, R.id.excluded_numbers));
    }

    @Test
    public void excludedDialogClearsTheList() {
        RNGFragment page = (RNGFragment) page(0);
        page.rng.excludedNumbers.addAll(Arrays.asList(2, 3));
        click(page, R.id.excluded_numbers_container);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's neutral button empties the list and says so in a toast.
        click(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertTrue(page.rng.excludedNumbers.isEmpty());
        assertEquals(activity.getString(R.string.excluded_clear), toast());
        assertEquals(activity.getString(R.string.no_excluded_numbers), text(page, R.id.excluded_numbers));
    }
}
