// Stand-in for appcompat's menu item callback.
package i;

import android.view.MenuItem;

import h.MenuBuilder;

public interface MenuItemListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
