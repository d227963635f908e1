// Stand-in for the support library's WindowInsetsCompat, over the platform's WindowInsets.
package viewcompat;

import android.view.WindowInsets;

/**
 * Unlike WindowInsetsCompat, no equals or hashCode here, so wrappers of equal insets are unequal.
 */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final WindowInsetsState state;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
        this.state = new WindowInsetsState(insets);
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
