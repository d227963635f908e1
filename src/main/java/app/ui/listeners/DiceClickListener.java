/*
 * Routes debounced clicks on the dice screen to its fragment by a kind fixed at construction. Kind
 * 1 rolls and kind 2 copies the numbers. Kinds 3 to 6 load a dice-count quick option from the
 * clicked view. Kind 0, kinds 7 to 10 and any other value load a sides quick option.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.randomnumbergenerator.fragments.DiceFragment;

/**
 * Debounced click handler for the dice screen. The clicked view goes through Utils.castParam
 * and is then cast to TextView, so each quick-option button must resolve to a TextView.
 */
public final class DiceClickListener extends DebouncingOnClickListener {
    public final DiceFragment fragment;
    public final int kind;

    public DiceClickListener(DiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                // If the cast fails, Utils.castParam throws IllegalStateException with a message
                // naming doClick and loadNumSidesQuickOption, so a wrong view type shows up as a
                // labelled error rather than a bare ClassCastException.
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
            case 1:
                this.fragment.roll();
                return;
            case 2:
                this.fragment.copyNumbers();
                return;
            case 3:
                // Kinds 3 to 6 make the same call and pass only the clicked TextView, so these
                // four buttons differ only in the view they supply.
                this.fragment.loadNumDiceQuickOption(Utils.castParam(view, "doClick", 0, "loadNumDiceQuickOption", 0, TextView.class));
                return;
            case 4:
                this.fragment.loadNumDiceQuickOption(Utils.castParam(view, "doClick", 0, "loadNumDiceQuickOption", 0, TextView.class));
                return;
            case 5:
                this.fragment.loadNumDiceQuickOption(Utils.castParam(view, "doClick", 0, "loadNumDiceQuickOption", 0, TextView.class));
                return;
            case 6:
                this.fragment.loadNumDiceQuickOption(Utils.castParam(view, "doClick", 0, "loadNumDiceQuickOption", 0, TextView.class));
                return;
            case 7:
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
            case 8:
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
            case 9:
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
            case 10:
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
            // The default also covers any kind above 10, so an unexpected kind loads a sides
            // option instead of being ignored.
            default:
                this.fragment.loadNumSidesQuickOption(Utils.castParam(view, "doClick", 0, "loadNumSidesQuickOption", 0, TextView.class));
                return;
        }
    }
}
