// Stand-in for the accessibility dismiss action of a swipe-dismiss behavior.
package com.google.android.material.behavior;

import android.view.View;

public interface SwipeDismissListener {
    boolean dismiss(View view);
}
