// Stand-in for the analytics library's clock.
package timekeeping;
public class Clock {}
