/*
 * Tests helper classes directly, without a running page: the side sheet drag, saved state and
 * state setter, font matching, an unsigned int reader, and result delivery. The side sheet tests
 * set SideSheetBehavior's fields by hand through sheet(). They then call the callback or setter
 * and read back the view's left edge and the behavior's state number. DelegateHost covers font
 * matching and unsigned reads, and MultiTypeHolder.handleResult posts results to a ResultCallback
 * on the main looper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.provider.FontsContractCompat.FontInfo;

import app.data.MultiTypeHolder;
import app.ui.DelegateHost;
import app.ui.sidesheet.SideSheetDragCallback;
import app.ui.sidesheet.SideSheetSavedState;
import app.ui.sidesheet.SideSheetStateSetter;

import callback.ResultCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;

import loading.LoadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    // A sheet of width 300 in a parent of width 1000, laid out at left
    private static View sheet(SideSheetBehavior behavior, int left) {
        behavior.sheetWidth = 300;
        behavior.parentWidth = 1000;
        View sheet = new View(RuntimeEnvironment.getApplication());
        sheet.layout(left, 0, left + 300, 100);
        // The behavior holds only a weak reference, so callers keep the returned view in a local
        // to keep it alive.
        behavior.viewRef = new WeakReference<>(sheet);
        // Starts in state 3, which the checks below pair with the expanded position; 5 goes with
        // hidden.
        behavior.state = 3;
        return sheet;
    }

    @Test
    public void sideSheetSettlesOnReleaseAndClampsOnBothSides() {
        // right side: expanded 700, hidden 1000; {left, x velocity, y velocity, settled left}
        int[][] right = {{900, -100, 0, 700}, {900, 0, 0, 1000}, {750, 600, 100, 1000}, {800, 0, 0, 700}};
        // On the right, expanded is 1000 - 300 = 700. From 900, a leftward fling of -100 expands,
        // while a still release goes to the nearer edge, 1000. From 750, a rightward fling hides
        // even though 750 is near 700. From 800 with no speed, 700 is 100 away and 1000 is 200
        // away, so it expands.
        for (int[] release : right) {
            SideSheetBehavior behavior = new SideSheetBehavior(1);
            View sheet = sheet(behavior, release[0]);
            new SideSheetDragCallback(behavior).onViewReleased(sheet, release[1], release[2]);
            assertEquals(release[3], sheet.getLeft());
            // A sheet that settled at 700 must be in state 3, any other position in 5.
            assertEquals(release[3] == 700 ? 3 : 5, behavior.state);
        }
        // left side: expanded 0, hidden -300
        int[][] left = {{-250, 100, 0, 0}, {-250, 0, 0, -300}};
        // On the left, expanded is 0 and hidden is -300. From -250, a rightward fling of 100
        // expands, while a still release goes to the nearer -300.
        for (int[] release : left) {
            SideSheetBehavior behavior = new SideSheetBehavior(0);
            View sheet = sheet(behavior, release[0]);
            new SideSheetDragCallback(behavior).onViewReleased(sheet, release[1], release[2]);
            assertEquals(release[3], sheet.getLeft());
        }

        SideSheetBehavior rightSheet = new SideSheetBehavior(1);
        View sheet = sheet(rightSheet, 850);
        SideSheetDragCallback drag = new SideSheetDragCallback(rightSheet);
        // Drags are held between the expanded 700 and the hidden 1000 on the right; the left-side
        // checks below keep them between -300 and 0.
        assertEquals(700, drag.clampViewPositionHorizontal(sheet, 500));
        assertEquals(1000, drag.clampViewPositionHorizontal(sheet, 1200));
        SideSheetBehavior leftSheet = new SideSheetBehavior(0);
        sheet(leftSheet, 0);
        assertEquals(-300, new SideSheetDragCallback(leftSheet).clampViewPositionHorizontal(sheet, -500));
        assertEquals(0, new SideSheetDragCallback(leftSheet).clampViewPositionHorizontal(sheet, 50));
        // -150 lies halfway between hidden -300 and expanded 0, giving an offset of 0.5.
        assertEquals(0.5f, leftSheet.edgeHelper.computeSlideOffset(-150), 0.0f);

        // Only the behavior's own view is captured, and not while in state 1, which the setter
        // test below names DRAGGING.
        assertTrue(drag.tryCaptureView(sheet, 0));
        assertFalse(drag.tryCaptureView(new View(RuntimeEnvironment.getApplication()), 0));
        rightSheet.state = 1;
        assertFalse(drag.tryCaptureView(sheet, 0));

        View sibling = new View(RuntimeEnvironment.getApplication());
        sibling.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        rightSheet.coplanarSiblingViewRef = new WeakReference<>(sibling);
        sheet.layout(780, 0, 1080, 100);
        drag.onViewPositionChanged(sheet, 780, 0);
        // With the sheet's left edge at 780, the sibling's right margin becomes 1000 - 780 = 220,
        // the width of the sheet showing.
        assertEquals(220, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);
    }

    @Test
    public void sideSheetStateIsSavedAndOnlyRestingStatesAreSet() {
        SideSheetBehavior behavior = new SideSheetBehavior(1);
        View sheet = sheet(behavior, 1000);
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, restored.state);
        assertSame(AbsSavedState.EMPTY_STATE, restored.getSuperState());

        String[] names = {"DRAGGING", "SETTLING"};
        // States 1 and 2 must each be refused with an IllegalArgumentException that names the
        // state.
        for (int state = 1; state <= 2; state++) {
            try {
                new SideSheetStateSetter(behavior, state).perform(sheet);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("STATE_" + names[state - 1] + " should not be set externally.", e.getMessage());
            }
        }
        behavior.state = 5;
        // From hidden state 5, setting state 3 moves the view to the expanded left edge of 700 and
        // records the state.
        assertTrue(new SideSheetStateSetter(behavior, 3).perform(sheet));
        assertEquals(700, sheet.getLeft());
        assertEquals(3, behavior.state);
    }

    @Test
    public void fontMatchingPicksTheClosestWeightThenStyle() {
        FontInfo[] fonts = {new FontInfo(Uri.EMPTY, 0, 300, false, 0), new FontInfo(Uri.EMPTY, 0, 400, true, 0),
                new FontInfo(Uri.EMPTY, 0, 700, false, 0), new FontInfo(Uri.EMPTY, 0, 700, true, 0)};
        DelegateHost host = new DelegateHost(7);
        // The style is the Typeface value, with bit 1 for bold and bit 2 for italic. Style 0 gets
        // the 400 italic font over the 300 upright one, so weight closeness counts before italic.
        // Bold gets the 700 upright font, italic gets 400 italic, and bold italic gets 700 italic.
        int[] bestForStyle = {1, 2, 1, 3};
        for (int style = 0; style < 4; style++) {
            assertSame(fonts[bestForStyle[style]], host.findBestMatch(style, fonts));
        }
    }

    @Test
    public void readsUnsignedIntsPastTheSignBit() {
        DelegateHost reader = new DelegateHost(ByteBuffer.wrap(new byte[]{9, 9, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE}));
        // Passes the two leading bytes; the last four must come back as 4294967294, a value above
        // the int range, so it is returned as a long.
        reader.skip(2);
        assertEquals(4294967294L, reader.readUnsignedInt());
    }

    @Test
    public void handleResultHandsOnTheValueOrTheFailure() {
        List<Object> delivered = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object value) {
                delivered.add(value);
            }

            @Override
            public void onFailed(int reason) {
                delivered.add(reason);
            }
        };
        MultiTypeHolder holder = new MultiTypeHolder(callback, 5, new Handler(Looper.getMainLooper()));
        // A code of 0 hands the value to onResult, and a nonzero code such as -3 goes to onFailed
        // as the reason.
        holder.handleResult(new LoadResult(0, "typeface"));
        holder.handleResult(new LoadResult(-3, null));
        // Results are posted to the main looper, so nothing is delivered until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("typeface", -3), delivered);
    }
}
