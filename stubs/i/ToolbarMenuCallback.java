// Stand-in for appcompat's toolbar menu callback type.
package i;

public interface ToolbarMenuCallback {
}
