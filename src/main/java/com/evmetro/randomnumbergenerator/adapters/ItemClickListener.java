/*
 * Dispatches clicks from settings and history rows back to their view holders: the action code
 * chosen by the binding class selects which holder method runs, and the debouncing base class
 * drops rapid repeat clicks.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener extends DebouncingOnClickListener {
    // 0: settings toggle, 1: settings row, any other value: history item
    public final int action;
    public final Unbinder unbinder;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void doClick(View view) {
        // The holder cast must match the action: codes 0 and 1 need a SettingViewHolder and any
        // other code a HistoryItemViewHolder, otherwise a ClassCastException is thrown.
        switch(this.action) {
            case 1:
                ((SettingsAdapter.SettingViewHolder) this.holder).onSettingSelected();
                break;
            case 0:
                ((SettingsAdapter.SettingViewHolder) this.holder).onToggle();
                break;
            default:
                ((HistoryAdapter.HistoryItemViewHolder) this.holder).onItemClicked(view);
        }
    }

    public ItemClickListener(Unbinder unbinder, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.unbinder = unbinder;
        this.holder = holder;
    }
}
