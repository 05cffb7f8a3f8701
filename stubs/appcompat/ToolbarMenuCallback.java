// Stand-in for the app-compat toolbar's menu item handler, which belongs to its toolbar.
package appcompat;

public class ToolbarMenuCallback implements widget.MenuItemHandler {
    public Object owner;

    public ToolbarMenuCallback(Object owner) {
        this.owner = owner;
    }
}
