// Stand-in for appcompat's menu item callback.
package menu;

import android.view.MenuItem;


public interface MenuItemListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
