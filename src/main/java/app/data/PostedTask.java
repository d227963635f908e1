package app.data;

import callback.ResultCallback;

/**
 * Posted work. Kind 5 inserts a history record of a type; kind 3 reports a failed font load.
 */
public final class PostedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PostedTask(Object first, Object second, Object third, int kind) {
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
