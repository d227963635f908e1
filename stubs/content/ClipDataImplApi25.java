// Stand-in for the support library's input content info on API 25 and later.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ClipDataImplApi25 {
    public final InputContentInfo info;

    public ClipDataImplApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
