package com.evmetro.randomnumbergenerator.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.randomnumbergenerator.R;

import androidx.recyclerview.widget.RecyclerView;

class HistoryAdapter$HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final HistoryAdapter adapter;

    @BindView(R.id.item_text)
    TextView itemText;

    @OnClick
    public void onItemClicked(View view) {
        HistoryAdapter adapter = this.adapter;
        CharSequence formattedItem = (CharSequence) adapter.items.get(getAdapterPosition());
        // HTML items are copied as their rendered text
        String normalizedItemText = adapter.plainText ? formattedItem.toString()
                : (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(formattedItem.toString(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(formattedItem.toString())).toString();
        Context context = view.getContext();
        int messageId;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(context.getString(R.string.record), normalizedItemText);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
            messageId = R.string.record_copied;
        } else {
            messageId = R.string.clipboard_fail;
        }
        Toast.makeText(view.getContext(), messageId, Toast.LENGTH_LONG).show();
    }

    public HistoryAdapter$HistoryItemViewHolder(HistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
