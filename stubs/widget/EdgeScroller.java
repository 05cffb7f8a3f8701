// Stand-in for the app-compat library's edge auto-scroller of a drop-down list.
package widget;

import android.widget.ListView;
import listview.DropDownList;

public class EdgeScroller {
    public DropDownList targetView;
    public ListView listView;
    public ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeScroller(DropDownList list) {
        targetView = list;
        listView = list;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
