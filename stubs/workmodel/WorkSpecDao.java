// Stand-in for the background-work library's work-spec table: keeps specs by id.
package workmodel;

import java.util.HashMap;
import java.util.Map;

public class WorkSpecDao {
    public Map<String, WorkSpecRecord> specs = new HashMap<>();

    public WorkSpecRecord getWorkSpec(String id) {
        return specs.get(id);
    }
}
