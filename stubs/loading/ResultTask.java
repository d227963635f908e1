// Stand-in for the support library's task that hands a loaded font to its callback.
package loading;

import callback.ResultCallback;

public final class ResultTask implements Runnable {
    public final ResultCallback callback;
    public final Object value;

    public ResultTask(Object owner, ResultCallback callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onResult(value);
    }
}
