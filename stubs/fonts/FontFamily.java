// Stand-in for the support library's font family resource: its font files.
package fonts;

public final class FontFamily {
    public final FontFileEntry[] entries;

    public FontFamily(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
