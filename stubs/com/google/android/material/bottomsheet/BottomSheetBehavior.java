// Stand-in for the material BottomSheetBehavior: the insets fields its insets handler reads and
// writes. updatePeekHeight() would lay the sheet out again; this stand-in has no sheet layout, so
// it does nothing.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetBottom;
    public int insetTop;

    public void updatePeekHeight() {
    }
}
