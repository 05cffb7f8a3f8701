// Stand-in for the doc store's index field order.
package indexproto;
public enum IndexOrder { ASCENDING, DESCENDING }
