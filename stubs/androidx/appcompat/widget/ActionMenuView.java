// Stand-in for appcompat's ActionMenuView: only its presenter (v) and item listener (A).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import h.MenuPresenter;
import i.MenuItemListener;

public class ActionMenuView extends LinearLayout {
    public MenuPresenter v;
    public MenuItemListener A;

    public ActionMenuView(Context context) {
        super(context);
    }
}
