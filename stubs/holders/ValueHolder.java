// Stand-in for the services library's holder of one value.
package holders;
public class ValueHolder {
    public Object value;
    public ValueHolder(Object value) { this.value = value; }
}
