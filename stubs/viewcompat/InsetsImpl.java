// Stand-in for the compat window insets implementation over the platform insets.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsImpl {
    public WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public geometry.InsetValues getSystemWindowInsets() {
        Insets i = insets.getSystemWindowInsets();
        return geometry.InsetValues.of(i.left, i.top, i.right, i.bottom);
    }
}
