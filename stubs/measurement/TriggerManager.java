// Stand-in for the analytics library's trigger registration manager.
package measurement;
public class TriggerManager extends Component {
    public DelayedTask pendingTask;
    public volatile int lastTask;
}
