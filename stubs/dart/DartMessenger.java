// Stand-in for the UI engine's binary messenger that a channel is built over.
package dart;

public class DartMessenger {
}
