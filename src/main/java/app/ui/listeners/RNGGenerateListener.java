/*
 * Runs the RNG fragment's generate step only when a selection reports position 0; every other
 * position is ignored and no state is kept.
 */
package app.ui.listeners;

import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

import selection.SelectionListener;

public final class RNGGenerateListener implements SelectionListener {
    public final RNGFragment fragment;

    public RNGGenerateListener(RNGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int position) {
        if (position == 0) {
            this.fragment.generate();
        }
    }
}
