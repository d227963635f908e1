// Stand-in for appcompat's toolbar action bar callback: hands menu items to the window callback.
package menu;

import android.view.Window;


public final class ToolbarCallbackWrapper implements ToolbarMenuCallback {
    public final ActionBar actionBar;

    public ToolbarCallbackWrapper(Window.Callback windowCallback) {
        this.actionBar = new ActionBar(windowCallback);
    }

    public static final class ActionBar {
        public final Window.Callback windowCallback;

        ActionBar(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
