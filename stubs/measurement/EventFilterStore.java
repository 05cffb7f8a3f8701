// Stand-in for the analytics library's event filter store.
package measurement;
public class EventFilterStore extends Component {
    public EventFilterStore(UploadController c) { super(c); }
}
