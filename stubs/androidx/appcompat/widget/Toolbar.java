// Stand-in for appcompat's Toolbar: its menu providers (G.b) and its menu callback (I).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import i.ToolbarMenuCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHost G = new MenuHost();
    public ToolbarMenuCallback I;

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    }
}
