package app.ui.listeners;

import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

import selection.SelectionListener;

/**
 * Generates new numbers only when position 0 is selected. Every other position leaves the
 * fragment's numbers as they are.
 */
public final class RNGGenerateListener implements SelectionListener {
    public final RNGFragment fragment;

    public RNGGenerateListener(RNGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int i) {
        int sharedValue = RNGFragment.sharedValue;
        RNGFragment fragment = this.fragment;
        if (i == 0) {
            fragment.generate();
        } else {
            fragment.getClass();
        }
    }
}
