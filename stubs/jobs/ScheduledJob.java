// Stand-in for the scheduling library's job that a scheduler executes when due.
package jobs;

public interface ScheduledJob {
    void execute();
}
