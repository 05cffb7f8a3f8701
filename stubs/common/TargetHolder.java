// Stand-in for the services library's holder of a callback target.
package common;
public class TargetHolder {
    public Object target;
    public TargetHolder(Object target) { this.target = target; }
}
