// Stand-in for the analytics library's trigger task; records its kind on the manager when run.
package measurement;
public class TriggerTask implements Runnable {
    public TriggerManager manager;
    public int kind;
    public TriggerTask(TriggerManager manager, int kind) { this.manager = manager; this.kind = kind; }
    public void run() { manager.lastTask = kind; }
}
