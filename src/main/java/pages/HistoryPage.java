/*
 * Constructing the object shows the dialog: a RecyclerView of records inside a DialogView whose
 * Clear button gets a HistoryScreen built from the holder, the type and the adapter. The page's
 * HistoryListener stays in the holder's set until the dialog is dismissed. Records load through
 * the repository off the main thread and arrive in the callback on the main thread, which fills
 * the adapter and sets the content text.
 */
package pages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.HistoryRepository;
import app.data.MultiTypeHolder;
import app.ui.DelegateHost;
import app.ui.LineDividerDecoration;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;

import dialogs.DialogButton;
import dialogs.DialogView;


import listeners.HistoryListener;

import java.util.Set;

/**
 * The history dialog of one type: its records, newest first; Clear empties them.
 */
public final class HistoryPage {
    public final int rngType;
    public final HistoryAdapter adapter = new HistoryAdapter(false);
    public final Object binding;

    public HistoryPage(Context context, int rngType) {
        this.rngType = rngType;
        // holder.primary is used as the HistoryRepository, and holder.secondary as the set of open
        // page listeners.
        MultiTypeHolder holder = MultiTypeHolder.getInstance(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new LineDividerDecoration(context));
        list.setAdapter(adapter);
        HistoryListener listener = new HistoryListener(this, holder);
        DialogView dialog = new DialogView.Builder(context)
                .title(context.getString(R.string.history))
                .customView(list)
                .button(DialogButton.POSITIVE, context.getString(R.string.clear),
                        new DelegateHost(0, new HistoryScreen(holder, rngType, adapter)))
                .button(DialogButton.NEGATIVE, context.getString(R.string.close), null)
                .autoDismiss(false)
                .dismissListener(listener)
                .show();
        this.binding = dialog;
        ((Set<HistoryListener>) holder.secondary).add(listener);
        ((HistoryRepository) holder.primary).loadRecords(rngType, records -> {
            // This runs after the dialog is shown. The content text becomes no_history when
            // nothing came back, else the explanation.
            adapter.items.addAll(records);
            adapter.notifyDataSetChanged();
            dialog.content.setText(adapter.items.isEmpty() ? R.string.no_history : R.string.history_explanation);
            dialog.content.setVisibility(View.VISIBLE);
        });
    }
}
