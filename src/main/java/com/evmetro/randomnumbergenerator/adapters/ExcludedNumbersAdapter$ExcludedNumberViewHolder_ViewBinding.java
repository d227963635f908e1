/*
 * Binds one excluded-number row: the constructor finds the number's text view and the delete icon
 * in the row view and stores them on the holder, and unbind() clears both again.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

public class ExcludedNumbersAdapter$ExcludedNumberViewHolder_ViewBinding implements Unbinder {
    public ExcludedNumbersAdapter.ExcludedNumberViewHolder target;

    public ExcludedNumbersAdapter$ExcludedNumberViewHolder_ViewBinding(ExcludedNumbersAdapter.ExcludedNumberViewHolder target, View source) {
        this.target = target;

        // The lookup fails with an error naming 'excludedNumber' if the row has no such id or it
        // is not a TextView.
        target.excludedNumber = Utils.castView(Utils.findRequiredView(source, R.id.excluded_number, "field 'excludedNumber'"),
                R.id.excluded_number, "field 'excludedNumber'", TextView.class);
        // The delete icon is kept as a plain View, so no cast is needed.
        target.deleteIcon = Utils.findRequiredView(source, R.id.delete_icon, "field 'deleteIcon'");
    }

    @Override
    public final void unbind() {
        ExcludedNumbersAdapter.ExcludedNumberViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind() call throw IllegalStateException.
        this.target = null;

        target.excludedNumber = null;
        target.deleteIcon = null;
    }
}
