package pages;

import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;

/**
 * The history shown for one type: where it is kept, its type and its list.
 */
public final class HistoryScreen {
    public final Object holder;
    public final int rngType;
    public final HistoryAdapter adapter;

    public HistoryScreen(Object holder, int rngType, HistoryAdapter adapter) {
        this.holder = holder;
        this.rngType = rngType;
        this.adapter = adapter;
    }
}
