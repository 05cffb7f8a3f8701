// Stand-in for the background-work library's logger: keeps each line it is told.
package work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkLogger {
    public static WorkLogger instance = new WorkLogger();
    public List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static WorkLogger get() {
        return instance;
    }

    public void error(String tag, String msg) {
        lines.add("E " + tag + ": " + msg);
    }

    public void debug(String tag, String msg, Throwable... errors) {
        lines.add("D " + tag + ": " + msg + (errors.length > 0 ? " " + errors[0] : ""));
    }
}
