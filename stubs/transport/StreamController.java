// Stand-in for the RPC stream flow controller.
package transport;
public class StreamController {
    public boolean suspended;
    public void resume() { suspended = false; }
}
