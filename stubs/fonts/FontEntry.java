// Stand-in for the support library's downloadable font entry: where it is and its style.
package fonts;

import android.net.Uri;

public final class FontEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontEntry(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
