// Stand-in for the compat window insets builder of older platforms.
package viewcompat;

/**
 * Still builds on the platform builder, which needs API 29.
 */
public class BaseInsetsBuilder extends InsetsBuilder {
    public BaseInsetsBuilder(WindowInsetsState insets) {
        super(insets);
    }
}
