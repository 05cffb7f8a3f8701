// Stand-in for the background-work library's work spec, with its one constraint.
package workmodel;

public class WorkSpecRecord {
    public String id;
    public boolean requiresCharging;

    public WorkSpecRecord(String id, boolean requiresCharging) {
        this.id = id;
        this.requiresCharging = requiresCharging;
    }
}
