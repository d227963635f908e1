/*
 * Binds one history row: the constructor finds the item text view, stores it on the holder and
 * attaches a click listener that routes to onItemClicked. unbind() nulls the holder field and
 * removes that listener.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmetro.randomnumbergenerator.R;

import butterknife.internal.Utils;

public class HistoryAdapter$HistoryItemViewHolder_ViewBinding implements Unbinder {
    public HistoryAdapter.HistoryItemViewHolder target;
    public View itemTextView;

    public HistoryAdapter$HistoryItemViewHolder_ViewBinding(final HistoryAdapter.HistoryItemViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_text, "field 'itemText' and method 'onItemClicked'");
        target.itemText = Utils.castView(view, R.id.item_text, "field 'itemText'", TextView.class);
        itemTextView = view;
        // Action code 2 falls to the default branch of ItemClickListener.doClick, which calls
        // onItemClicked with the clicked view.
        view.setOnClickListener(new ItemClickListener(this, target, 2));
    }

    @Override
    public final void unbind() {
        HistoryAdapter.HistoryItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemText = null;

        // The view is kept in its own field so the listener can still be removed after the target
        // is released.
        itemTextView.setOnClickListener(null);
        itemTextView = null;
    }
}
