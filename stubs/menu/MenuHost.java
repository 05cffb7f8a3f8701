// Stand-in for the app-compat menu host helper: offers an item to the menu providers.
package menu;

public interface MenuHost {
    boolean onMenuItemSelected(android.view.MenuItem item);
}
