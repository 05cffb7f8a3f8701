// Stand-in for the analytics library's upload session component.
package measurement;
public class SessionComponent extends Component {
    public SessionComponent(UploadController c) { super(c); }
}
