/*
 * Stand-in for a device's launcher: starts the app under Robolectric (the host here) as Android
 * does, answers its permission prompt as a user would (allow), lets it run until it settles,
 * prints the texts of the screen it shows and saves a PNG screenshot to target/screenshot.png.
 * Run: mvn test -Dtest=AppLauncher [-Dbaseurl=http://127.0.0.1:8090/]
 * The static helpers are shared with the tests, which start the app the same way.
 */
package ai.tech5.digitalid.start;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.ui.NavHostActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bridalor.safetynet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        String baseUrl = System.getProperty("baseurl", "");
        if (!baseUrl.isEmpty()) {
            new AppSharedPreference(RuntimeEnvironment.getApplication()).setBaseUrl(baseUrl);
        }
        ActivityController<NavHostActivity> controller = start();
        AppCompatActivity activity = controller.get();
        settle(activity, R.id.home_fragment, 20000);
        System.out.println("=== Screen texts ===");
        for (String text : screenTexts(activity)) {
            System.out.println(text);
        }
        File png = new File("target/screenshot.png");
        screenshot(activity, png);
        System.out.println("=== Screenshot: " + png.getAbsolutePath());
    }

    /** Launches NavHostActivity through its launcher intent and allows the permissions it asks for. */
    public static ActivityController<NavHostActivity> start() {
        return start(null);
    }

    /** The same with the given intent, as a notification's tap starts it (null: the launcher's own). */
    public static ActivityController<NavHostActivity> start(Intent intent) {
        forgetCachedViewModelFactory();
        ActivityController<NavHostActivity> controller = Robolectric.buildActivity(NavHostActivity.class, intent).setup();
        idle();
        allowRequestedPermissions(controller.get());
        return controller;
    }

    /**
     * The lifecycle library caches its view-model factory, with the Application it was made for,
     * in a static field; a new run's Application must not get a factory made for an earlier one.
     */
    private static void forgetCachedViewModelFactory() {
        try {
            java.lang.reflect.Field field = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the newest runtime permission prompt with "allow", as a user tapping it would. */
    private static void allowRequestedPermissions(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** Runs the main looper and lets background work finish until the destination shows or the time ends. */
    public static boolean settle(AppCompatActivity activity, int destinationId, long timeoutMs) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        boolean shown = waitUntil(() -> nav.getCurrentDestination() != null
                && nav.getCurrentDestination().getId() == destinationId, timeoutMs);
        idle();
        return shown;
    }

    /** Runs the main looper and lets background work go on until the condition holds or the time ends. */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The fragment the navigation host shows. */
    public static Fragment currentFragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the visible TextViews (buttons included) and the toolbar's menu, top to bottom. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                if (toolbar.getMenu().getItem(i).isVisible()) {
                    texts.add("[menu] " + toolbar.getMenu().getItem(i).getTitle());
                }
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window onto a bitmap (native graphics draws real pixels) and writes it as PNG. */
    private static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
