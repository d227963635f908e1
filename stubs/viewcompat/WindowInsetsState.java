// Stand-in for the support library's insets implementation: consumed state and insets by type.
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public final class WindowInsetsState {
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.from(insets.getInsets(typeMask));
    }
}
