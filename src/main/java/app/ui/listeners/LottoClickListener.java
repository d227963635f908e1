/*
 * Routes debounced clicks on the lotto screen to its fragment: kind 0 generates tickets and every
 * other kind copies the numbers, with the kind fixed for the instance's life.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evmetro.randomnumbergenerator.fragments.LottoFragment;

public final class LottoClickListener extends DebouncingOnClickListener {
    public final LottoFragment fragment;
    public final int kind;

    public LottoClickListener(LottoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.generateTickets();
                return;
            default:
                this.fragment.copyNumbers();
                return;
        }
    }
}
