// Stand-in for the analytics library's upload monitor.
package measurement;
public class UploadMonitor {
    public UploadController controller;
    public UploadMonitor(UploadController controller) { this.controller = controller; }
}
