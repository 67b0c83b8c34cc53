package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.TestImages;

import ai.tech5.digitalid.models.QRData;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.viewmodels.OmniMatchUtil;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.server.AppServer;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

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
        server = new AppServer(0, new File(folder.getRoot(), "key.txt"));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/v1/";
        new AppSharedPreference(app).setBaseUrl(baseUrl);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.home_fragment);
        sharedViewModel = new ViewModelProvider(activity).get(SharedViewModel.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private ResultFragment openResult(Result result, String fromWhere) {
        sharedViewModel.setDecodedCryptographResult(result);
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", fromWhere);
        navController.navigate(R.id.result_fragment, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        return (ResultFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    private static Result decoded(byte[] faceTemplate) {
        Result result = new Result(0);
        result.setDemographics("Alice Smith,05-Mar-1990,alice@example.com,N/A");
        result.setFaceTemplate(new Result.Template(faceTemplate));
        result.getFingerTemplates().put(7, new byte[184]);
        return result;
    }

    @Test
    public void showsTheDecodedDataAndDecodeAgainGoesToTheDecodeScreen() {
        ResultFragment fragment = openResult(decoded(new byte[256]), "fromDecode");

        String shown = texts(fragment.requireView());
        assertTrue(shown, shown.contains("Alice Smith") && shown.contains("alice@example.com") && shown.contains("256 bytes")
                && shown.contains(app.getString(R.string.fingerprint) + " LI"));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.verify_with_face).getVisibility());

        fragment.requireView().findViewById(R.id.scan_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.decode_fragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void scanAgainGoesToTheScanScreen() {
        ResultFragment fragment = openResult(decoded(new byte[256]), "fromScan");

        fragment.requireView().findViewById(R.id.scan_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.scan_fragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void qrSignInGetsTheServersAnswerForIssuedAndUnknownChallenges() throws Exception {
        waitUntil(() -> Boolean.TRUE.equals(sharedViewModel.isSDKInitialized().getValue()));
        byte[] face = TestImages.bytes(TestImages.face(60), "jpg");
        byte[] template = new OmniMatchUtil().createFaceTemplate(sharedViewModel.getTemplateCreatorNNNative(),
                sharedViewModel.getTemplateCreatorNNFaceLightInstance(), face, Common.ImageFormat.JPEG);
        String qrCode = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + "qr").build()).execute().body().string();
        QRData qrData = new Gson().fromJson(qrCode, QRData.class);
        sharedViewModel.setqRLoginUrl(qrData.getUrl());
        sharedViewModel.setqRLoginChallenge(qrData.getChallenge());
        ResultFragment fragment = openResult(decoded(template), "fromQRLogin");
        TextView status = fragment.requireView().findViewById(R.id.matchResult);
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.verify_with_face).getVisibility());

        fragment.onFaceCaptured(face, template, null);
        waitUntil(() -> status.getText().toString().contains("Signed in as alice@example.com"));

        sharedViewModel.setqRLoginChallenge("not-issued");
        fragment.onFaceCaptured(face, template, null);
        waitUntil(() -> status.getText().toString().contains("Unknown or used challenge"));
    }
}
