package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.FileUtils;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.safetynet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** The gallery, opened with the decode screen's add button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private NavHostActivity activity;
    private NavController navController;

    @Before
    public void startApp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        new AppSharedPreference(app).setBaseUrl("http://127.0.0.1:9/");
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        waitFor(R.id.home_fragment);
    }

    private void waitFor(int destination) {
        for (int i = 0; i < 1000 && (navController.getCurrentDestination() == null
                || navController.getCurrentDestination().getId() != destination); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        assertEquals(destination, navController.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The decode screen, as its "Decode again" action opens it (no arguments); its add button opens the gallery. */
    private void openGallery() {
        navController.navigate(R.id.decode_fragment);
        waitFor(R.id.decode_fragment);
        activity.findViewById(R.id.btn_add_barcode).performClick();
        waitFor(R.id.gallery_fragment);
        for (int i = 0; i < 200 && activity.findViewById(R.id.loading_progress).getVisibility() != View.GONE; i++) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aSavedCryptographIsListedAndATapOpensItOnTheDecodeScreen() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FileUtils.saveCryptographImage(app, png.toByteArray(), "older_1.png");
        FileUtils.saveCryptographImage(app, png.toByteArray(), "newer_2.png");
        new java.io.File(FileUtils.getAppDirectory(app) + "/BBC_CODES/older_1.png").setLastModified(1000L);

        openGallery();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_empty_data).getVisibility());

        View second = list.getLayoutManager().findViewByPosition(1);
        tap(list, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() / 2f);
        waitFor(R.id.decode_fragment);
        assertEquals("older_1.png", ((TextView) activity.findViewById(R.id.txt_barcode_name)).getText().toString());
    }

    @Test
    public void anEmptyGallerySaysSo() {
        openGallery();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_empty_data).getVisibility());
    }
}
