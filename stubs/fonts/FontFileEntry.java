// Stand-in for the support library's font file entry of a font family resource.
package fonts;

public final class FontFileEntry {
    public final String path;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontFileEntry(String path, int weight, boolean italic, int resourceId) {
        this.path = path;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
