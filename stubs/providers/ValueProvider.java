// Stand-in for the dependency provider interface.
package providers;
public interface ValueProvider { Object provide(); }
