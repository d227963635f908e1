package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import graphics.CastHelper;

/**
 * Drag rules for the side sheet: horizontal movement only, clamped to the edge helper's bounds,
 * with a target state chosen on release.
 */
public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        int state = sideSheetBehavior.h;
        // Capture is refused while h is 1 and for any view other than the one held by p.
        if (state == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.p;
        if (reference == null || reference.get() != view) {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only drag state 1 is forwarded, and only while g is set.
        if (i == 1) {
            SideSheetBehavior sideSheetBehavior = this.behavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.s(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int newLeft, int newTop) {
        View view2;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.q;
        if (reference != null) {
            view2 = (View) reference.get();
        } else {
            view2 = null;
        }
        // When q holds a view with margin params, that margin follows the sheet edge. Example: m
        // 1080, left 780 gives rightMargin 300. Nothing changes while left exceeds m.
        if (view2 != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetEdgeHelper sideSheetEdgeHelper = sideSheetBehavior.a;
                int left = view.getLeft();
                int right = view.getRight();
                int side = sideSheetEdgeHelper.side;
                SideSheetBehavior sideSheetBehavior2 = sideSheetEdgeHelper.behavior;
                switch (side) {
                    case 0:
                        if (left <= sideSheetBehavior2.m) {
                            marginLayoutParams.leftMargin = right;
                        }
                        break;
                    default:
                        int parentEdge = sideSheetBehavior2.m;
                        if (left <= parentEdge) {
                            marginLayoutParams.rightMargin = parentEdge - left;
                        }
                        break;
                }
                view2.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sideSheetBehavior.u;
        if (!set.isEmpty()) {
            sideSheetBehavior.a.computeSlideOffset(newLeft);
            Iterator it = set.iterator();
            if (it.hasNext()) {
                CastHelper.cast(it.next());
                throw null;
            }
        }
    }

    /**
     * Order matters. Velocity sign is checked first, then the drag threshold with the fling or
     * midpoint test. A slow or mostly vertical release picks the nearer of the expanded and hidden
     * offsets; any other release gives 5.
     */
    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        if (sideSheetBehavior.a.isSwipingTowardHidden(f)) {
            i = 3;
        } else if (sideSheetBehavior.a.isOverDragThreshold(view, f)) {
            if (sideSheetBehavior.a.isFlingDismissal(f, f2) || sideSheetBehavior.a.isPastSettlePoint(view)) {
                i = 5;
            } else {
                i = 3;
            }
        } else if (f == 0.0f || Math.abs(f) <= Math.abs(f2)) {
            int left = view.getLeft();
            // The comparison is strict, so ties go to 5. Example: expanded 700, hidden 1000, left
            // 850 gives 5.
            if (Math.abs(left - sideSheetBehavior.a.getExpandedOffset()) < Math.abs(left - sideSheetBehavior.a.getHiddenOffset())) {
                i = 3;
            } else {
                i = 5;
            }
        } else {
            i = 5;
        }
        sideSheetBehavior.u(view, i, true);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Equals the magnitude of the side-0 hidden offset, -l - o.
        return sideSheetBehavior.l + sideSheetBehavior.o;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        SideSheetEdgeHelper sideSheetEdgeHelper = sideSheetBehavior.a;
        int side = sideSheetEdgeHelper.side;
        SideSheetBehavior sideSheetBehavior2 = sideSheetEdgeHelper.behavior;
        int min;
        switch (side) {
            case 0:
                min = 0 - sideSheetBehavior2.l;
                break;
            default:
                min = sideSheetEdgeHelper.getExpandedOffset();
                break;
        }
        SideSheetEdgeHelper sideSheetEdgeHelper2 = sideSheetBehavior.a;
        int side2 = sideSheetEdgeHelper2.side;
        SideSheetBehavior sideSheetBehavior3 = sideSheetEdgeHelper2.behavior;
        int max;
        switch (side2) {
            case 0:
                max = sideSheetBehavior3.o;
                break;
            default:
                max = sideSheetBehavior3.m;
                break;
        }
        return DragCallback.clamp(i, min, max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        return view.getTop();
    }
}
