// Stand-in for the background-work library's failure result.
package work;

public class FailureResult extends WorkResult {
}
