package ai.tech5.digitalid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DigitalIdApplicationTest {

    @Test
    public void foregroundWhileAnActivityIsStarted() {
        DigitalIdApplication app = (DigitalIdApplication) RuntimeEnvironment.getApplication();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        assertFalse(app.isForeground());

        first.start().resume();
        assertTrue(app.isForeground());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.pause().stop();
        assertTrue(app.isForeground());

        second.stop();
        assertFalse(app.isForeground());
    }
}
