/*
 * Drives the enrol screen end to end under Robolectric against a local AppServer, with one camera
 * frame saved in a temporary folder named by the t5.camera.dir property. Setup swaps ApiClient's
 * static Retrofit for one whose interceptor fails any .example host and copies each multipart body
 * into sent, so assertions read exactly what the app sent. Tests call openEnrol, then captureFace
 * and fill, then enrol; openEnrol can patch the working configuration first. Teardown stops the
 * server and resets the property, the face SDK, the static Retrofit and the default locale, in
 * that order.
 */
package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Tech5.OmniMatch.TestImages;

import ai.tech5.digitalid.network.ApiClient;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.utils.Pin;
import ai.tech5.server.AppServer;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bridalor.safetynet.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvanor.camerakit.AirsnapFace;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okio.Buffer;

/**
 * Enrolment from the home screen with the server stand-in on 127.0.0.1: form checks, face and
 * finger capture from the camera folder (liveness off; on, its refused licence), PIN, the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrollTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppSharedPreference preference = new AppSharedPreference(app);
    /** The multipart bodies of the enrol requests, part name to bytes, as they leave the app. */
    private final List<Map<String, byte[]>> sent = new CopyOnWriteArrayList<>();
    private AppServer server;
    private File camera;
    private NavHostActivity activity;
    /**
     * Captured before any test changes it, so stop can restore it after the Arabic-locale test.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void startServerAndCamera() throws Exception {
        // Port 0 lets the server take any free port, which getPort reports afterwards; its key
        // file lives in the temporary folder and is deleted with it.
        server = new AppServer(0, new File(tmp.getRoot(), "key.txt"));
        server.start();
        // Retrofit needs a base URL that ends in a slash, so the trailing /v1/ is kept.
        preference.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/v1/");
        preference.setFaceLiveness(false);
        camera = tmp.newFolder("camera");
        // The capture buttons read their frames from this folder, and the empty-camera toast
        // quotes the same path.
        System.setProperty("t5.camera.dir", camera.getPath());
        TestImages.save(TestImages.cameraFrame(false), new File(camera, "frame.png"));
        // The app's own client, watched on the way out; the fixed token address (a .example host)
        // fails at once as it does offline, so nothing leaves 127.0.0.1.
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", ApiClient.getRetrofitInstance().newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
            // Checked before the multipart copy, so the token request fails at once with the
            // exception an offline device would raise.
            if (chain.request().url().host().endsWith(".example"))
                throw new UnknownHostException(chain.request().url().host());
            if (chain.request().body() instanceof MultipartBody) {
                Map<String, byte[]> parts = new HashMap<>();
                for (MultipartBody.Part part : ((MultipartBody) chain.request().body()).parts()) {
                    Buffer buffer = new Buffer();
                    part.body().writeTo(buffer);
                    // The regex keeps only the quoted name, e.g. form-data; name="demog" gives
                    // demog. The lazy prefix stops at the first name=, so a later filename= cannot
                    // win.
                    parts.put(part.headers().get("Content-Disposition").replaceFirst(".*?name=\"([^\"]*)\".*", "$1"), buffer.readByteArray());
                }
                sent.add(parts);
            }
            // The request goes on unchanged, so a body is recorded even when the server then
            // refuses it or cannot be reached.
            return chain.proceed(chain.request());
        }).build()).build());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("t5.camera.dir");
        // Closing the SDK makes each test start it again under its own liveness setting.
        AirsnapFace.Factory.closeSDK();
        // Clears the watched client so it does not carry over into the next test.
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", null);
        Locale.setDefault(defaultLocale);
    }

    /** Home -> Enroll, the working configuration first edited as given (from, to). */
    private void openEnrol(String... configEdit) throws Exception {
        activity = AppLauncher.start().get();
        assertTrue(AppLauncher.settle(activity, R.id.home_fragment, 20000));
        // An edit needs exactly a from and a to string; with no arguments the configuration is
        // left as it is.
        if (configEdit.length == 2) {
            File config = new File(activity.getExternalFilesDir(null), "T5BBC/Config/working_copy.json");
            // The text is replaced at every occurrence, on the home screen before Enroll is
            // tapped, so the enrol screen opened next sees the edit.
            Files.writeString(config.toPath(), Files.readString(config.toPath()).replace(configEdit[0], configEdit[1]));
        }
        click(R.id.btn_enroll);
        assertTrue(AppLauncher.settle(activity, R.id.enroll_fragment, 5000));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        AppLauncher.idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void fill(String name, String email) {
        field(R.id.et_name).setText(name);
        field(R.id.et_email).setText(email);
    }

    /** The face from the camera folder, its 80x80 crop shown in the preview and accepted. */
    private void captureFace() {
        click(R.id.btn_capture_face);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_preview_image)).getDrawable()).getBitmap();
        // A delta of 3 pixels lets the crop be 77 to 83 pixels on each side.
        assertEquals(80, shown.getWidth(), 3);
        assertEquals(80, shown.getHeight(), 3);
        preview.findViewById(R.id.btn_done).performClick();
        AppLauncher.idle();
    }

    /** Taps Enroll and waits for the alert that ends the attempt. */
    private SweetAlertDialog enrol() throws InterruptedException {
        click(R.id.btn_enroll);
        // Polls every 20 ms for up to 20 s, idling the main looper each time so results posted
        // from background work reach the screen.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            AppLauncher.idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog instanceof SweetAlertDialog && dialog.isShowing())
                    return (SweetAlertDialog) dialog;
        }
        throw new AssertionError("no alert after enrol");
    }

    private File[] cryptographs() {
        File[] files = new File(activity.getExternalFilesDir(null), "T5BBC/BBC_CODES").listFiles();
        // listFiles gives null when the folder does not exist yet, which counts here as no
        // cryptographs.
        return files == null ? new File[0] : files;
    }

    private JsonObject pipeline(Map<String, byte[]> parts) {
        // The pipeline part is UTF-8 JSON; a missing part would fail here with a
        // NullPointerException rather than an assertion.
        return JsonParser.parseString(new String(parts.get("pipeline"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void enrolWithFaceAndFingersSavesTheCryptographAndReturnsHome() throws Exception {
        openEnrol();
        captureFace();
        click(R.id.btn_capture_finger);
        // One tap captures four fingers, keyed 7 to 10 in that order.
        assertEquals(Arrays.asList(7, 8, 9, 10), new ArrayList<>(((EnrollFragment) AppLauncher.currentFragment(activity)).capturedFingerImages.keySet()));
        // The padded name is expected trimmed in the demog part, as "Ann Lee".
        fill(" Ann Lee ", "ann@mail.test");
        click(R.id.et_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March and the field shows 05-Mar-1990.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        assertEquals("05-Mar-1990", field(R.id.et_dob).getText().toString());

        SweetAlertDialog alert = enrol();
        assertEquals(app.getString(R.string.crypto_saved), alert.getContentText());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, alert.getAlertType());
        File[] saved = cryptographs();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
        // The token request goes to the .example host, which the interceptor fails, so this toast
        // appears even though enrolment succeeds.
        assertEquals("Token registration with auth server failed", ShadowToast.getTextOfLatestToast());

        Map<String, byte[]> parts = sent.get(0);
        // Name, date of birth and email are joined by commas, with N/A as the fourth field.
        assertEquals("Ann Lee,05-Mar-1990,ann@mail.test,N/A", new String(parts.get("demog"), StandardCharsets.UTF_8));
        assertTrue(parts.get("face_template").length > 0 && parts.get("compressed_image").length > 0);
        // Configuration: two NistT5 finger templates (Minex, 184 bytes) of the first positions.
        assertEquals(184, parts.get("finger_template_l2").length);
        assertEquals(184, parts.get("finger_template_l3").length);
        // Only two of the four captured fingers are sent, and no extra part goes without the PIN.
        assertFalse(parts.containsKey("finger_template_l4") || parts.containsKey("extra"));
        JsonObject barcode = pipeline(parts).getAsJsonObject("barcodeGenerationParameters");
        assertEquals(16, barcode.get("blockRows").getAsInt());
        assertTrue(barcode.has("expirationdate"));
        // With the PIN off the pipeline carries no encryption section.
        assertNull(pipeline(parts).get("encryption"));

        alert.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppLauncher.idle();
        assertEquals(R.id.home_fragment, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId());
    }

    @Test
    public void faceCaptureReportsTheRefusedLivenessLicenceAndAnEmptyCamera() throws Exception {
        // With liveness on, the capture stops at the refused licence and shows its reason.
        preference.setFaceLiveness(true);
        openEnrol();
        click(R.id.btn_capture_face);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Face liveness licence refused"));

        preference.setFaceLiveness(false);
        // An empty camera folder gives a toast naming the folder instead of a preview.
        assertTrue(new File(camera, "frame.png").delete());
        click(R.id.btn_capture_face);
        assertEquals("No camera image in " + camera, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badInputIsRefusedWithTheCodesMessagesAndNothingIsSent() throws Exception {
        openEnrol();
        fill("Ann", "ann@mail.test");
        click(R.id.btn_enroll);
        assertEquals("Please add face image", ShadowToast.getTextOfLatestToast());

        captureFace();
        fill(" ", "ann@mail.test");
        click(R.id.btn_enroll);
        assertEquals("Name should not be empty", field(R.id.et_name).getError().toString());
        assertEquals(app.getString(R.string.fill_data), ShadowToast.getTextOfLatestToast());

        fill("Ann", "ann@mail");
        click(R.id.btn_enroll);
        assertEquals("Please enter valid Email Id", field(R.id.et_email).getError().toString());

        fill("Ann", "ann@mail.test");
        ((Spinner) activity.findViewById(R.id.sp_validity_list)).setSelection(0);
        click(R.id.btn_enroll);
        assertTrue(ShadowToast.showedToast("Select Barcode Validity"));
        // The wait and idle give any background send time to happen, so the empty list below shows
        // that nothing was sent.
        Thread.sleep(300);
        AppLauncher.idle();
        assertTrue(sent.isEmpty());
        assertEquals(0, cryptographs().length);
    }

    @Test
    public void withThePinOnAShortPinIsRefusedAndAGoodOneEncryptsWithNNLiteFingers() throws Exception {
        preference.setIsSecurityPinFeatureEnabled(true);
        // a device language with digits of its own
        Locale.setDefault(new Locale("ar", "EG"));
        // Switches the configured finger template type from NistT5 to NNLite.
        openEnrol("\"type\": \"NistT5\"", "\"type\": \"NNLite\"");
        captureFace();
        click(R.id.btn_capture_finger);
        fill("Ann", "ann@mail.test");

        click(R.id.btn_enroll);
        AlertDialog pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.et_passocde)).setText(" 12 ");
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
        assertEquals(app.getString(R.string.invalid_pin), ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        activity.findViewById(R.id.btn_enroll).performClick();
        AppLauncher.idle();
        pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.et_passocde)).setText("1234 ");
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SweetAlertDialog alert = enrol();
        assertEquals(app.getString(R.string.crypto_saved), alert.getContentText());

        Map<String, byte[]> parts = sent.get(0);
        assertEquals("ft", new String(parts.get("extra"), StandardCharsets.UTF_8));
        JsonObject encryption = pipeline(parts).getAsJsonObject("encryption").getAsJsonArray("face_template").get(0).getAsJsonObject();
        // The pipeline names the key by the id Pin derives from "1234", and the next check shows
        // the PIN itself does not appear there.
        assertEquals(new Pin("1234").getKeyId(), encryption.get("keyId").getAsString());
        assertEquals("aes", encryption.get("providerId").getAsString());
        assertFalse(new String(parts.get("pipeline"), StandardCharsets.UTF_8).contains("1234\""));
        // NNLite finger templates, not Minex ones of the configured 184 bytes.
        assertTrue(parts.get("finger_template_l2").length != 184 && parts.get("finger_template_l3").length > 0);
        String expiry = pipeline(parts).getAsJsonObject("barcodeGenerationParameters").get("expirationdate").getAsString();
        // The expiry must be an ISO-8601 UTC time in ASCII digits, e.g. 2030-01-31T00:00:00Z,
        // under the Arabic locale too.
        assertTrue(expiry, expiry.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}Z"));
    }

    @Test
    public void aFingerTemplateThatCannotBeMadeEndsTheEnrolmentWithItsMessage() throws Exception {
        // Templates of 5 bytes are too small for a Minex template.
        openEnrol("\"size\": 184", "\"size\": 5");
        captureFace();
        click(R.id.btn_capture_finger);
        fill("Ann", "ann@mail.test");
        SweetAlertDialog alert = enrol();
        assertEquals(app.getString(R.string.iso_creation_error), alert.getContentText());
        assertTrue(sent.isEmpty());
        assertEquals(0, cryptographs().length);
    }

    @Test
    public void theServersRefusalAndTheServerDownAreShown() throws Exception {
        // One block cannot hold the data: the server answers 400 with its reason.
        openEnrol("\"blockCols\": 16", "\"blockCols\": 1");
        captureFace();
        fill("Ann", "ann@mail.test");
        SweetAlertDialog alert = enrol();
        assertEquals(SweetAlertDialog.WARNING_TYPE, alert.getAlertType());
        // Shrinking blockCols from 16 to 1 leaves 16 x 1 blocks, too few for the data, and the
        // server's 400 reason is shown as a warning.
        assertTrue(alert.getContentText(), alert.getContentText().matches("Data of \\d+ bytes exceeds the capacity of \\d+ bytes of 16 x 1 blocks"));
        alert.dismiss();

        int port = server.getPort();
        // With the server stopped, the second attempt fails to connect, and its message names the
        // address it tried.
        server.stop();
        alert = enrol();
        assertTrue(alert.getContentText(), alert.getContentText().contains("127.0.0.1:" + port));
        // Both attempts are counted because the interceptor records each body before the request
        // goes on.
        assertEquals(2, sent.size());
        assertEquals(0, cryptographs().length);
    }
}
