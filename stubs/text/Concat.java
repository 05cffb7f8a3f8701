// Stand-in for the shared library's string joining helper.
package text;

public class Concat {
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }
}
