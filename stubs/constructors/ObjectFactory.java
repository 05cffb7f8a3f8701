// Stand-in for the JSON library's object constructor.
package constructors;
public interface ObjectFactory { Object construct(); }
