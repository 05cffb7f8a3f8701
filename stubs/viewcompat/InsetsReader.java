// Stand-in for the compat reader of a view's root window insets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class InsetsReader {
    public static WindowInsetsState getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsState(insets);
    }
}
