/*
 * Deletes one entry from an ExcludedNumbersAdapter's list on click, then refreshes the list and
 * its empty view; any kind other than 0 does nothing.
 */
package listeners;

import android.view.View;

import com.evmetro.randomnumbergenerator.adapters.ExcludedNumbersAdapter;

/**
 * Kind 0 removes the excluded number at the position from the adapter's list.
 */
public final class RemoveNumberListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ExcludedNumbersAdapter adapter;

    public RemoveNumberListener(int position, int kind, ExcludedNumbersAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // remove(int) deletes by index, not by value.
            this.adapter.excludedNumbers.remove(this.position);
            this.adapter.notifyDataSetChanged();
            this.adapter.updateEmptyView();
        }
    }
}
