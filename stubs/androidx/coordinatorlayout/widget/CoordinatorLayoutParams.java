// Stand-in for CoordinatorLayout's layout params: the child's behavior.
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
