/*
 * Opens the three camera screens from the home button panel. Because no camera exists, each screen
 * should report that with a toast. Pictures drawn with Java2D or ZXing are turned into YUV_420_888
 * frames, wrapped in CameraX's ImageProxy, and handed to the screen's CameraListener on a
 * background thread; afterwards the main looper is idled. Steps that need a licence or a decoded
 * cryptograph are reached by setting the screen's private fields or LiveData directly through
 * reflection. After that, navigation, the shared view model and the result views are checked.
 */
package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.TestImages;

import ai.tech5.digitalid.camera.CameraListener;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.utils.EncryptedFileUtils;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.viewmodels.DecodeCryptographViewModel;
import ai.tech5.digitalid.viewmodels.FaceLinkViewModel;
import ai.tech5.digitalid.viewmodels.QRScanningViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.Image;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.transform.OutputTransform;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.safetynet.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvanor.camerakit.AirsnapFace;
import com.ralvanor.camerakit.FaceBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The three camera screens opened from the home screen. Robolectric has no camera: each screen
 * reports that, and camera frames are handed to the screen's CameraListener as CameraX would hand
 * them (YUV_420_888, on a background thread). JPEG work needs real pixels, hence native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private NavHostActivity activity;
    private NavController navController;
    /**
     * The activity-scoped view model that screens use to pass results and login data to each
     * other.
     */
    private SharedViewModel sharedViewModel;

    @Before
    public void startAtHome() {
        // Nothing listens here, so the start's key request fails at once and the app goes on.
        new AppSharedPreference(app).setBaseUrl("http://127.0.0.1:9/v1/");
        activity = AppLauncher.start().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.home_fragment);
        sharedViewModel = new ViewModelProvider(activity).get(SharedViewModel.class);
        // The camera screens rely on the SDK, so every test waits until start-up reports it as
        // initialised.
        waitUntil(() -> Boolean.TRUE.equals(sharedViewModel.isSDKInitialized().getValue()));
    }

    private static void waitUntil(BooleanSupplier condition) {
        assertTrue(AppLauncher.waitUntil(condition, 10000));
    }

    /** Clicks a home button and waits until the screen has told the user there is no camera. */
    private Fragment open(int button, int destination) {
        activity.findViewById(button).performClick();
        waitUntil(() -> navController.getCurrentDestination().getId() == destination);
        // The fragment now shown in the nav host, which is the one whose camera listener and view
        // models the test reads.
        return AppLauncher.currentFragment(activity);
    }

    private void waitForNoCameraMessage() {
        // Compares the latest toast's text with camera_error, so earlier toasts cannot satisfy it.
        waitUntil(() -> app.getString(R.string.camera_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The listener the screen gave its CameraHelper. */
    private static CameraListener cameraListener(Object cameraHelperOwner) throws Exception {
        // Reads two private fields in turn, cameraHelper and then its cameraListener. Renaming
        // either field breaks this lookup.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(cameraHelperOwner, "cameraHelper"), "cameraListener");
    }

    /** Hands a frame to the listener on a background thread, as CameraX's analyser executor does. */
    private void analyse(CameraListener listener, BufferedImage picture) throws Exception {
        // The frame is built on the test thread, so only the analysis itself runs on the
        // background thread.
        ImageProxy frame = frame(picture);
        Thread thread = new Thread(() -> listener.onFrameAvailableForAnalysis(frame));
        thread.start();
        // join(60_000) returns quietly on timeout, so a slow analysis shows up as a failing
        // assertion later. The idle call then runs any UI work the listener posted.
        thread.join(60_000);
        AppLauncher.idle();
    }

    /** The picture as a YUV_420_888 frame, wrapped in the ImageProxy CameraX makes of a camera Image. */
    private static ImageProxy frame(BufferedImage picture) throws Exception {
        // Width and height must be even: the chroma planes are quarter size, w * h / 4, one sample
        // per 2x2 block. Every picture passed in here is 640x480.
        int w = picture.getWidth(), h = picture.getHeight();
        byte[] y = new byte[w * h], u = new byte[w * h / 4], v = new byte[w * h / 4];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int rgb = picture.getRGB(col, row), r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                // Integer BT.601 limited-range luma. White (255,255,255) gives (220*255 + 128) >>
                // 8 = 219, plus 16 = 235. Black gives 16, and the background grey 230 gives 214.
                y[row * w + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Only the top-left pixel of each 2x2 block sets chroma. The index (row/2 * w)/2 +
                // col/2 with even w equals (row/2)*(w/2) + col/2. For example, row 2, col 4, w 640
                // gives 320 + 2 = 322.
                if (row % 2 == 0 && col % 2 == 0) {
                    // For grey pixels (r = g = b) the chroma coefficients sum to 0, so U and V are
                    // 128, meaning no colour.
                    u[row / 2 * w / 2 + col / 2] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[row / 2 * w / 2 + col / 2] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        // Planar layout: each plane's row stride equals its width and the pixel stride is 1, so
        // sample (row, col) is at row * stride + col.
        Image.Plane[] planes = {plane(y, w), plane(u, w / 2), plane(v, w / 2)};
        Image image = new Image() {
            {
                // Image's validity checks read this protected field, and close() clears it again
                // when the proxy is closed.
                mIsImageValid = true;
            }

            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return w;
            }

            @Override
            public int getHeight() {
                return h;
            }

            @Override
            public long getTimestamp() {
                return 0;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                return planes;
            }

            @Override
            public void close() {
                mIsImageValid = false;
            }
        };
        // AndroidImageProxy is not public, so its Image constructor is opened by reflection. This
        // gives the same wrapper CameraX builds around a camera Image.
        java.lang.reflect.Constructor<?> proxy = Class.forName("androidx.camera.core.AndroidImageProxy").getDeclaredConstructor(Image.class);
        proxy.setAccessible(true);
        return (ImageProxy) proxy.newInstance(image);
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
        return new Image.Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                // Each call wraps the array again with its position at 0, so every reader sees the
                // whole plane no matter what an earlier reader consumed.
                return ByteBuffer.wrap(data);
            }
        };
    }

    /** A light 640x480 picture with a QR code of the text at (left, top), one module = scale pixels. */
    private static BufferedImage pictureWithCode(String text, int left, int top, int scale) throws Exception {
        BufferedImage picture = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(230, 230, 230));
        g.fillRect(0, 0, 640, 480);
        g.dispose();
        // Size 0 by 0 leaves the matrix at its natural size, quiet zone included, so one matrix
        // cell is one module. Each module is then drawn as scale x scale pixels.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        for (int x = 0; x < code.getWidth() * scale; x++) {
            for (int y = 0; y < code.getHeight() * scale; y++) {
                // There is no bounds check: left + width * scale and top + height * scale must
                // stay inside 640x480, or setRGB throws.
                picture.setRGB(left + x, top + y, code.get(x / scale, y / scale) ? 0 : 0xffffff);
            }
        }
        return picture;
    }

    @Test
    public void faceLinkReportsTheMissingCameraAndItsFlashButtonTogglesTheIcon() {
        Fragment fragment = open(R.id.btn_face_link, R.id.facelink_fragment);
        waitForNoCameraMessage();

        View flash = activity.findViewById(R.id.flash);
        flash.performClick();
        AppLauncher.idle();
        // The flash button's background shows which icon resource it was last set from.
        assertEquals(R.drawable.ic_flash_on_black_24dp, shadowOf(flash.getBackground()).getCreatedFromResId());
        // One click sets the view model's flash state to 1; a second click turns the icon off
        // again.
        assertEquals(1, (int) new ViewModelProvider(fragment).get(FaceLinkViewModel.class).getFlashState().getValue());
        flash.performClick();
        AppLauncher.idle();
        assertEquals(R.drawable.ic_flash_off_black_24dp, shadowOf(flash.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aFaceLinkFrameRunsDetectionAndTheDecodeEndsInTheClientsMessageWhileMatchingBehindItShowsTheResult() throws Exception {
        Fragment fragment = open(R.id.btn_face_link, R.id.facelink_fragment);
        waitForNoCameraMessage();
        FaceLinkViewModel viewModel = new ViewModelProvider(fragment).get(FaceLinkViewModel.class);
        // The preview's transform, which a running camera would give: the screen onto the frame.
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        Matrix normalizedToScreen = new Matrix();
        // Maps the normalised square -1..1 onto the whole display in both axes, without keeping
        // the aspect ratio.
        normalizedToScreen.setRectToRect(new RectF(-1, -1, 1, 1), new RectF(0, 0, display.widthPixels, display.heightPixels), Matrix.ScaleToFit.FILL);
        viewModel.setSource(new OutputTransform(normalizedToScreen, new Size(display.widthPixels, display.heightPixels)));

        // A face 150 pixels wide, inside the accepted width, beside a larger printed code.
        BufferedImage picture = pictureWithCode("printed cryptograph", 320, 180, 4);
        Graphics2D g = picture.createGraphics();
        // The face box spans x 140 to 290, so the bbox check below allows 2 pixels of slack on
        // each side.
        TestImages.drawFace(g, 140, 140, 150, 190);
        g.dispose();
        analyse(cameraListener(viewModel), picture);

        Common.Frame face = viewModel.getDetectedFaces().getValue().get(0).getBbox();
        assertTrue(face.getLeft() >= 138 && face.getRight() <= 292);
        // Decoding the printed code in the same frame fails at crypto_err_no_init, which the
        // screen reports with a toast.
        assertEquals(app.getString(R.string.crypto_err_no_init, 1), ShadowToast.getTextOfLatestToast());

        // Behind the licence check: the cryptograph holds the template that enrol's face capture made
        // of the same face, smaller and on a dark ground, from the camera folder.
        BufferedImage enrolled = TestImages.canvas(200, 240, new Color(40, 60, 90));
        g = enrolled.createGraphics();
        TestImages.drawFace(g, 40, 30, 120, 152);
        g.dispose();
        File camera = Files.createTempDirectory("camera").toFile();
        ImageIO.write(enrolled, "png", new File(camera, "face.png"));
        // The property is set only around startFaceCapture and cleared straight after, so no other
        // test sees it.
        System.setProperty("t5.camera.dir", camera.getPath());
        new AppSharedPreference(app).setFaceLiveness(false);
        FaceCapture capture = new FaceCapture();
        // commitNow attaches the fragment synchronously, so it has its activity before capture
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(capture, null).commitNow();
        capture.startFaceCapture();
        System.clearProperty("t5.camera.dir");
        // Closes the face SDK that enrol's capture opened, before the link screen's matching runs.
        AirsnapFace.Factory.closeSDK();
        // Injects the enrolled template as if it had been decoded from the cryptograph. The
        // detected face image is read first so it can be compared with what gets stored.
        ReflectionHelpers.setField(viewModel, "faceTemplateFromCryptograph", capture.template);
        Common.Image detectedFace = ReflectionHelpers.getField(viewModel, "detectedImage");
        ReflectionHelpers.setField(viewModel, "demographics", "Jane Doe,1990-01-01,jane@example.com,R-1");
        ((MutableLiveData<Boolean>) viewModel.isDetectionCompleted()).setValue(true);
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.facelink_result_fragment);

        assertEquals("Match Success", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        // The score must be above 4; the test below shows that a score of exactly 4 counts as
        // failure.
        assertTrue(Float.parseFloat(((TextView) activity.findViewById(R.id.tv_result)).getText().toString()) > 4);
        // Four list items are expected, one for each comma-separated demographic value injected
        // above.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The face crop was stored encrypted and shown decrypted.
        File[] stored = app.getFilesDir().listFiles((dir, name) -> name.startsWith("Face_"));
        assertEquals(1, stored.length);
        byte[] jpeg = detectedFace.getBytes().toByteArray();
        // ISO-8859-1 maps each byte to one char, so this is an exact byte search: the JPEG's first
        // 64 bytes must not appear in plain in the stored file.
        assertFalse(new String(Files.readAllBytes(stored[0].toPath()), "ISO-8859-1").contains(new String(jpeg, 0, 64, "ISO-8859-1")));
        assertArrayEquals(jpeg, new EncryptedFileUtils(app).readEncryptedFile(stored[0].getName()));
        BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.iv_faceimage)).getDrawable();
        // The shown bitmap has the detected JPEG's width, so the decrypted crop is what is
        // displayed.
        assertEquals(ImageIO.read(new java.io.ByteArrayInputStream(jpeg)).getWidth(), shown.getBitmap().getWidth());
    }

    /** Enrol's face capture as the app runs it: the face SDK on the camera folder, then the template. */
    public static class FaceCapture extends BaseFaceAndFingerCaptureFragment {
        /**
         * Filled by onFaceCaptured and read after startFaceCapture returns.
         */
        byte[] template;

        @Override
        public void onFaceCaptured(byte[] faceImage, byte[] faceTemplate, FaceBox faceBox) {
            template = faceTemplate;
        }
    }

    @Test
    public void aScoreOfFourIsAFailureWithoutDemographics() {
        Bundle bundle = new Bundle();
        // Exactly 4 is the boundary case, and it must not count as a match.
        bundle.putFloat("score", 4);
        bundle.putString("demographics", "Jane Doe,1990-01-01");
        navController.navigate(R.id.facelink_result_fragment, bundle);
        AppLauncher.idle();

        assertEquals("Match Failure", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(R.drawable.wrong, shadowOf(activity.findViewById(R.id.iv_status_image).getBackground()).getCreatedFromResId());
        // On failure the demographics list stays empty even though demographics were passed in.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertNull(((BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.iv_faceimage)).getDrawable()).getBitmap());
    }

    @Test
    public void scanReportsTheMissingCameraAFrameEndsInTheClientsMessageAndCloseGoesHome() throws Exception {
        Fragment fragment = open(R.id.btn_scan, R.id.scan_fragment);
        waitForNoCameraMessage();

        // Scale 6 puts the code at (200, 120); the decode fails with the same error as on the link
        // screen.
        analyse(cameraListener(fragment), pictureWithCode("printed cryptograph", 200, 120, 6));
        assertEquals(app.getString(R.string.crypto_err_no_init, 1), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.close).performClick();
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.home_fragment);
    }

    @Test
    public void aFrameThatDecodesGoesFromScanToTheResultScreen() throws Exception {
        Fragment fragment = open(R.id.btn_scan, R.id.scan_fragment);
        // Behind the licence check: a frame's decode gave a result.
        Result decoded = new Result(0);
        decoded.setDemographics("Jane Doe,1990-01-01,jane@example.com,R-1");
        ((MutableLiveData<Result>) ReflectionHelpers.getField(fragment, "decodedResult")).setValue(decoded);
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.result_fragment);

        // The result is handed to the activity's shared view model as the same object.
        assertEquals(decoded, sharedViewModel.getDecodedCryptographResult());
        assertEquals("fromScan", AppLauncher.currentFragment(activity).getArguments().getString("fromWhere"));
    }

    @Test
    public void loginWithQrWithNoCryptographSavedSaysSo() {
        open(R.id.btn_login_with_qr, R.id.qr_scan_fragment);
        waitUntil(() -> activity.findViewById(R.id.txt_empty_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginWithQrWithACryptographSavedEndsInTheClientsMessage() throws Exception {
        BufferedImage saved = pictureWithCode("printed cryptograph", 200, 120, 6);
        // Writing a readable code into BBC_CODES makes QR login decode it on opening instead of
        // showing the empty state.
        ImageIO.write(saved, "png", new File(FileUtils.createExternalDirectory(app, "BBC_CODES"), "code.png"));
        open(R.id.btn_login_with_qr, R.id.qr_scan_fragment);
        // Any dialog will do here; its message is checked next.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(app.getString(R.string.crypto_err_no_init, 1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void behindTheDecodeLoginWithQrReportsTheMissingCameraAndAQrFrameReachesTheResultScreen() throws Exception {
        Fragment fragment = open(R.id.btn_login_with_qr, R.id.qr_scan_fragment);
        Result decoded = new Result(0);
        ((MutableLiveData<Result>) new ViewModelProvider(fragment).get(DecodeCryptographViewModel.class).getDecodedResult()).setValue(decoded);
        waitForNoCameraMessage();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_finder).getVisibility());

        QRScanningViewModel qrScanning = new ViewModelProvider(fragment).get(QRScanningViewModel.class);
        // The QR scanning view model is itself the CameraListener. The code's JSON carries the
        // challenge and URL that the assertions below expect.
        analyse(qrScanning, pictureWithCode("{\"challenge\":\"c-42\",\"url\":\"http://127.0.0.1:9/auth\"}", 200, 120, 5));
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.result_fragment);

        assertEquals("c-42", sharedViewModel.getqRLoginChallenge());
        assertEquals("http://127.0.0.1:9/auth", sharedViewModel.getqRLoginUrl());
        assertEquals(decoded, sharedViewModel.getDecodedCryptographResult());
        // The result screen learns from the fromWhere argument that it was reached through QR
        // login.
        assertEquals("fromQRLogin", AppLauncher.currentFragment(activity).getArguments().getString("fromWhere"));
    }
}
