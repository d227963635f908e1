/*
 * Callback for handing a text message to whatever displays it.
 */
package app.ui;

public interface MessageSink {
    void showMessage(String message);
}
