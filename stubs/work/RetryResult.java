// Stand-in for the background-work library's retry result.
package work;

public class RetryResult extends WorkResult {
}
