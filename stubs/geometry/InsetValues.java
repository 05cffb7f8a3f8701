// Stand-in for the compat insets value: four edges in pixels.
package geometry;

public class InsetValues {
    public int left, top, right, bottom;

    public static InsetValues of(int left, int top, int right, int bottom) {
        InsetValues v = new InsetValues();
        v.left = left;
        v.top = top;
        v.right = right;
        v.bottom = bottom;
        return v;
    }
}
