// Stand-in for the app-compat action menu view's item click handler.
package widget;

public interface MenuItemHandler {
}
