// Stand-in for the androidx FragmentManager that a fragment belongs to: its parent fragment and
// its back and transition callbacks dispatcher.
package androidx.fragment.app;

import app.data.MultiTypeHolder;

public class FragmentManager {
    public final Fragment parent;
    public final MultiTypeHolder callbacksDispatcher;

    public FragmentManager(Fragment fragment) {
        android.app.Fragment parentFragment = fragment.getParentFragment();
        this.parent = parentFragment instanceof Fragment ? (Fragment) parentFragment : null;
        this.callbacksDispatcher = new MultiTypeHolder(this);
    }
}
