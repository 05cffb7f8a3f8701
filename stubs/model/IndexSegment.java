// Stand-in for the doc store's index segment (kind 1 asc, 2 desc, 3 contains).
package model;
public class IndexSegment {
    public int kind;
    public FieldPath fieldPath;
    public IndexSegment(int kind, FieldPath fieldPath) { this.kind = kind; this.fieldPath = fieldPath; }
}
