/*
 * Tells the RNG fragment that a bound field changed after each edit: kind 0 calls minChanged and
 * any other kind calls maxChanged. Only afterTextChanged acts, so the fragment is notified once
 * the edit is applied.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evmetro.randomnumbergenerator.fragments.RNGFragment;

public final class RNGInputWatcher implements TextWatcher {
    public final RNGFragment fragment;
    // 0 watches the minimum field, otherwise the maximum field
    public final int kind;

    public RNGInputWatcher(RNGFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                this.fragment.minChanged();
                return;
            default:
                this.fragment.maxChanged();
                return;
        }
    }

    /**
     * Left empty because the fragment needs notice only after the edit is complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
