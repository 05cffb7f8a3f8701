// Stand-in for the UI engine's image view surface: its view, renderer and display listener.
package surface;

public class ImageSurface {
    public android.view.View view;
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
    public Object listener;
}
