// Stand-in for the background-work library's worker result (success when not a subclass).
package work;

public class WorkResult {
}
