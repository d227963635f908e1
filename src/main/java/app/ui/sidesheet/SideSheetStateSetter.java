package app.ui.sidesheet;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;

import tasks.DeferredTask;

/**
 * Accessibility action that moves the sheet to a fixed state. It returns true unless the state is
 * rejected.
 */
public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.getClass();
        int i = this.state;
        // States 1 and 2 are refused; the message names them dragging and settling.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException("STATE_" + (i == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        Reference reference = sideSheetBehavior.p;
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.s(i);
        } else {
            View view2 = (View) sideSheetBehavior.p.get();
            DeferredTask deferredTask = new DeferredTask(i, 1, sideSheetBehavior);
            ViewParent parent = view2.getParent();
            // The change runs at once when there is no parent, no pending layout, or the view is
            // detached. Otherwise it is posted to run later instead of during the requested
            // layout.
            if (parent == null || !parent.isLayoutRequested() || !ViewCompat.isAttachedToWindow(view2)) {
                deferredTask.run();
            } else {
                view2.post(deferredTask);
            }
        }
        return true;
    }
}
