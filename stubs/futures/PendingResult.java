// Stand-in for the background-work library's settable future.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult {
    public Object value;
    public Throwable failure;
    public boolean done;
    List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return finish(result, null);
    }

    /**
     * Accepts a null throwable, which the library's settable future rejects.
     */
    public boolean setException(Throwable thrown) {
        return finish(null, thrown);
    }

    private boolean finish(Object result, Throwable thrown) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = thrown;
        }
        for (Runnable r : listeners) {
            r.run();
        }
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
