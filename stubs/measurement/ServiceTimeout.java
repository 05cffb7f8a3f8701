// Stand-in for the analytics library's service connection timeout.
package measurement;
public class ServiceTimeout {
    public Object handler;
    public ServiceTimeout(Object handler) { this.handler = handler; }
}
