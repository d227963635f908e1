// Stand-in for the material callback told when a dismissed view is hidden.
package p2;

public interface HiddenCallback {
    void onHidden(int event);
}
