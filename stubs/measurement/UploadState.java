// Stand-in for the analytics library's persisted upload state.
package measurement;
public class UploadState extends Component {
    public StoredLong initTime;
    public UploadState(UploadController c) { super(c); initTime = new StoredLong(c.runtime.context.getSharedPreferences("measurement", 0), "init_time"); }
}
