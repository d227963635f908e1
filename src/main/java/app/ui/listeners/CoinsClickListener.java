/*
 * Routes debounced clicks on the coins screen to its fragment: kind 0 flips, and every other kind
 * copies the numbers. The kind is fixed at construction, so each instance always performs one
 * action.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evmetro.randomnumbergenerator.fragments.CoinsFragment;

public final class CoinsClickListener extends DebouncingOnClickListener {
    public final CoinsFragment fragment;
    public final int kind;

    public CoinsClickListener(CoinsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.flip();
                return;
            default:
                this.fragment.copyNumbers();
                return;
        }
    }
}
