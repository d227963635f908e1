// Stand-in for the androidx fragment animation holder type.
package androidx.fragment.app;

public class FragmentAnimationHolder {
}
