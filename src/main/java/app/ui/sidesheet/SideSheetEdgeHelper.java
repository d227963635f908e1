package app.ui.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragCallback;

/**
 * Side-dependent geometry for a side sheet: offsets, slide fraction and release tests, mirrored
 * between the two edges.
 */
public final class SideSheetEdgeHelper extends DragCallback {
    public final SideSheetBehavior behavior;
    // 0 for a sheet on the left edge, otherwise the right edge
    public final int side;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int side) {
        this.side = side;
        this.behavior = behavior;
    }

    /**
     * Maps a left position to a fraction: the hidden offset gives 0 and the expanded offset gives
     * 1. Example, side 0: hidden -300, expanded 0, left -150 gives 0.5. Equal offsets give NaN or
     * infinity.
     */
    public final float computeSlideOffset(int left) {
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                return (left - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float hiddenOffset2 = getHiddenOffset();
                return (hiddenOffset2 - left) / (hiddenOffset2 - getExpandedOffset());
        }
    }

    /**
     * Never below 0 because of Math.max. On the right side the value is measured back from the
     * hidden offset.
     */
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                return Math.max(0, behavior.innerMargin + behavior.outerMargin);
            default:
                return Math.max(0, getHiddenOffset() - behavior.sheetWidth - behavior.outerMargin);
        }
    }

    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                return -behavior.sheetWidth - behavior.outerMargin;
            default:
                return behavior.parentWidth;
        }
    }

    /**
     * Tests only the sign of the velocity, so zero always gives false.
     */
    public final boolean isSwipingTowardHidden(float xVelocity) {
        switch (this.side) {
            case 0:
                return xVelocity > 0.0f;
            default:
                return xVelocity < 0.0f;
        }
    }

    /**
     * Integer division truncates toward zero. Example, other side: expanded 700, hidden 1000 puts
     * the threshold at 850.
     */
    public final boolean isPastSettlePoint(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
        }
    }

    /**
     * Both sides use the same test: mostly horizontal and faster than 500. Example: x velocity 600,
     * y velocity 200 passes; x velocity 400 fails.
     */
    public final boolean isFlingDismissal(float xVelocity, float yVelocity) {
        switch (this.side) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
        }
    }

    /**
     * Projects the edge ahead by velocity times the hide friction and checks whether it lies more than half a
     * pixel from 0.
     */
    public final boolean isOverDragThreshold(View view, float xVelocity) {
        switch (this.side) {
            case 0:
                return Math.abs(view.getLeft() + xVelocity * behavior.hideFriction) > 0.5f;
            default:
                return Math.abs(view.getRight() + xVelocity * behavior.hideFriction) > 0.5f;
        }
    }
}
