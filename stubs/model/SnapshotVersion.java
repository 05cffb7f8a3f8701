// Stand-in for the doc store's snapshot version (a point in time).
package model;
public class SnapshotVersion {
    public time.Moment timestamp;
    public SnapshotVersion(time.Moment timestamp) { this.timestamp = timestamp; }
}
