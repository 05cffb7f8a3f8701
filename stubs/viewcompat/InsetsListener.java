// Stand-in for the compat window insets listener.
package viewcompat;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(android.view.View view, WindowInsetsState insets);
}
