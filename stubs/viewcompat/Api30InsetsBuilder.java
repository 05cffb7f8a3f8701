// Stand-in for the compat window insets builder of platform 30 and newer.
package viewcompat;

public class Api30InsetsBuilder extends InsetsBuilder {
    public Api30InsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
