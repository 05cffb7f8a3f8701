/*
 * Checks that kind 24 rebuilds a toolbar menu while menu updates are paused. It runs once with a
 * prepare callback that succeeds and once with one that fails.
 */
package app.cutout;
import static org.junit.Assert.*;
import android.view.*;
import org.junit.Test;
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ToolbarMenuJobTest {
    @Test public void rebuildsMenuWithUpdatesPaused() {
        for (boolean prepare : new boolean[] {true, false}) {
            var menu = new menu.MenuModel();
            menu.add("Old");
            var host = new actionbar.ToolbarMenuHost();
            host.menu = menu;
            var calls = new java.util.ArrayList<>();
            host.windowCallback = (Window.Callback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class}, (p, m, a) -> {
                calls.add(m.getName() + a[0] + menu.paused + menu.size());
                boolean create = m.getName().equals("onCreatePanelMenu");
                if (create) ((Menu) a[1]).add("Share");
                return prepare || create;
            });
            new DispatchRunnable(24, host).run();
            // Both callbacks get feature 0 with updates paused. Create sees the old item cleared
            // (size 0), and prepare sees Share added (size 1).
            assertEquals("[onCreatePanelMenu0true0, onPreparePanel0true1]", calls.toString());
            // A false result from prepare clears the menu again.
            assertEquals(prepare ? "[Share]" : "[]", menu.items.toString());
            // Updates resume afterwards, and the update counter ends at 2.
            assertTrue(!menu.paused && menu.updates == 2);
        }
    }
}
