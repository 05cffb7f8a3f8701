// Stand-in for the compat window insets builder of platform 35 and newer.
package viewcompat;

public class Api35InsetsBuilder extends InsetsBuilder {
    public Api35InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
