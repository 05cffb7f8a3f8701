// Stand-in for the app-compat toolbar: its menu host and its menu item click listener.
package androidx.appcompat.widget;

public class Toolbar {
    public menu.MenuHost menuHost;
    public widget.MenuClickListener menuClickListener;
}
