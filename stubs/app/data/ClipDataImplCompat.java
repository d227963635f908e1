// Stand-in for the support library's input content info before API 25.
package app.data;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipDataImplCompat {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ClipDataImplCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
