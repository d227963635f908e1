// Stand-in for the androidx FragmentManager that a fragment belongs to: its parent fragment (r),
// its host with the host's context (p.s) and its back and transition dispatcher (m).
package androidx.fragment.app;

import android.content.Context;

import app.data.MultiTypeHolder;

public class FragmentManager {
    public final Fragment r;
    public final Host p;
    public final MultiTypeHolder m;

    public FragmentManager(Fragment fragment) {
        android.app.Fragment parent = fragment.getParentFragment();
        this.r = parent instanceof Fragment ? (Fragment) parent : null;
        this.p = new Host(fragment.getActivity());
        this.m = new MultiTypeHolder(this);
    }

    public static final class Host {
        public final Context s;

        Host(Context context) {
            this.s = context;
        }
    }
}
