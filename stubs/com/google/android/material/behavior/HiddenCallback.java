// Stand-in for the material callback told when a dismissed view is hidden.
package com.google.android.material.behavior;

public interface HiddenCallback {
    void onHidden(int event);
}
