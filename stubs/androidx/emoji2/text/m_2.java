// Stand-in for the emoji library's reload hook.
package androidx.emoji2.text;

public interface m_2 {
    void e();
}
