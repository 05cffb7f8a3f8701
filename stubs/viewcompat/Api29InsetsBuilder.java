// Stand-in for the compat window insets builder of platform 29 and newer.
package viewcompat;

public class Api29InsetsBuilder extends InsetsBuilder {
    public Api29InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
