// Stand-in for the material SwipeDismissBehavior: its swipe direction, its listener and whether a
// view can be swipe-dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int swipeDirection;
    public Object listener;

    public boolean canSwipeDismissView(View view) {
        return view != null;
    }
}
