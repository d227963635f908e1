// Stand-in for the accessibility dismiss action of a swipe-dismiss behavior.
package h0;

import android.view.View;

public interface SwipeDismissListener {
    boolean dismiss(View view);
}
