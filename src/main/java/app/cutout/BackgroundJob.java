package app.cutout;

/** A unit of work that DispatchRunnable kind 0 runs on the thread it is handed to. */
public interface BackgroundJob {
    /**
     * Declares no checked exceptions, so any failure here is unchecked.
     */
    void execute();
}
