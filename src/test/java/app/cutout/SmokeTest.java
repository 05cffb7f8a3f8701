package app.cutout;
import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test public void colours() {
        assertEquals(0xFF202020, RuntimeEnvironment.getApplication().getColor(2131034117));
        assertEquals(0xFFF0F0F0, RuntimeEnvironment.getApplication().getColor(2131034118));
    }
}
