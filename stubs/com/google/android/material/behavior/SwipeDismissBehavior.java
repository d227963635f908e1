// Stand-in for the material SwipeDismissBehavior: swipe direction (e), listener (b), s(View) = can dismiss.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int e;
    public Object b;

    public boolean s(View view) {
        return view != null;
    }
}
