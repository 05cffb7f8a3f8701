// Stand-in for the message runtime's builder; x is copied before the first edit.
package com.google.protobuf;
import java.util.function.UnaryOperator;
public class B_2 {
    public Object x;
    boolean shared = true;
    final UnaryOperator<Object> copy;
    public B_2(Object x, UnaryOperator<Object> copy) { this.x = x; this.copy = copy; }
    public void d() {
        if (shared) {
            x = copy.apply(x);
            shared = false;
        }
    }
    public Object b() {
        shared = true;
        return x;
    }
}
