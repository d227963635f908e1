// Stand-in for appcompat's Toolbar: its menu providers and its menu item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import menu.ToolbarMenuCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public ToolbarMenuCallback onMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
