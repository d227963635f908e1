/*
 * Routes debounced clicks on the RNG screen to its fragment by a fixed kind: kinds 0 and 1 both
 * edit the excluded numbers, 2 opens settings, 3 generates, and any other kind copies numbers.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

public final class RNGClickListener extends DebouncingOnClickListener {
    public final RNGFragment fragment;
    public final int kind;

    public RNGClickListener(RNGFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.kind) {
            // Two kinds map to the same action, so two separate views can open the excluded
            // editor.
            case 0:
                this.fragment.editExcluded();
                return;
            case 1:
                this.fragment.editExcluded();
                return;
            case 2:
                this.fragment.showRNGSettings();
                return;
            case 3:
                this.fragment.generate();
                return;
            default:
                this.fragment.copyNumbers();
                return;
        }
    }
}
