package com.evmetro.randomnumbergenerator.adapters;

import android.text.Html;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.randomnumbergenerator.R;

import java.util.ArrayList;

import recycler.RecyclerItemHolder;
import recycler.RecyclerListAdapter;

public final class HistoryAdapter extends RecyclerListAdapter {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    // When false, items hold HTML markup and are rendered as such
    public final boolean plainText;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void bindViewHolder(RecyclerItemHolder viewHolder, int position) {
        HistoryAdapter$HistoryItemViewHolder holder = (HistoryAdapter$HistoryItemViewHolder) viewHolder;
        holder.itemText.setText(!holder.adapter.plainText ? Html.fromHtml(holder.adapter.items.get(position).toString()) : holder.adapter.items.get(position));
    }

    @Override
    public final RecyclerItemHolder createViewHolder(RecyclerView parent) {
        return new HistoryAdapter$HistoryItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false));
    }

    public HistoryAdapter(boolean plainText) {
        this.plainText = plainText;
    }
}
