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

    public SideSheetEdgeHelper(SideSheetBehavior sideSheetBehavior, int i) {
        this.side = i;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Maps a left position to a fraction: the hidden offset gives 0 and the expanded offset gives
     * 1. Example, side 0: hidden -300, expanded 0, i -150 gives 0.5. Equal offsets give NaN or
     * infinity.
     */
    public final float computeSlideOffset(int i) {
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                return (i - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float hiddenOffset2 = getHiddenOffset();
                return (hiddenOffset2 - i) / (hiddenOffset2 - getExpandedOffset());
        }
    }

    /**
     * Never below 0 because of Math.max. On the right side the value is measured back from the
     * hidden offset.
     */
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, getHiddenOffset() - sideSheetBehavior2.l - sideSheetBehavior2.o);
        }
    }

    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * Tests only the sign of the velocity, so zero always gives false.
     */
    public final boolean isSwipingTowardHidden(float f) {
        switch (this.side) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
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
     * Both sides use the same test: mostly horizontal and faster than 500. Example: f 600, f2 200
     * passes; f 400 fails.
     */
    public final boolean isFlingDismissal(float f, float f2) {
        switch (this.side) {
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
        }
    }

    /**
     * Projects the edge ahead by velocity times k and checks whether it lies more than half a
     * pixel from 0.
     */
    public final boolean isOverDragThreshold(View view, float f) {
        switch (this.side) {
            case 0:
                return Math.abs(((float) view.getLeft()) + (f * this.behavior.k)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (f * this.behavior.k)) > 0.5f;
        }
    }
}
