// Stand-in for the font library's weight-and-style reader used to pick the closest font.
package fonts;

public interface FontSelector {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
