// Stand-in for the material bottom sheet's insets settings: its behavior and gesture handling.
package sheet;

public final class SheetInsetsHandler {
    public final Object behavior;
    public final boolean handleGestureInsets;

    public SheetInsetsHandler(Object behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}
