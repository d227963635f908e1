// Stand-in for the support library's ContentInfoCompat compat interface.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();
}
