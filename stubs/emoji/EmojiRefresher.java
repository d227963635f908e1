// Stand-in for the emoji library's reload hook.
package emoji;

public interface EmojiRefresher {
    void refresh();
}
