// Stand-in for appcompat's ActionMenuView: only its menu builder callback and item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuPresenter;
import menu.MenuItemListener;

public class ActionMenuView extends LinearLayout {
    public MenuPresenter menuBuilderCallback;
    public MenuItemListener onMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
