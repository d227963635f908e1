// Stand-in for appcompat's menu presenter callback.
package h;

public interface MenuPresenter {
    void onMenuModeChange(MenuBuilder menu);
}
