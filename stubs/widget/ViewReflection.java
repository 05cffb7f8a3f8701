// Stand-in for the app-compat view utilities: the hidden View.computeFitSystemWindows, or null.
package widget;

import android.graphics.Rect;
import android.view.View;
import java.lang.reflect.Method;

public class ViewReflection {
    public static Method computeFitSystemWindows;

    static {
        try {
            computeFitSystemWindows = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            computeFitSystemWindows.setAccessible(true);
        } catch (Exception e) {
            computeFitSystemWindows = null;
        }
    }
}
