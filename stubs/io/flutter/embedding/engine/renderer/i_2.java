// Stand-in for the UI engine's renderer: keeps the display listeners it is given.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;

public class i_2 {
    public ArrayList<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
