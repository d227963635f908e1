// Stand-in for the customview ViewDragHelper.Callback, with every method concrete, and its clamp.
package drag;

import android.view.View;

public abstract class DragCallback {
    /**
     * Abstract in ViewDragHelper.Callback; here it returns false, so nothing is captured unless
     * overridden.
     */
    public boolean tryCaptureView(View view, int pointerId) {
        return false;
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View view, int left, int top) {
    }

    public void onViewReleased(View view, float xVelocity, float yVelocity) {
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int clampViewPositionHorizontal(View view, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View view, int top) {
        return 0;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
