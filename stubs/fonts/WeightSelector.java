// Stand-in for the support library's selector that reads weight and style of a font file entry.
package fonts;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class WeightSelector implements FontSelector {
    public WeightSelector(int kind, Object owner) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileResourceEntry) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileResourceEntry) font).isItalic();
    }
}
