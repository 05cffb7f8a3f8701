// Stand-in for the ads request tracker and the metrics it records.
package adsinternal;
public class AdRequestTracker {
    public static class Metrics {
        public long latency;
        public int code;
        public String message;
        public void recordSuccess(long latency, int code) { this.latency = latency; this.code = code; }
        public void recordFailure(int code, long latency, String a, String b, String message) { this.code = code; this.latency = latency; this.message = message; }
    }
    public Metrics metrics = new Metrics();
}
