// Stand-in for the support library's typeface cache: the shared font loader and its cache keys.
package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.ui.DelegateHost;

public final class TypefaceCompat {
    public static final DelegateHost impl = new DelegateHost(7);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
