// Stand-in for the material side sheet's deferred state change: kind 1 settles the sheet view.
package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredTask implements Runnable {
    public final int state;
    public final Object target;

    public DeferredTask(int state, int kind, Object target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public void run() {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        View view = behavior.viewRef.get();
        if (view != null) {
            behavior.startSettling(view, state, false);
        }
    }
}
