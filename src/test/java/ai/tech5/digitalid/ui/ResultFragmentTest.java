/*
 * Tests the result screen under Robolectric against a local AppServer. The server's URL is saved
 * as the app's base URL before the activity starts, so the app's calls reach that server. Each
 * test puts a decoded Result into the activity-scoped SharedViewModel. It then navigates to the
 * result destination with a fromWhere argument, which decides where scan-again returns and whether
 * face verification is shown. The sign-in test gets a challenge from the server's qr endpoint,
 * stores its URL and challenge in the view model, and hands the fragment a captured face. It then
 * waits for the status text to show the server's answer.
 */
package ai.tech5.digitalid.ui;

import static ai.tech5.digitalid.start.AppLauncher.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.TestImages;

import ai.tech5.digitalid.models.QRData;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.viewmodels.OmniMatchUtil;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.server.AppServer;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bridalor.safetynet.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The result screen over a decoded cryptograph, and its QR sign-in step against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private String baseUrl;
    private NavHostActivity activity;
    private NavController navController;
    private SharedViewModel sharedViewModel;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and its key file sits in the per-test temporary
        // folder, so every test starts with fresh server state.
        server = new AppServer(0, new File(folder.getRoot(), "key.txt"));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/v1/";
        // This must be written before AppLauncher.start, because the app reads the base URL from
        // these preferences and would otherwise call the wrong host.
        new AppSharedPreference(app).setBaseUrl(baseUrl);
        activity = AppLauncher.start().get();
        // Waits up to 10000 ms for the start flow to reach home, so later navigation does not race
        // it.
        assertTrue(AppLauncher.settle(activity, R.id.home_fragment, 10000));
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        // Scoped to the activity, so this is the same instance any fragment gets from the
        // activity's provider.
        sharedViewModel = new ViewModelProvider(activity).get(SharedViewModel.class);
    }

    @After
    public void stop() {
        // Frees the port and the server's threads after every test.
        server.stop();
    }

    private ResultFragment openResult(Result result, String fromWhere) {
        // Set before navigating so the value is already in place when the result fragment opens.
        sharedViewModel.setDecodedCryptographResult(result);
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", fromWhere);
        navController.navigate(R.id.result_fragment, bundle);
        // Drains pending main-looper work so the navigation has finished before the current
        // fragment is read; the cast fails if anything else is on top.
        AppLauncher.idle();
        return (ResultFragment) AppLauncher.currentFragment(activity);
    }

    private static Result decoded(byte[] faceTemplate) {
        // Result code 0 is the success code; CryptographDecodeTest expects the same value from a
        // clean decode.
        Result result = new Result(0);
        result.setDemographics("Alice Smith,05-Mar-1990,alice@example.com,N/A");
        result.setFaceTemplate(new Result.Template(faceTemplate));
        // One finger template of 184 zero bytes under key 7; the first test expects the
        // fingerprint label followed by " LI" on screen for it.
        result.getFingerTemplates().put(7, new byte[184]);
        return result;
    }

    @Test
    public void showsTheDecodedDataAndScanAgainGoesBackToTheDecodeOrScanScreen() {
        // A 256-byte face template, so the screen should report "256 bytes".
        ResultFragment fragment = openResult(decoded(new byte[256]), "fromDecode");

        String shown = AppLauncher.screenTexts(activity).toString();
        assertTrue(shown, shown.contains("Alice Smith") && shown.contains("alice@example.com") && shown.contains("256 bytes")
                && shown.contains(app.getString(R.string.fingerprint) + " LI"));
        // Outside the QR login flow, face verification stays hidden.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.verify_with_face).getVisibility());

        fragment.requireView().findViewById(R.id.scan_again).performClick();
        // A timeout of 0 means the destination must already be current after the click.
        assertTrue(AppLauncher.settle(activity, R.id.decode_fragment, 0));

        // The same result opened from "fromScan" sends scan-again to the scan screen instead of
        // the decode screen.
        openResult(decoded(new byte[256]), "fromScan").requireView().findViewById(R.id.scan_again).performClick();
        assertTrue(AppLauncher.settle(activity, R.id.scan_fragment, 0));
    }

    @Test
    public void qrSignInGetsTheServersAnswerForIssuedAndUnknownChallenges() throws Exception {
        // Template creation needs the SDK instances, which are ready only after asynchronous
        // initialisation reports true.
        assertTrue(waitUntil(() -> Boolean.TRUE.equals(sharedViewModel.isSDKInitialized().getValue()), 10000));
        byte[] face = TestImages.bytes(TestImages.face(60), "jpg");
        byte[] template = new OmniMatchUtil().createFaceTemplate(sharedViewModel.getTemplateCreatorNNNative(),
                sharedViewModel.getTemplateCreatorNNFaceLightInstance(), face, Common.ImageFormat.JPEG);
        // A plain GET on the server's qr endpoint; the body is JSON carrying the login URL and a
        // freshly issued challenge.
        String qrCode = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + "qr").build()).execute().body().string();
        QRData qrData = new Gson().fromJson(qrCode, QRData.class);
        sharedViewModel.setqRLoginUrl(qrData.getUrl());
        sharedViewModel.setqRLoginChallenge(qrData.getChallenge());
        ResultFragment fragment = openResult(decoded(template), "fromQRLogin");
        TextView status = fragment.requireView().findViewById(R.id.matchResult);
        // "fromQRLogin" is the case that makes face verification visible.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.verify_with_face).getVisibility());

        // With the issued challenge, the server signs in the email from the demographics; the
        // status is polled for up to 10 s because the answer arrives off the main thread.
        fragment.onFaceCaptured(face, template, null);
        assertTrue(waitUntil(() -> status.getText().toString().contains("Signed in as alice@example.com"), 10000));

        // A challenge the server never issued takes the rejection path, and the status shows the
        // server's error text.
        sharedViewModel.setqRLoginChallenge("not-issued");
        fragment.onFaceCaptured(face, template, null);
        assertTrue(waitUntil(() -> status.getText().toString().contains("Unknown or used challenge"), 10000));
    }
}
