// Stand-in for the dialog library's button names.
package dialogs;

public enum DialogButton {
    POSITIVE, NEGATIVE, NEUTRAL
}
