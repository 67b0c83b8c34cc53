/*
 * Drives the gallery and the decode screen under Robolectric, starting each test from the home
 * screen with the base URL set to a local address. openGallery navigates to the decode screen with
 * no arguments, taps its add button and waits for the loading spinner to hide. The first test
 * saves two PNG cryptographs through FileUtils, rebuilds the activity and taps a row with raw
 * touch events to check which file reaches the decode screen; the second checks the messages shown
 * with no file picked and with an empty gallery.
 */
package ai.tech5.digitalid.ui;

import static ai.tech5.digitalid.start.AppLauncher.settle;
import static ai.tech5.digitalid.start.AppLauncher.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.utils.FileUtils;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.safetynet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** The gallery, opened with the decode screen's add button, and the decode of the cryptograph picked there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<NavHostActivity> controller;
    private NavHostActivity activity;

    @Before
    public void startApp() {
        new AppSharedPreference(app).setBaseUrl("http://127.0.0.1:9/");
        controller = AppLauncher.start();
        activity = controller.get();
        assertTrue(settle(activity, R.id.home_fragment, 10000));
    }

    /** The decode screen, as its "Decode again" action opens it (no arguments); its add button opens the gallery. */
    private void openGallery() {
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.decode_fragment);
        assertTrue(settle(activity, R.id.decode_fragment, 10000));
        activity.findViewById(R.id.btn_add_barcode).performClick();
        assertTrue(settle(activity, R.id.gallery_fragment, 10000));
        // waitUntil's result is not asserted here, so a spinner still showing after 2 s does not
        // fail the helper by itself.
        waitUntil(() -> activity.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 2000);
    }

    /**
     * A down and an up at the same point 50 ms apart make the list's touch handling see a tap on
     * the row under that point.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aSavedCryptographIsListedATapOpensItOnTheDecodeScreenAndDecodeEndsInTheClientsMessage() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FileUtils.saveCryptographImage(app, png.toByteArray(), "older_1.png");
        FileUtils.saveCryptographImage(app, png.toByteArray(), "newer_2.png");
        // Dating older_1.png to 1000 ms after the epoch makes it the older file, so it lands in
        // row 1 below newer_2.png.
        new java.io.File(FileUtils.getAppDirectory(app) + "/BBC_CODES/older_1.png").setLastModified(1000L);

        openGallery();
        // turning the device rebuilds the screen: each cryptograph is still listed once
        controller.recreate();
        activity = controller.get();
        assertTrue(settle(activity, R.id.gallery_fragment, 10000));
        waitUntil(() -> activity.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 2000);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list is measured and laid out by hand at 480 x 800, so that findViewByPosition
        // returns a row with real bounds to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_empty_data).getVisibility());

        View second = list.getLayoutManager().findViewByPosition(1);
        // Taps the centre of row 1, which the next assertion shows holds older_1.png.
        tap(list, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() / 2f);
        assertTrue(settle(activity, R.id.decode_fragment, 10000));
        assertEquals("older_1.png", ((TextView) activity.findViewById(R.id.txt_barcode_name)).getText().toString());

        // The client's licence is refused at start, so its decode ends in the no-init message.
        activity.findViewById(R.id.btn_decode).performClick();
        // The expected text is built from the same string resource with argument 1, so it matches
        // the dialog whatever the locale.
        String noInit = app.getString(R.string.crypto_err_no_init, 1);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && noInit.equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()), 10000));
    }

    @Test
    public void withNoFileDecodeAsksForOneAndAnEmptyGallerySaysSo() {
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.decode_fragment);
        assertTrue(settle(activity, R.id.decode_fragment, 10000));
        activity.findViewById(R.id.btn_decode).performClick();
        AppLauncher.idle();
        assertEquals("Please add Cryptograph",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissed so it does not stay open while the gallery opens.
        ShadowDialog.getLatestDialog().dismiss();

        openGallery();
        // With no saved cryptographs, the empty-data text is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_empty_data).getVisibility());
    }
}
