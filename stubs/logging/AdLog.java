// Stand-in for the ads library's logger: keeps each line it is told.
package logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdLog {
    public static List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static void debug(String msg) {
        lines.add("D " + msg);
    }

    public static void info(String msg) {
        lines.add("I " + msg);
    }

    public static void error(String msg, Throwable th) {
        lines.add("E " + msg + th);
    }
}
