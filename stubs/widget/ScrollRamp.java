// Stand-in for the app-compat library's auto-scroll ramp: 0 to 0.5 while ramping up, then to 1 after the stop.
package widget;

public class ScrollRamp {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float targetVelocity;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;

    public float valueAt(long now) {
        if (stopTime < 0 || now < stopTime) {
            return Math.max(0f, Math.min(1f, (now - startTime) / (float) rampUpDuration)) / 2;
        }
        return 1 - stopValue + stopValue * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
    }
}
