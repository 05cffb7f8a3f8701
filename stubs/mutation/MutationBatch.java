// Stand-in for the doc store's batch of local mutations.
package mutation;
import java.util.List;
public class MutationBatch {
    public int batchId;
    public time.Moment localWriteTime;
    public List<Mutation> baseMutations, mutations;
    public MutationBatch(int id, time.Moment time, List<Mutation> base, List<Mutation> m) {
        batchId = id;
        localWriteTime = time;
        baseMutations = base;
        mutations = m;
    }
}
