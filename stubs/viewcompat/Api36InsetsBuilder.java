// Stand-in for the compat window insets builder of platform 36 and newer.
package viewcompat;

public class Api36InsetsBuilder extends InsetsBuilder {
    public Api36InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
