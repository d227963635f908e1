// Stand-in for the support library's selector that reads weight and style of a font file entry.
package fonts;


public final class WeightSelector implements FontSelector {
    public final int kind;
    public final Object owner;

    public WeightSelector(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}
