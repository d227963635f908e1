/*
 * Exercises the dice, lotto and coin pages, pager indexes 1 to 3. Quick-option buttons fill the
 * dice fields, and rolls show each value followed by the sum. Lotto tickets follow each spinner
 * rule, and coins show heads or tails. Invalid counts give a toast and no results. Successful
 * actions are checked in the history database through storedRecords.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.Spinner;

import com.evmetro.randomnumbergenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest extends Screen {
    @Test
    public void rollsTheQuickOptionsDiceAndRecordsThem() {
        Fragment dice = page(1);
        // The quick-option buttons fill the dice fields with 3 and 12.
        click(dice, R.id.num_dice_three);
        click(dice, R.id.num_sides_twelve);
        assertEquals("3", text(dice, R.id.num_dice));
        assertEquals("12", text(dice, R.id.num_sides));
        click(dice, R.id.roll);
        List<Integer> shown = numbers(text(dice, R.id.results));
        // Three rolls plus the trailing sum.
        assertEquals(4, shown.size());
        int sum = 0;
        for (int roll : shown.subList(0, 3)) {
            assertTrue(roll >= 1 && roll <= 12);
            sum += roll;
        }
        assertEquals(sum, (int) shown.get(3));
        assertEquals(1, storedRecords(1).size());
    }

    @Test
    public void drawsALottoTicketByItsRule() {
        Fragment lotto = page(2);
        // Each row is {main count, main maximum, extra count, extra maximum}, and spinner index i
        // picks row i. The first row means 5 numbers from 1 to 69 plus 1 from 1 to 26, for 6 in
        // total.
        int[][] rules = {{5, 69, 1, 26}, {5, 70, 1, 25}, {5, 50, 2, 12}};
        for (int i = 0; i < rules.length; i++) {
            ((Spinner) lotto.getView().findViewById(R.id.lotto_options)).setSelection(i);
            click(lotto, R.id.generate);
            List<Integer> ticket = numbers(text(lotto, R.id.results));
            assertEquals(rules[i][0] + rules[i][2], ticket.size());
            List<Integer> main = ticket.subList(0, rules[i][0]);
            // The main numbers must all differ.
            assertEquals(main.size(), new HashSet<>(main).size());
            for (int j = 0; j < ticket.size(); j++) {
                int maximum = j < rules[i][0] ? rules[i][1] : rules[i][3];
                assertTrue(ticket.get(j) >= 1 && ticket.get(j) <= maximum);
                // Each group must be ascending, but the first extra number is not compared with
                // the last main one. With 5 main numbers, index 5 is skipped.
                if (j > 0 && j != rules[i][0]) {
                    assertTrue(ticket.get(j - 1) < ticket.get(j));
                }
            }
            // The newest lotto record carries the green font tag.
            assertTrue(storedRecords(2).get(0).contains("<font color=\"#2E7D32\">"));
        }
        click(lotto, R.id.copy_results);
        assertEquals(text(lotto, R.id.results), clipboard());
    }

    @Test
    public void flipsCoinsAndRecordsThem() {
        Fragment coins = page(3);
        type(coins, R.id.num_coins, "4");
        click(coins, R.id.flip);
        String[] sides = text(coins, R.id.results).split(", ");
        assertEquals(4, sides.length);
        for (String side : sides) {
            assertTrue(side.equals(activity.getString(R.string.heads)) || side.equals(activity.getString(R.string.tails)));
        }
        // The coin record is stored as exactly the text shown.
        assertEquals(text(coins, R.id.results), storedRecords(3).get(0));
    }

    @Test
    public void diceAndCoinsRefuseEmptyWordsAndZero() {
        Fragment dice = page(1);
        Fragment coins = page(3);
        String[] inputs = {"", "two", "0"};
        // An empty field and a word give not_a_number; zero gives must_be_positive. The dice count
        // is set to 2 each time, so only the sides field is wrong.
        int[] messages = {R.string.not_a_number, R.string.not_a_number, R.string.must_be_positive};
        for (int i = 0; i < inputs.length; i++) {
            type(dice, R.id.num_dice, "2");
            type(dice, R.id.num_sides, inputs[i]);
            click(dice, R.id.roll);
            assertEquals(activity.getString(messages[i]), toast());
            type(coins, R.id.num_coins, inputs[i]);
            click(coins, R.id.flip);
            assertEquals(activity.getString(messages[i]), toast());
        }
        // No run succeeded, so the dice results stay empty and the coins have nothing to copy.
        assertEquals("", text(dice, R.id.results));
        click(coins, R.id.copy_results);
        assertEquals(activity.getString(R.string.nothing_to_copy), toast());
    }
}
