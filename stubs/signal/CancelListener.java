// Stand-in for the platform-style cancellation listener of the support library.
package signal;

public interface CancelListener {
    void onCancel();
}
