// Stand-in for the compat window insets builder of platform 34 and newer.
package viewcompat;

public class Api34InsetsBuilder extends InsetsBuilder {
    public Api34InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
