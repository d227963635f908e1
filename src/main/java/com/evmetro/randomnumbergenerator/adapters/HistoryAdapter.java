package com.evmetro.randomnumbergenerator.adapters;

import android.text.Html;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.randomnumbergenerator.R;

import java.util.ArrayList;

import android.view.ViewGroup;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    // When false, items hold HTML markup and are rendered as such
    public final boolean plainText;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryAdapter$HistoryItemViewHolder holder = (HistoryAdapter$HistoryItemViewHolder) viewHolder;
        holder.itemText.setText(!holder.adapter.plainText ? Html.fromHtml(holder.adapter.items.get(position).toString()) : holder.adapter.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryAdapter$HistoryItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false));
    }

    public HistoryAdapter(boolean plainText) {
        this.plainText = plainText;
    }
}
