// Stand-in for the background-work library's worker parameters.
package work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParams {
    public UUID id = UUID.randomUUID();
    public Data input = new Data();
    public WorkerFactory factory = new WorkerFactory();
    public Executor executor = Runnable::run;
}
