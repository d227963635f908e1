package i;

import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;

/**
 * The history shown for one type: where it is kept, its type and its list.
 */
public final class HistoryScreen {
    public final Object holder;
    public final int slot;
    public final HistoryAdapter adapter;

    public HistoryScreen(Object holder, int slot, HistoryAdapter adapter) {
        this.holder = holder;
        this.slot = slot;
        this.adapter = adapter;
    }
}
