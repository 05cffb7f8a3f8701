// Stand-in for the app-compat menu builder: a list of items whose change notices can be paused.
package menu;

import android.content.*;
import android.view.*;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class MenuModel implements Menu {
    public ArrayList<MenuItem> items = new ArrayList<>();
    public boolean paused, dirty;
    // Change notices sent; changes made while paused are sent as one on resume.
    public int updates;

    public void pauseUpdates() { paused = true; }
    public void resumeUpdates() { paused = false; if (dirty) changed(); }
    void changed() { dirty = paused; if (!paused) updates++; }

    public MenuItem add(CharSequence t) { return add(0, 0, 0, t); }
    public MenuItem add(int t) { return add(0, 0, 0, t); }
    public MenuItem add(int g, int id, int o, int t) { return add(g, id, o, (CharSequence) null); }
    public MenuItem add(int g, int id, int o, CharSequence t) {
        // Items answer their ids and title; setters return the item, other getters a zero value.
        MenuItem item = (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class[] {MenuItem.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getItemId": case "hashCode": return id;
                case "getGroupId": return g;
                case "getOrder": return o;
                case "getTitle": return t;
                case "equals": return p == a[0];
                case "toString": return String.valueOf(t);
            }
            Class<?> r = m.getReturnType();
            return r == MenuItem.class ? p : r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == char.class ? (Object) '\0' : null;
        });
        items.add(item);
        changed();
        return item;
    }

    /**
     * Adding a submenu always throws here, unlike the menu builder, which creates and returns one.
     */
    public SubMenu addSubMenu(CharSequence t) { throw new UnsupportedOperationException(); }
    public SubMenu addSubMenu(int t) { throw new UnsupportedOperationException(); }
    public SubMenu addSubMenu(int g, int id, int o, CharSequence t) { throw new UnsupportedOperationException(); }
    public SubMenu addSubMenu(int g, int id, int o, int t) { throw new UnsupportedOperationException(); }
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) { throw new UnsupportedOperationException(); }
    public void removeItem(int id) { if (items.removeIf(i -> i.getItemId() == id)) changed(); }
    public void removeGroup(int g) { if (items.removeIf(i -> i.getGroupId() == g)) changed(); }
    public void clear() { items.clear(); changed(); }
    /**
     * Group calls do nothing here, while the menu builder updates the checkable, visible and
     * enabled state of each item in the group.
     */
    public void setGroupCheckable(int g, boolean c, boolean e) {}
    public void setGroupVisible(int g, boolean v) {}
    public void setGroupEnabled(int g, boolean e) {}
    /**
     * Counts every item as visible, unlike the menu builder, which checks each item's visibility.
     */
    public boolean hasVisibleItems() { return !items.isEmpty(); }
    public MenuItem findItem(int id) { for (MenuItem i : items) if (i.getItemId() == id) return i; return null; }
    public int size() { return items.size(); }
    public MenuItem getItem(int i) { return items.get(i); }
    public void close() {}
    public boolean performShortcut(int k, KeyEvent e, int f) { return false; }
    public boolean isShortcutKey(int k, KeyEvent e) { return false; }
    public boolean performIdentifierAction(int id, int f) { return false; }
    public void setQwertyMode(boolean q) {}
}
