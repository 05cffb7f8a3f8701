// Stand-in for the runtime's checks of late-initialised properties.
package checks;
public class Preconditions {
    public static void throwUninitialized(String name) {
        // Throws IllegalStateException; Kotlin throws UninitializedPropertyAccessException with
        // this message.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
