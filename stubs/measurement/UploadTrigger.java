// Stand-in for the analytics library's upload trigger.
package measurement;
public class UploadTrigger {
    public UploadController controller;
    public UploadTrigger(UploadController controller) { this.controller = controller; }
}
