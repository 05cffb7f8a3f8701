// Stand-in for the services library's status result.
package common;
public class StatusResult {
    public int code;
    public StatusResult(int code) { this.code = code; }
}
