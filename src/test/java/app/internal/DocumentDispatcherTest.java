/*
 * Robolectric tests for the document Dispatcher. They cover target choice by kind, group counting,
 * index segment decoding, merging document changes, and decoding maybe-documents, mutation batches
 * and target data. Decoders strip the DB prefix from resource names, leaving paths such as c/a. A
 * failed check throws IllegalStateException, and fails() returns its message.
 */
package app.internal;

import static org.junit.Assert.*;
import static query.ChangeType.*;

import android.util.SparseIntArray;
import com.google.protobuf.*;
import indexproto.*;
import java.util.*;
import local.*;
import model.*;
import mutation.MutationBatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import query.*;
import shared.RemoteSerializer;
import storage.*;
import wire.*;

@RunWith(RobolectricTestRunner.class)
public class DocumentDispatcherTest {
    static final String DB = "projects/p/databases/d/documents/";
    static final Timestamp T = Timestamp.newBuilder().setSeconds(5).setNanos(7).build();
    static Dispatcher serializer() {
        Dispatcher d = new Dispatcher(0);
        d.target = new RemoteSerializer("p", "d");
        return d;
    }
    static MutableDocument doc(String path) {
        return new MutableDocument(new DocumentKey(ResourcePath.fromString(path)));
    }
    static DocumentChange add(Dispatcher d, ChangeType type, MutableDocument m) {
        d.addChange(new DocumentChange(type, m));
        // The change kept for a key in the TreeMap target holds the merged result; the key is
        // absent if the changes cancelled out.
        return (DocumentChange) ((TreeMap) d.target).get(m.key);
    }
    static String fails(org.junit.function.ThrowingRunnable r) {
        return assertThrows(IllegalStateException.class, r).getMessage();
    }
    static String of(MutableDocument m) {
        return m.key.path + " " + m.documentType + " " + m.documentState;
    }
    static WriteProto set(String id) {
        return new WriteProto(new DocumentProto(DB + "c/" + id, T, new HashMap<>()));
    }
    @Test
    public void targetByKind() {
        assertTrue(new Dispatcher(23).target instanceof java.util.concurrent.atomic.AtomicLong);
        assertTrue(new Dispatcher(26).target instanceof SparseIntArray);
        // Kind 0 also gets a TreeMap, which add() relies on.
        assertTrue(new Dispatcher(4).target instanceof TreeMap);
    }
    @Test
    public void countGroups() {
        // The result is the floor of the quotient: 4/2 = 2, 5/2 = 2, 1/2 = 0.
        assertEquals("2 2 0", Dispatcher.countGroups(4, 2) + " " + Dispatcher.countGroups(5, 2) + " " + Dispatcher.countGroups(1, 2));
    }
    @Test
    public void decodeSegments() {
        List<IndexSegment> s = Dispatcher.decodeSegments(new IndexMessage(new IndexFieldMessage("tags", null, true), new IndexFieldMessage("a.`b.c`", IndexOrder.ASCENDING, false), new IndexFieldMessage("z", IndexOrder.DESCENDING, false)));
        // The array-config field decodes as kind 3, ascending as 1 and descending as 2. Backticks
        // keep "b.c" as a single segment.
        assertEquals("3 1 2", s.get(0).kind + " " + s.get(1).kind + " " + s.get(2).kind);
        assertEquals(Arrays.asList("a", "b.c"), s.get(1).fieldPath.segments);
    }
    @Test
    public void addChange() {
        Dispatcher d = new Dispatcher(0);
        MutableDocument a = doc("c/a"), a2 = doc("c/a");
        add(d, ADDED, a);
        // Metadata after ADDED stays ADDED but takes the newer document.
        DocumentChange c = add(d, METADATA, a2);
        assertEquals(ADDED, c.type);
        assertSame(a2, c.document);
        // MODIFIED after ADDED also stays ADDED.
        assertEquals(ADDED, add(d, MODIFIED, a).type);
        // REMOVED after ADDED drops the key entirely.
        assertNull(add(d, REMOVED, a));
        add(d, MODIFIED, a);
        c = add(d, REMOVED, a2);
        assertEquals(REMOVED, c.type);
        // REMOVED after MODIFIED becomes REMOVED but keeps the earlier document.
        assertSame(a, c.document);
        // ADDED after REMOVED turns into MODIFIED.
        assertEquals(MODIFIED, add(d, ADDED, a2).type);
        assertEquals("Unsupported combination of changes ADDED after MODIFIED", fails(() -> add(d, ADDED, a)));
    }
    static MutableDocument maybe(Object type, boolean committed) {
        return serializer().decodeMaybeDocument(new MaybeDocumentProto(type, committed));
    }
    @Test
    public void decodeMaybeDocument() {
        MutableDocument m = maybe(new NoDocumentProto(DB + "c/a", T), true);
        // A committed no-document decodes as type 3, state 2, and its version keeps the nanos.
        assertEquals("c/a 3 2", of(m));
        assertEquals(7, m.version.timestamp.nanos);
        Map<String, Object> f = Collections.singletonMap("n", 1);
        m = maybe(new DocumentProto(DB + "c/b", T, f), false);
        // An uncommitted document decodes as state 1, and a committed one as state 2.
        assertEquals("c/b 2 1", of(m));
        assertEquals(f, m.data.fields);
        assertEquals("c/b 2 2", of(maybe(new DocumentProto(DB + "c/b", T, f), true)));
        // An unknown document decodes as type 4, state 2, even though it is not committed.
        assertEquals("c/u 4 2", of(maybe(new UnknownDocumentProto(DB + "c/u", T), false)));
        assertTrue(fails(() -> maybe(null, false)).startsWith("Unknown MaybeDocument"));
    }
    @Test
    public void decodeMutationBatch() {
        FieldTransform ft = new FieldTransform("at");
        WriteProto t = new WriteProto(new DocumentTransform(ft));
        MutationBatch b = serializer().decodeMutationBatch(new WriteBatchProto(9, Timestamp.newBuilder().setSeconds(3).setNanos(4).build(), Arrays.asList(set("base")), Arrays.asList(set("a"), t, set("b"))));
        assertEquals("9 3", b.batchId + " " + b.localWriteTime.seconds);
        assertEquals("c/base", b.baseMutations.get(0).key.path + "");
        // The transform folds into the set before it, so three writes become two mutations.
        assertEquals(2, b.mutations.size());
        assertEquals("c/a", b.mutations.get(0).key.path + "");
        assertEquals(Arrays.asList(ft), b.mutations.get(0).fieldTransforms);
        assertTrue(b.mutations.get(1).fieldTransforms.isEmpty());
        // A transform with no set or patch before it is rejected.
        assertEquals("TransformMutation should be preceded by a patch or set mutation", fails(() -> serializer().decodeMutationBatch(new WriteBatchProto(1, T, Collections.emptyList(), Arrays.asList(t, t)))));
    }
    static final ByteString TOKEN = ByteString.copyFromUtf8("resume");
    static TargetData target(Object type) {
        return new Dispatcher(0).decodeTargetData(new TargetProto(3, T, T, TOKEN, 42, type));
    }
    @Test
    public void decodeTargetData() {
        TargetData t = target(new QueryTarget(DB + "r/x", new StructuredQuery("msgs")));
        // A query target's path is the parent path plus the collection id.
        assertEquals("r/x/msgs", t.target.query.path.toString());
        assertEquals("3 42", t.targetId + " " + t.sequenceNumber);
        assertSame(TOKEN, t.resumeToken);
        assertEquals(QueryPurpose.LISTEN, t.purpose);
        assertEquals("5 7", t.snapshotVersion.timestamp.seconds + " " + t.lastLimboFreeSnapshotVersion.timestamp.nanos);
        assertEquals("c/a", target(new DocumentsTarget(DB + "c/a")).target.query.path.toString());
        // A documents target naming the database root decodes to an empty path.
        assertTrue(target(new DocumentsTarget("projects/p/databases/d")).target.query.path.segments.isEmpty());
        // More than one document in a documents target is rejected, and the message gives the
        // count.
        assertEquals("DocumentsTarget contained other than 1 document 2", fails(() -> target(new DocumentsTarget(DB + "c/a", DB + "c/b"))));
    }
}
