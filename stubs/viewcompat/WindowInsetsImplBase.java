// Stand-in for the support library's per-API window insets builder.
package viewcompat;

public class WindowInsetsImplBase {
}
