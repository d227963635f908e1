// Stand-in for appcompat's menu presenter callback.
package menu;

public interface MenuPresenter {
    void onMenuModeChange(MenuBuilder menu);
}
