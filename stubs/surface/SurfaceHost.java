// Stand-in for the UI engine's render surface interface.
package surface;

public interface SurfaceHost {
    void attachToRenderer(io.flutter.embedding.engine.renderer.i_2 renderer);

    void detachFromRenderer();

    void onResume();
}
