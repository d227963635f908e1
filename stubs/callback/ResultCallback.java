// Stand-in for the support library's font request callback.
package callback;

public interface ResultCallback {
    void onResult(Object value);

    void onFailed(int reason);
}
