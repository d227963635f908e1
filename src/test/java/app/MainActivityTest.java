/*
 * Starts MainActivity and checks that its pager opens on page 0, which has the minimum, maximum
 * and quantity fields. It then switches to pages 1 to 3 and finds each page's own input view.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnNumberRangeAndSwitchesToEveryPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.pager.getCurrentItem());
        assertNotNull((EditText) activity.findViewById(R.id.minimum));
        assertNotNull((EditText) activity.findViewById(R.id.maximum));
        assertNotNull((EditText) activity.findViewById(R.id.quantity));
        // Views found only on the dice, lotto and coin pages, in pager order.
        int[] pageViews = {R.id.num_dice, R.id.lotto_options, R.id.num_coins};
        for (int page = 1; page <= 3; page++) {
            // Passing false switches without a scroll animation, so the page is current at once.
            activity.pager.setCurrentItem(page, false);
            assertEquals(page, activity.pager.getCurrentItem());
            assertNotNull(activity.findViewById(pageViews[page - 1]));
        }
    }
}
