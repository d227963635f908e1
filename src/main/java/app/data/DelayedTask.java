package app.data;

/**
 * Posted work on the history repository. Kind 1 deletes the records of one type.
 */
public final class DelayedTask implements Runnable {
    public final int type;
    public final int kind;
    public final Object target;

    public DelayedTask(int type, int kind, Object target) {
        this.type = type;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ((HistoryRepository) this.target).deleteType(this.type);
        }
    }
}
