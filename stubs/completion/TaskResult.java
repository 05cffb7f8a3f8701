// Stand-in for the services library's completed task.
package completion;
public class TaskResult {}
