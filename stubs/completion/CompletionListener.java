// Stand-in for the services library's task completion listener.
package completion;
public interface CompletionListener { void onComplete(TaskResult result); }
