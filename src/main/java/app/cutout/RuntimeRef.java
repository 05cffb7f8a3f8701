package app.cutout;

/**
 * Holds a reference to the measurement runtime for jobs that read it later.
 */
public final class RuntimeRef {
    /**
     * Not final, so a job may see a different runtime than the one passed in.
     */
    public Object runtime;

    public RuntimeRef(Object runtime) {
        this.runtime = runtime;
    }
}
