// Stand-in for the provider of the application context.
package providers;
public interface ContextProvider { Object provide(); }
