// Stand-in for the material SideSheetBehavior: the fields its drag callback, edge helper, saved
// state and state setter read, setStateInternal(int) to set a state and startSettling(View, int,
// boolean) to settle the sheet.
package com.google.android.material.sidesheet;

import android.view.View;

import app.ui.sidesheet.SideSheetEdgeHelper;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    public SideSheetEdgeHelper edgeHelper;
    public boolean draggable = true;
    // 1 dragging, 2 settling, 3 expanded, 5 hidden
    public int state = 5;
    public float hideFriction = 0.1f;
    public int sheetWidth;
    public int parentWidth;
    public int innerMargin;
    public int outerMargin;
    public Reference<View> viewRef;
    public Reference<View> coplanarSiblingViewRef;
    public final Set<Object> callbacks = new LinkedHashSet<>();

    public SideSheetBehavior(int side) {
        this.edgeHelper = new SideSheetEdgeHelper(this, side);
    }

    public void setStateInternal(int state) {
        View view = viewRef == null ? null : viewRef.get();
        if (view != null && (state == 3 || state == 5)) {
            startSettling(view, state, false);
        } else {
            this.state = state;
        }
    }

    public void startSettling(View view, int state, boolean released) {
        int left = state == 3 ? edgeHelper.getExpandedOffset() : edgeHelper.getHiddenOffset();
        view.offsetLeftAndRight(left - view.getLeft());
        this.state = state;
    }
}
