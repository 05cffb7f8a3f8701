// Stand-in for the analytics library's upload stage.
package measurement;
public class UploadStage extends Component {
    public int stage;
    public UploadStage(UploadController c, int stage) { super(c); this.stage = stage; }
}
