// Stand-in for the app-compat action menu view: its menu callback and item handler.
package androidx.appcompat.widget;

public class ActionMenuView {
    public menu.MenuCallback menuCallback;
    public widget.MenuItemHandler menuItemHandler;
}
