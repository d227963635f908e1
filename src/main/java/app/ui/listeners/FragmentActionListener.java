/*
 * Turns a selection event into the main action of one of three fragments, each of which reacts to
 * its own position: coins flips at 3, dice rolls at 1, and lotto generates tickets at 2. Other
 * positions do nothing.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;

import com.evmetro.randomnumbergenerator.fragments.CoinsFragment;
import com.evmetro.randomnumbergenerator.fragments.DiceFragment;
import com.evmetro.randomnumbergenerator.fragments.LottoFragment;

import selection.SelectionListener;

public final class FragmentActionListener implements SelectionListener {
    public final Fragment fragment;
    // Selects the fragment type: 0 coins, 1 dice, otherwise lotto
    public final int kind;

    public FragmentActionListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(int position) {
        switch (this.kind) {
            case 0:
                if (position == 3) {
                    ((CoinsFragment) this.fragment).flip();
                    return;
                }
                return;
            case 1:
                if (position == 1) {
                    ((DiceFragment) this.fragment).roll();
                    return;
                }
                return;
            default:
                if (position == 2) {
                    ((LottoFragment) this.fragment).generateTickets();
                    return;
                }
                return;
        }
    }
}
