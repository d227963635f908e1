package listeners;

import android.content.DialogInterface;

import app.data.MultiTypeHolder;

import pages.HistoryPage;

import java.util.Set;

/**
 * Keeps a shown history page in MultiTypeHolder's set until its dialog is dismissed.
 */
public final class HistoryListener implements DialogInterface.OnDismissListener {
    public final HistoryPage page;
    public final MultiTypeHolder holder;

    public HistoryListener(HistoryPage page, MultiTypeHolder holder) {
        this.page = page;
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((Set) holder.secondary).remove(this);
    }
}
