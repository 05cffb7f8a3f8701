// Stand-in for the analytics library's consent code table.
package measurement;
public class ConsentCodes {
    public static ConsentValue fromChar(char c) {
        for (ConsentValue v : ConsentValue.values()) if (v.code == c) return v;
        return ConsentValue.UNINITIALIZED;
    }
}
