// Stand-in for the CoordinatorLayout widget: its last insets (n) and whether it draws the status bar (o).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public Object n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
