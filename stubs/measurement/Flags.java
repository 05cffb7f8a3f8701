// Stand-in for the analytics library's flag registry.
package measurement;
public class Flags {
    public static Flag sgtmUpload = new Flag("sgtm_upload", false);
    public static Flag uploadLatency = new Flag("upload_latency", 3600000L);
    public static Flag triggerUriMaxAge = new Flag("trigger_uri_max_age", 2592000000L);
    public static Flag triggerDelay = new Flag("trigger_delay", 5000L);
}
