// Stand-in for the analytics library's consent states, each with its one-character code.
package measurement;
public enum ConsentValue {
    UNINITIALIZED('-'), DENIED('0'), GRANTED('1');
    public final char code;
    ConsentValue(char code) { this.code = code; }
}
