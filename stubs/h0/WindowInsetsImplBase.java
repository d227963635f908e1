// Stand-in for the support library's per-API window insets builder.
package h0;

public class WindowInsetsImplBase {
}
