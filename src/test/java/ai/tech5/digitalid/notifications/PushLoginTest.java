/*
 * Delivers push messages to the messaging service exactly as the system would, then follows what
 * the app does with them. In the foreground, a message with a session id and an auth endpoint
 * raises a sign-in question. Accepting it moves the challenge into the activity's shared view
 * model and opens QR login. Cancelling it clears the application-wide push state. In the
 * background, the same message posts a high-importance notification whose tap intent carries the
 * data back into the activity. Each test starts at home, and helpers keep the current controller
 * and nav controller in step.
 */
package ai.tech5.digitalid.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.tech5.digitalid.DigitalIdApplication;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.ui.NavHostActivity;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.viewmodels.ApplicationSharedViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bridalor.safetynet.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Push login: a message delivered to the messaging service, on screen and in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushLoginTest {

    /**
     * Nothing listens at this address, so any request the login flow sends to it fails.
     */
    private static final String URL = "http://127.0.0.1:9/auth";
    private final DigitalIdApplication app = (DigitalIdApplication) RuntimeEnvironment.getApplication();
    /**
     * The application-wide view model holds the push challenge, the URL and the "notification
     * received" flag across activities.
     */
    private final ApplicationSharedViewModel pushState = app.applicationSharedViewModel;
    private ActivityController<NavHostActivity> controller;
    private NavController navController;

    @Before
    public void startAtHome() {
        new AppSharedPreference(app).setBaseUrl("http://127.0.0.1:9/");
        controller = startAtHome(null);
    }

    /**
     * Also used with a notification's tap intent. navController is reset from the new activity, so
     * later waits follow that activity rather than the stopped one.
     */
    private ActivityController<NavHostActivity> startAtHome(Intent intent) {
        ActivityController<NavHostActivity> started = AppLauncher.start(intent);
        navController = Navigation.findNavController(started.get(), R.id.nav_host_fragment_content_main);
        assertTrue(AppLauncher.settle(started.get(), R.id.home_fragment, 10000));
        return started;
    }

    private static void waitUntil(BooleanSupplier condition) {
        assertTrue(AppLauncher.waitUntil(condition, 10000));
    }

    /** As the system delivers it: the service created, then the message with the given data pairs. */
    private static void deliver(String... data) {
        // The sender string is only needed to build the message; the tests read nothing from it.
        RemoteMessage.Builder message = new RemoteMessage.Builder("4711@fcm.googleapis.com");
        // Arguments are key/value pairs. For example, deliver("sessionId", "s-1", "authEndpoint",
        // URL) adds two entries. An odd count would throw on data[i + 1], and no arguments give a
        // message with no data.
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // setupService creates the service and runs its onCreate before the message is handed
        // over.
        Robolectric.setupService(DigitalIDFirebaseMessagingService.class).onMessageReceived(message.build());
        // Lets the main-thread work posted for the message run, whether that is the dialog or the
        // notification.
        AppLauncher.idle();
    }

    private static AlertDialog signInQuestion() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // instanceof is false for null, so this also fails when no dialog was shown.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals("Sign-in request", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.auth_req_dialog_body),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    private void proceedToQrLogin() {
        // A positive answer must lead to the QR scan screen with a fromPushLogin argument set to
        // true.
        signInQuestion().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> navController.getCurrentDestination().getId() == R.id.qr_scan_fragment);
        assertTrue(navController.getCurrentBackStackEntry().getArguments().getBoolean("fromPushLogin"));
    }

    private SharedViewModel sharedViewModel() {
        // The provider is scoped to the current activity, so after a restart with a tap intent it
        // reads the new activity's view model.
        return new ViewModelProvider(controller.get()).get(SharedViewModel.class);
    }

    @Test
    public void onScreenAMessageAsksAndProceedOpensThePushQrLoginWhichEndsInTheClientsMessage() throws Exception {
        // Puts a saved code file into BBC_CODES, so QR login goes on to the decode step that ends
        // in the error dialog awaited below.
        Files.write(new File(FileUtils.createExternalDirectory(app, "BBC_CODES"), "code.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        assertTrue(app.isForeground());
        // The system finds the service by the messaging action the manifest declares.
        assertEquals(DigitalIDFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
        deliver("sessionId", "s-1", "authEndpoint", URL);

        proceedToQrLogin();
        // Accepting hands the challenge and URL to the shared view model and clears them from the
        // push state.
        assertEquals("s-1", sharedViewModel().getqRLoginChallenge());
        assertEquals(URL, sharedViewModel().getqRLoginUrl());
        assertNull(pushState.getAuthLoginChallenge());
        // Waits for the error dialog whose message is crypto_err_no_init formatted with 1.
        waitUntil(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .equals(app.getString(R.string.crypto_err_no_init, 1)));
    }

    @Test
    public void cancelClearsTheChallengeAndTheQuestionIsNotAskedAgain() {
        deliver("sessionId", "s-1", "authEndpoint", URL);
        AlertDialog question = signInQuestion();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle();

        assertFalse(question.isShowing());
        // Turning the device recreates the screen: a question left pending would be asked again.
        controller.recreate();
        AppLauncher.idle();
        // The latest dialog is still the cancelled question, so not showing means nothing new was
        // raised.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(pushState.getAuthLoginChallenge());
        assertNull(pushState.getAuthLoginUrl());
        assertFalse(pushState.isNotificationReceived().getValue());
    }

    @Test
    public void inTheBackgroundTheNotificationOpensTheAppWhoseHomeScreenAsksTheSameQuestion() {
        // Pausing and stopping the only activity puts the app in the background, so delivery posts
        // a notification instead of a dialog.
        controller.pause().stop();
        assertFalse(app.isForeground());
        deliver("sessionId", "s-2", "authEndpoint", URL);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Exactly one notification, so the message was not posted twice.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("channel_id_t5_digital_id", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel_id_t5_digital_id").getImportance());
        // Robolectric keeps the intent wrapped in the PendingIntent; this is what a tap would
        // launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(new ComponentName(app, NavHostActivity.class), tap.getComponent());
        assertEquals("s-2", tap.getStringExtra("sessionId"));
        assertEquals(URL, tap.getStringExtra("authEndpoint"));
        // In the background, no question may be on screen before the tap.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The controller is replaced, so sharedViewModel() reads from the activity the tap opened.
        controller = startAtHome(tap);
        proceedToQrLogin();
        assertEquals("s-2", sharedViewModel().getqRLoginChallenge());
        assertEquals(URL, sharedViewModel().getqRLoginUrl());
    }

    @Test
    public void aNotificationWithoutTheKeysOpensTheAppWithoutAsking() {
        controller.pause().stop();
        // No data pairs at all.
        deliver();
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The key is still put into the intent, but its value is null.
        assertTrue(tap.hasExtra("sessionId") && tap.getStringExtra("sessionId") == null);
        assertNull(tap.getStringExtra("authEndpoint"));
        // Opened with null extras, the home screen does not ask.
        ShadowDialog.reset();
        startAtHome(tap);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
