// Stand-in for the material BottomSheetBehavior: the insets fields its insets handler reads and
// writes. J() would lay the sheet out again; this stand-in has no sheet layout, so it does nothing.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;

    public void J() {
    }
}
