// Stand-in for the doc store's reason a target is listened to.
package local;
public enum QueryPurpose { LISTEN }
