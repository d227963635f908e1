// Stand-in for the material view utilities: layout direction.
package util;

import android.view.View;

public final class ViewUtil {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
