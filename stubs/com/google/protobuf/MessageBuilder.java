// Stand-in for the message runtime's builder; the instance is copied before the first edit.
package com.google.protobuf;
import java.util.function.UnaryOperator;
public class MessageBuilder {
    public Object instance;
    boolean shared = true;
    final UnaryOperator<Object> copy;
    public MessageBuilder(Object instance, UnaryOperator<Object> copy) { this.instance = instance; this.copy = copy; }
    public void copyOnWrite() {
        if (shared) {
            instance = copy.apply(instance);
            shared = false;
        }
    }
    public Object build() {
        shared = true;
        return instance;
    }
}
