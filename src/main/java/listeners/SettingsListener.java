/*
 * Receives the position of a tapped settings option.
 */
package listeners;

public interface SettingsListener {
    void onOptionSelected(int position);
}
