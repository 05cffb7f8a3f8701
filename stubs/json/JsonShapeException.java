// Stand-in for the JSON library's error for a value of the wrong shape.
package json;
public class JsonShapeException extends RuntimeException {
    public JsonShapeException(String message) { super(message); }
}
