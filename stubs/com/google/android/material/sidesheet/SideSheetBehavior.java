// Stand-in for the material SideSheetBehavior: the fields its drag callback, edge helper, saved
// state and state setter read, s(int) to set a state and u(View, int, boolean) to settle the sheet.
package com.google.android.material.sidesheet;

import android.view.View;

import app.ui.sidesheet.SideSheetEdgeHelper;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    public SideSheetEdgeHelper a;
    // draggable
    public boolean g = true;
    // state: 1 dragging, 2 settling, 3 expanded, 5 hidden
    public int h = 5;
    // hide friction
    public float k = 0.1f;
    // sheet width, parent width, inner margin, outer margin
    public int l;
    public int m;
    public int n;
    public int o;
    // the sheet view and the coplanar sibling view
    public Reference<View> p;
    public Reference<View> q;
    public final Set<Object> u = new LinkedHashSet<>();

    public SideSheetBehavior(int side) {
        this.a = new SideSheetEdgeHelper(this, side);
    }

    public void s(int state) {
        View view = p == null ? null : p.get();
        if (view != null && (state == 3 || state == 5)) {
            u(view, state, false);
        } else {
            h = state;
        }
    }

    public void u(View view, int state, boolean released) {
        int left = state == 3 ? a.getExpandedOffset() : a.getHiddenOffset();
        view.offsetLeftAndRight(left - view.getLeft());
        h = state;
    }
}
