// Stand-in for the UI engine's image decoding options.
package imaging;

public class DecodeOptions {
}
