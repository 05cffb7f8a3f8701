// Stand-in for the compat window insets: wraps the platform insets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsState {
    public InsetsImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    /**
     * The view is ignored; compat copies its root insets.
     */
    public static WindowInsetsState fromWindowInsets(View view, WindowInsets insets) {
        return new WindowInsetsState(insets);
    }
}
