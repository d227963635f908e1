// Stand-in for the dialog library's button callback.
package dialogs;

public interface DialogMessageCallback {
    void onDialogButton(DialogView dialog, DialogButton button);
}
