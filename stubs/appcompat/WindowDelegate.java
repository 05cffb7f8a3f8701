// Stand-in for the app-compat window delegate: the views and state its insets pass uses.
package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public Context context;
    public View actionModeView, statusGuard;
    public ViewGroup subDecor;
    public Rect tempRect1, tempRect2;
    public boolean overlayActionMode;
}
