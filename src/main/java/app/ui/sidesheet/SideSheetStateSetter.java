/*
 * Sets a side sheet's state when invoked as a view command, refusing states 1 and 2, which the
 * error says must not be set externally. With no live sheet view the state is applied directly.
 * Otherwise the change is wrapped in a deferred task that either runs at once or is posted to the
 * sheet.
 */
package app.ui.sidesheet;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;

import tasks.DeferredTask;

public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        Reference reference = behavior.viewRef;
        if (reference == null || reference.get() == null) {
            behavior.setStateInternal(state);
        } else {
            View sheet = (View) behavior.viewRef.get();
            DeferredTask deferredTask = new DeferredTask(state, 1, behavior);
            ViewParent parent = sheet.getParent();
            // For an attached sheet whose parent has a layout pending, the task is posted so it
            // runs later; in every other case it runs synchronously.
            if (parent == null || !parent.isLayoutRequested() || !ViewCompat.isAttachedToWindow(sheet)) {
                deferredTask.run();
            } else {
                sheet.post(deferredTask);
            }
        }
        return true;
    }
}
