/*
 * Handles drag gestures for a side sheet, reading and updating state held on the
 * SideSheetBehavior. Capture depends on the behavior's state and its sheet reference. Movement is
 * limited to a horizontal range, and each move shifts a coplanar sibling's margin. A release picks
 * state 3 or 5 for startSettling. Side-dependent offsets and velocity tests come from the
 * behavior's edge helper.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import graphics.CastHelper;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // Capture is refused while dragging (state 1) and for any view other than the sheet view.
        if (behavior.state == 1) {
            return false;
        }
        Reference reference = behavior.viewRef;
        if (reference == null || reference.get() != view) {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only drag state 1 is forwarded, and only while the sheet is draggable.
        if (state == 1) {
            if (behavior.draggable) {
                behavior.setStateInternal(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int newLeft, int newTop) {
        View sibling;
        Reference reference = behavior.coplanarSiblingViewRef;
        if (reference != null) {
            sibling = (View) reference.get();
        } else {
            sibling = null;
        }
        // When a coplanar sibling with margin params is set, its margin follows the sheet edge.
        // Example: parent width 1080, left 780 gives rightMargin 300. Nothing changes while left
        // exceeds the parent width.
        if (sibling != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetEdgeHelper edgeHelper = behavior.edgeHelper;
                int left = view.getLeft();
                int right = view.getRight();
                // On side 0 the sibling's leftMargin becomes the sheet's right edge, so right 400
                // gives leftMargin 400, and the guard still tests left against the parent width.
                switch (edgeHelper.side) {
                    case 0:
                        if (left <= edgeHelper.behavior.parentWidth) {
                            marginLayoutParams.leftMargin = right;
                        }
                        break;
                    default:
                        int parentEdge = edgeHelper.behavior.parentWidth;
                        if (left <= parentEdge) {
                            marginLayoutParams.rightMargin = parentEdge - left;
                        }
                        break;
                }
                // Setting the params again makes the view apply the new margin, because
                // setLayoutParams requests a layout.
                sibling.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = behavior.callbacks;
        if (!set.isEmpty()) {
            behavior.edgeHelper.computeSlideOffset(newLeft);
            Iterator it = set.iterator();
            if (it.hasNext()) {
                CastHelper.cast(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetState;
        SideSheetEdgeHelper edgeHelper = behavior.edgeHelper;
        // The tests run in order and the first match wins: a positive x velocity on side 0, or a
        // negative one on the other side, picks state 3 before anything else.
        if (edgeHelper.isSwipingTowardHidden(xVelocity)) {
            targetState = 3;
        } else if (edgeHelper.isOverDragThreshold(view, xVelocity)) {
            if (edgeHelper.isFlingDismissal(xVelocity, yVelocity) || edgeHelper.isPastSettlePoint(view)) {
                targetState = 5;
            } else {
                targetState = 3;
            }
        } else if (xVelocity == 0.0f || Math.abs(xVelocity) <= Math.abs(yVelocity)) {
            int left = view.getLeft();
            if (Math.abs(left - edgeHelper.getExpandedOffset()) < Math.abs(left - edgeHelper.getHiddenOffset())) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else {
            targetState = 5;
        }
        behavior.startSettling(view, targetState, true);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // Equals the magnitude of the side-0 hidden offset.
        return behavior.sheetWidth + behavior.outerMargin;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        SideSheetEdgeHelper edgeHelper = behavior.edgeHelper;
        int min;
        switch (edgeHelper.side) {
            case 0:
                min = -edgeHelper.behavior.sheetWidth;
                break;
            default:
                min = edgeHelper.getExpandedOffset();
                break;
        }
        int max;
        switch (edgeHelper.side) {
            case 0:
                max = edgeHelper.behavior.outerMargin;
                break;
            default:
                max = edgeHelper.behavior.parentWidth;
                break;
        }
        return DragCallback.clamp(left, min, max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        return view.getTop();
    }
}
