/*
 * Callback that receives the position of an item the user selects.
 */
package selection;

public interface SelectionListener {
    void onSelected(int position);
}
