// Stand-in for the app-compat toolbar's menu item click listener.
package widget;

public interface MenuClickListener {
}
