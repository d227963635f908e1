// Stand-in for appcompat's toolbar menu callback type.
package menu;

public interface ToolbarMenuCallback {
}
