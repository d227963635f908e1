// Stand-in for the emoji library's EditText helper; with no emoji data it passes key listeners
// and input connections through and keeps the enabled flag.
package emoji;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiTextHelper {
    public final Impl impl;

    public EmojiTextHelper(EditText editText) {
        this.impl = new Impl();
    }

    public static final class Impl {
        public boolean enabled = true;

        public KeyListener getKeyListener(KeyListener listener) {
            return listener;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
            return connection;
        }
    }
}
