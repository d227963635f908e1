/*
 * Shows a list of past results in a RecyclerView, each row a single text view, and copies a row's
 * text to the clipboard when it is tapped. Callers append to the public items list; the plainText
 * flag fixed at construction decides whether each item is shown and copied as-is or parsed as HTML
 * first. Each view holder keeps a reference to its adapter, so binding and click handling read the
 * same list and flag.
 */
package com.evmetro.randomnumbergenerator.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.randomnumbergenerator.R;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; getItemCount and binding read it directly, so the RecyclerView shows changes
     * only after it is notified of them.
     */
    public final ArrayList<CharSequence> items = new ArrayList<>();
    // When false, items hold HTML markup and are rendered as such
    public final boolean plainText;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryItemViewHolder holder = (HistoryItemViewHolder) viewHolder;
        // Display uses the single-argument Html.fromHtml on every API level, while the click
        // handler picks the flagged variant on Android N and later.
        holder.itemText.setText(!holder.adapter.plainText ? Html.fromHtml(holder.adapter.items.get(position).toString()) : holder.adapter.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false));
    }

    public HistoryAdapter(boolean plainText) {
        this.plainText = plainText;
    }

    static class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;

        @BindView(R.id.item_text)
        TextView itemText;

        @OnClick
        public void onItemClicked(View view) {
            HistoryAdapter adapter = this.adapter;
            // The position is read at click time, so the copied item matches the row's current
            // place in the list.
            CharSequence formattedItem = adapter.items.get(getAdapterPosition());
            // HTML items are copied as their rendered text
            String normalizedItemText = adapter.plainText ? formattedItem.toString()
                    : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(formattedItem.toString(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(formattedItem.toString())).toString();
            Context context = view.getContext();
            int messageId;
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled with the localized record string and holds the plain rendering,
            // so no markup reaches the clipboard.
            ClipData clip = ClipData.newPlainText(context.getString(R.string.record), normalizedItemText);
            // If the clipboard service is unavailable, nothing is copied and the toast reports
            // failure instead.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
                messageId = R.string.record_copied;
            } else {
                messageId = R.string.clipboard_fail;
            }
            // Both outcomes end with a long toast.
            Toast.makeText(view.getContext(), messageId, Toast.LENGTH_LONG).show();
        }

        public HistoryItemViewHolder(HistoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
