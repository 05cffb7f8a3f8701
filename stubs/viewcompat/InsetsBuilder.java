// Stand-in for the compat window insets builder over the platform builder.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsBuilder {
    public WindowInsets.Builder builder;

    public InsetsBuilder(WindowInsetsState insets) {
        // The platform builder exists only from API 29.
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(geometry.InsetValues v) {
        builder.setSystemWindowInsets(Insets.of(v.left, v.top, v.right, v.bottom));
    }

    public WindowInsetsState build() {
        return new WindowInsetsState(builder.build());
    }
}
