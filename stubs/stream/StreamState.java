// Stand-in for the document database's stream states.
package stream;
public enum StreamState { Initial, Open }
