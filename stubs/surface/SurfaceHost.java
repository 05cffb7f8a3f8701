// Stand-in for the UI engine's render surface interface.
package surface;

public interface SurfaceHost {
    void attachToRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);

    void detachFromRenderer();

    void onResume();
}
