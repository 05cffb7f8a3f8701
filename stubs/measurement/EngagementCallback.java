// Stand-in for the analytics library's engagement timer callback.
package measurement;
public class EngagementCallback extends DelayedTask {}
