// Stand-in for the services library's callback run under a lock.
package sync;
public interface SyncCallback { void invoke(); }
