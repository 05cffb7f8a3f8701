// Stand-in for the ads library's error reporter.
package reporting;

import java.util.ArrayList;
import java.util.List;

public class ErrorReporter {
    public List<String> reports = new ArrayList<>();

    public void report(String where, Throwable th) {
        reports.add(where + ": " + th);
    }
}
