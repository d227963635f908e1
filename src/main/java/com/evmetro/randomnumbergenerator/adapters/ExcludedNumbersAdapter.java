/*
 * Supplies an AdapterView with a list of excluded integers, one inflated cell per number with a
 * delete icon. The adapter keeps the caller's list object itself, so changes to it show on the
 * next redraw; updateEmptyView() has to be called after such changes to toggle the placeholder,
 * and the constructor calls it once. Each delete icon gets a RemoveNumberListener carrying the row
 * position and this adapter.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmetro.randomnumbergenerator.R;

import listeners.RemoveNumberListener;

import java.util.ArrayList;

public final class ExcludedNumbersAdapter extends BaseAdapter {
    public final Context context;
    public final View emptyView;
    public final ArrayList<Integer> excludedNumbers;

    // Shows the empty view only while no number is excluded
    public final void updateEmptyView() {
        int visibility = this.excludedNumbers.size() == 0 ? View.VISIBLE : View.GONE;

        this.emptyView.setVisibility(visibility);
    }

    @Override
    public final int getCount() {
        return this.excludedNumbers.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.excludedNumbers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Integer.hashCode() is the number itself, so excluded 42 gets id 42, and two equal
        // numbers would share an id.
        return this.excludedNumbers.get(position).hashCode();
    }

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        ExcludedNumberViewHolder holder;
        // A null view means no recycled cell is available, so one is inflated and its holder
        // stored in the tag; recycled cells reuse the tagged holder and skip the view lookups.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.excluded_number_cell, container, false);
            holder = new ExcludedNumberViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ExcludedNumberViewHolder) view.getTag();
        }

        holder.excludedNumber.setText(String.valueOf(this.excludedNumbers.get(position)));
        // A fresh listener replaces the old one on every bind, since a recycled cell can be
        // showing a different position than when it was created.
        holder.deleteIcon.setOnClickListener(new RemoveNumberListener(position, 0, this));

        return view;
    }

    public ExcludedNumbersAdapter(Context context, ArrayList<Integer> excludedNumbers, View emptyView) {
        this.context = context;
        this.excludedNumbers = excludedNumbers;
        this.emptyView = emptyView;
        this.updateEmptyView();
    }

    /**
     * Holds the two row views; ButterKnife.bind fills the annotated fields by id.
     */
    static class ExcludedNumberViewHolder {
        @BindView(R.id.excluded_number)
        TextView excludedNumber;
        @BindView(R.id.delete_icon)
        View deleteIcon;

        public ExcludedNumberViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
