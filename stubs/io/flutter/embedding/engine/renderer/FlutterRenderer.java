// Stand-in for the UI engine's renderer: keeps the display listeners it is given.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;

public class FlutterRenderer {
    public ArrayList<Object> listeners = new ArrayList<>();

    /**
     * Only stores it; Flutter also calls it at once if the UI is shown.
     */
    public void addIsDisplayingFlutterUiListener(Object listener) {
        listeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(Object listener) {
        listeners.remove(listener);
    }
}
