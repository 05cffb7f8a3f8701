// Stand-in for the UI engine's JSON message codec.
package codec;

public class JsonCodec {
    public static JsonCodec INSTANCE = new JsonCodec();
}
