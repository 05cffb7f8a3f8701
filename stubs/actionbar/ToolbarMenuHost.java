// Stand-in for the app-compat toolbar action bar: the window callback and the toolbar's menu.
package actionbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
