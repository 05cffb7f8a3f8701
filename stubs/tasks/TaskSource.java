// Stand-in for the services library's task completion source.
package tasks;
public class TaskSource {
    public Object result;
    public boolean complete;
    public void setResult(Object result) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.result = result;
        complete = true;
    }
}
