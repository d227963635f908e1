// Stand-in for the material relative padding snapshot (start, end, bottom).
package layout;

public final class PaddingValues {
    public final int start;
    public final int end;
    public final int bottom;

    public PaddingValues(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
