// Stand-in for the app-compat library's drop-down list view.
package listview;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public DropDownList(Context context) {
        super(context);
    }
}
