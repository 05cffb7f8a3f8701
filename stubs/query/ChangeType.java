// Stand-in for the doc store's kinds of document change in a view.
package query;
public enum ChangeType { REMOVED, ADDED, MODIFIED, METADATA }
