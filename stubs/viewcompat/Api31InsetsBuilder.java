// Stand-in for the compat window insets builder of platform 31 and newer.
package viewcompat;

public class Api31InsetsBuilder extends InsetsBuilder {
    public Api31InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
