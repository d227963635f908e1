package androidx.activity;

import app.data.HistoryRepository;

import callback.ResultCallback;

/**
 * Posted work. Kind 5 inserts a history record of a type; kind 3 reports a failed font load.
 */
public final class h_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public h_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((HistoryRepository) this.first).insert((Integer) this.second, (String) this.third);
                return;
            default:
                ((ResultCallback) this.second).onFailed((Integer) this.third);
                return;
        }
    }
}
