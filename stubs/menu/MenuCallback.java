// Stand-in for the app-compat menu builder callback.
package menu;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item);
}
