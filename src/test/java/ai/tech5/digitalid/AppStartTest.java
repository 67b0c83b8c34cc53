/*
 * Starts the app through its launcher, waits up to 20 seconds for the home destination, and then
 * checks three things: the home screen's texts, the navigation controller's current destination,
 * and that start-up wrote a non-empty working-copy config under the app's external files folder.
 */
package ai.tech5.digitalid;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.ui.NavHostActivity;

import androidx.navigation.Navigation;

import com.bridalor.safetynet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** App start: launcher -> splash (config seeded, permissions, SDK init, keys, token) -> home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesHomeWithItsButtonsAndSeededConfig() {
        // The server is not running: the key fetch fails and startup goes on with no keys.
        new AppSharedPreference(RuntimeEnvironment.getApplication()).setBaseUrl("http://127.0.0.1:9/");
        // The base URL is stored before the launcher starts, so the start-up key request already
        // uses that address.
        NavHostActivity activity = AppLauncher.start().get();

        // settle returns false if home is not reached within 20000 ms, so a stuck start fails the
        // test instead of hanging it.
        assertTrue(AppLauncher.settle(activity, R.id.home_fragment, 20000));
        List<String> texts = AppLauncher.screenTexts(activity);
        // containsAll ignores order and extra texts. The list's own text is the failure message,
        // so a failure shows everything that was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Enroll", "Scan", "Face Link", "Login with QR", "4.0.5", "[menu] Settings")));
        assertEquals(R.id.home_fragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
        File config = new File(activity.getExternalFilesDir(null), "T5BBC/Config/working_copy.json");
        // File.length() is 0 for a missing file, so this also proves the file exists.
        assertTrue(config.length() > 0);
    }
}
