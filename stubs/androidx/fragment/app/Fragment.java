// Stand-in for the androidx Fragment, on the platform's Fragment, with its parent fragment manager.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    private FragmentManager parentManager;

    public FragmentManager getParentFragmentManager() {
        if (parentManager == null) {
            parentManager = new FragmentManager(this);
        }
        return parentManager;
    }
}
