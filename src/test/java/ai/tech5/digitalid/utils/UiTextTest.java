package ai.tech5.digitalid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bridalor.safetynet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiTextTest {

    @Test
    public void resourceTextTakesItsArgumentsAndPlainTextIsKept() {
        Context context = RuntimeEnvironment.getApplication();

        String withInt = UiText.stringResource(R.string.crypto_err_no_init, 77).asString(context);
        String withText = UiText.stringResource(R.string.unable_to_decode, "bad tag").asString(context);

        assertTrue(withInt.contains("77") && !withInt.contains("%"));
        assertTrue(withText.contains("bad tag") && !withText.contains("%"));
        assertFalse(UiText.stringResource(R.string.network_activity_error).asString(context).isEmpty());
        assertEquals("Bad pipeline: 100%", UiText.nonTranslatableString("Bad pipeline: 100%").asString(context));
    }
}
