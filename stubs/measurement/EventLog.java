// Stand-in for the analytics library's diagnostic log; keeps its lines.
package measurement;
import java.util.ArrayList;
import java.util.List;
public class EventLog extends Component {
    public List<String> lines = new ArrayList<>();
    public Channel info = new Channel("I"), debug = new Channel("D"), verbose = new Channel("V"), warn = new Channel("W"), error = new Channel("E");
    public class Channel {
        String level;
        Channel(String level) { this.level = level; }
        public void log(String m) { lines.add(level + " " + m); }
        public void logValue(long v, String m) { log(m + ": " + v); }
        public void logValues(Object a, Object b, String m) { log(m + ": " + a + ", " + b); }
    }
}
