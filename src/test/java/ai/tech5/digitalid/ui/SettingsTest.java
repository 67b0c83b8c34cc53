/*
 * Tests the app's settings screens under Robolectric. Before each test it saves a base URL on a
 * port where nothing listens and turns the code-title setting on. It then starts the app, waits
 * for home and opens settings from the menu. Small helpers click a view and drain the main looper,
 * read view text, fill and confirm the base-URL dialog, and pick spinner values. The tests check
 * validation errors and toasts, the values written to AppSharedPreference, the restart after a new
 * base URL, the face-link bounds, and the cryptograph settings. Those include loading JSON files
 * from external storage and a save that exits the process.
 */
package ai.tech5.digitalid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.tech5.digitalid.dialog.OpenFileDialog;
import ai.tech5.digitalid.models.BarCodeGenParams;
import ai.tech5.digitalid.models.Configuration;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.start.AppLauncher;
import ai.tech5.digitalid.utils.FileUtils;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridalor.safetynet.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;

/** The three settings screens, opened from the home screen's settings menu item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Nothing listens here, so the start's key request fails at once and the app goes on. */
    private static final String BASE_URL = "http://127.0.0.1:9/v1/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context the app uses, so values written here before start, and
     * read after a save, are the app's own.
     */
    private final AppSharedPreference preference = new AppSharedPreference(app);
    private NavHostActivity activity;

    @Before
    public void startToSettings() {
        preference.setBaseUrl(BASE_URL);
        // Turned on here so the first test can expect the title switch to be checked.
        preference.setIsTitleEnabled(true);
        activity = AppLauncher.start().get();
        waitFor(R.id.home_fragment);
        // Going through the activity's shadow runs the real options-menu handling, as a user tap
        // would.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        waitFor(R.id.new_settings_fragment);
    }

    private void waitFor(int destination) {
        // Fails the test if the destination is not reached within 10 s.
        assertTrue(AppLauncher.settle(activity, destination, 10000));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click lets any navigation, dialog or toast the click queued run before
        // the test asserts on it.
        AppLauncher.idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Dialog baseUrlDialogWith(String url) {
        click(R.id.ivBaseurl);
        // The dialog that the click just opened is the most recent one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(url);
        // Confirms whatever text was typed; the result is checked on the toast, on the preferences
        // or on the URL label.
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle();
        return dialog;
    }

    @Test
    public void generalSettingsRefuseABlankUrlAndSaveTheSwitches() {
        assertEquals(BASE_URL, text(R.id.tvBaseUrl));
        assertTrue(((CompoundButton) activity.findViewById(R.id.scCodeTitle)).isChecked());

        // A whitespace-only URL counts as blank: a toast appears and the dialog stays open, so the
        // test dismisses it by hand.
        Dialog dialog = baseUrlDialogWith("   ");
        assertEquals("Please enter base url", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // The URL entered is the same one saved, so this save is not a change: the app returns
        // home and does not finish, unlike the next test.
        baseUrlDialogWith(BASE_URL);
        // Each click flips a switch; the asserts after saving show that security went from off to
        // on and liveness from on to off.
        click(R.id.scSecurity);
        click(R.id.scFaceLiveness);
        click(R.id.btn_save);

        waitFor(R.id.home_fragment);
        assertTrue(preference.isSecurityPinFeatureEnabled());
        assertFalse(preference.isFaceLivenessEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewBaseUrlRestartsTheAppAndDropsTheKeys() {
        // A non-empty key JSON, so the test can see the save clear it.
        preference.setPublicKeyJson("{\"keys\":[]}");
        baseUrlDialogWith("http://127.0.0.1:8099/");
        assertEquals("http://127.0.0.1:8099/", text(R.id.tvBaseUrl));

        click(R.id.btn_save);

        // A changed base URL finishes this activity and starts a new one; the shadow records the
        // intent that was started.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly these two, so the restart replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertEquals("http://127.0.0.1:8099/", preference.getBaseUrl());
        // The stored keys are reset to an empty string, so the app fetches them again from the new
        // server.
        assertEquals("", preference.getPublicKeyJson());
    }

    @Test
    public void versionsDialogShowsAVersionInEachRow() {
        click(R.id.ivVersion);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each of the four version rows must carry some text.
        for (int row : new int[]{R.id.tvOmnimatch, R.id.tvFace, R.id.tvFinger, R.id.tvCrypto}) {
            assertFalse(((TextView) dialog.findViewById(row)).getText().toString().isEmpty());
        }
    }

    @Test
    public void faceLinkSettingsSaveOnlyValuesThatPassEveryCheck() {
        click(R.id.ivFaceLink);
        waitFor(R.id.facelink_settings_fragment);
        EditText box = activity.findViewById(R.id.etBoxWidth);
        EditText min = activity.findViewById(R.id.etMinWidth);
        EditText max = activity.findViewById(R.id.etMaxWidth);
        // The box width shown on first open is 90.
        assertEquals("90", box.getText().toString());

        // Whitespace-only input counts as empty, which is a separate error from the range check.
        box.setText(" ");
        click(R.id.btn_save);
        assertEquals("Box width should not be empty", box.getError().toString());

        // 101 is just above the allowed range of 50 to 100.
        box.setText("101");
        click(R.id.btn_save);
        assertEquals("Box Width should be between 50 to 100", box.getError().toString());

        // Eleven digits are more than Integer.MAX_VALUE (2147483647), so the value fails as a
        // number before any range check runs.
        box.setText("99999999999");
        click(R.id.btn_save);
        assertEquals("Please enter a valid number", box.getError().toString());

        // The box width is now valid, but min equals max, and equal widths are rejected with the
        // error placed on the max field.
        box.setText("50");
        min.setText("200");
        max.setText("200");
        click(R.id.btn_save);
        assertEquals("Max Face width should be greater than min face width", max.getError().toString());
        // The failed saves have stored nothing: the earlier values 90 and 100 remain.
        assertEquals(90, preference.getBoxWidth());
        assertEquals(100, preference.getMinFaceWidth());

        // With max 420 above min 200, every check passes; all three values are saved and the
        // screen goes back to the settings list.
        max.setText("420");
        click(R.id.btn_save);
        waitFor(R.id.new_settings_fragment);
        assertEquals(50, preference.getBoxWidth());
        assertEquals(200, preference.getMinFaceWidth());
        assertEquals(420, preference.getMaxFaceWidth());
    }

    private String selected(int spinner) {
        return ((Spinner) activity.findViewById(spinner)).getSelectedItem().toString();
    }

    private void select(int spinner, String value) {
        Spinner view = activity.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            // If no item matches, the selection stays unchanged; if several match, the last match
            // wins.
            if (view.getItemAtPosition(i).toString().equals(value)) view.setSelection(i);
        }
        // Spinner selection callbacks are posted to the looper, so they run here before any
        // dependent view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks the file in the dialog that the menu's load item opens; .txt files are not offered. */
    private void loadConfigFile(String fileName) {
        shadowOf(activity).clickMenuItem(R.id.action_load_config);
        OpenFileDialog dialog = (OpenFileDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.ofd_list);
        // Stays -1 when the file is not listed.
        int position = -1;
        for (int i = 0; i < list.getCount(); i++) {
            String name = ((File) list.getItemAtPosition(i)).getName();
            // The file dialog must not offer .txt files, which is why notes.txt is created below.
            assertFalse(name.endsWith(".txt"));
            if (name.equals(fileName)) position = i;
        }
        list.performItemClick(null, position, 0);
        AppLauncher.idle();
        // The dialog closes after any pick, including the invalid file.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cryptographSettingsFollowTheChoicesLoadAFileAndSave() throws Exception {
        click(R.id.ivCrypto);
        waitFor(R.id.settings_fragment);
        AppLauncher.idle();
        // the configuration seeded from working_copy.json
        assertEquals("16", selected(R.id.sp_grid_blocks_x));
        assertEquals("17", selected(R.id.sp_error_correction));
        assertEquals("NistT5", selected(R.id.sp_finger_biometric_template_type));
        assertEquals("2", selected(R.id.sp_num_finger_templates));

        // 12 x 16 blocks at parity 8 hold 10 bytes each, less 2 for the header and 4 for the expiry date
        select(R.id.sp_grid_blocks_x, "12");
        // 12 columns × 16 rows = 192 blocks × 10 bytes = 1920, minus 2 and minus 4 gives 1914, so
        // expiry is on at this point. The click below turns it off, and the 4 bytes it frees give
        // 1918.
        assertEquals("1914", text(R.id.txt_crypto_capacity));
        click(R.id.chk_box_is_expiry_date_enabled);
        assertEquals("1918", text(R.id.txt_crypto_capacity));
        // The total payload before a third finger template is added.
        int payload = Integer.parseInt(text(R.id.txt_total_payload));
        select(R.id.sp_num_finger_templates, "3");
        int fingerSize = Integer.parseInt(selected(R.id.sp_finger_tmpl_size));
        // A third template adds its selected size plus 4 more bytes to the total.
        assertEquals(payload + fingerSize + 4, Integer.parseInt(text(R.id.txt_total_payload)));

        // The file dialog lists the public external storage root, so the directory is created
        // there if it is missing.
        File dir = Environment.getExternalStoragePublicDirectory("");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // A valid file with 20 × 20 blocks, error correction of 25 percent with value 12, and one
        // Iso template of 400 bytes.
        Files.write(new File(dir, "small.json").toPath(), ("{\"barcodeGenerationParameters\":{\"blockRows\":20,\"blockCols\":20,"
                + "\"gridSize\":5,\"thickness\":1,\"style\":\"Box\",\"errorCorrection\":{\"percents\":25,\"value\":12},"
                + "\"fingerprintBiometricTemplates\":{\"qty\":1,\"size\":400,\"type\":\"Iso\"}}}").getBytes(StandardCharsets.UTF_8));
        // Cut-off JSON, which must be rejected as a configuration.
        Files.write(new File(dir, "broken.json").toPath(), "{\"barcodeGenerationParameters\": [".getBytes(StandardCharsets.UTF_8));
        new File(dir, "notes.txt").createNewFile();
        loadConfigFile("broken.json");
        assertEquals("Not a valid configuration file", ShadowToast.getTextOfLatestToast());
        // The rejected file leaves the earlier choice of 12 in place.
        assertEquals("12", selected(R.id.sp_grid_blocks_x));

        loadConfigFile("small.json");
        assertEquals("20", selected(R.id.sp_grid_blocks_x));
        // The spinner shows the percent, 25, while the value stored in the file is 12.
        assertEquals("25", selected(R.id.sp_error_correction));
        assertEquals("1", selected(R.id.sp_num_finger_templates));
        // another finger template type, with the size the file gives
        assertEquals("Iso", selected(R.id.sp_finger_biometric_template_type));
        assertEquals("400", selected(R.id.sp_finger_tmpl_size));

        // Save ends the process to restart the app; the exit is caught here.
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException, so the save's
        // exit does not end the test JVM; the previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            activity.findViewById(R.id.btn_submit).performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(previous);
        }
        // The save must exit with status 0 after writing the configuration.
        assertEquals("exit 0", exit);
        // Reads back the configuration file the save wrote and parses it with the same
        // Configuration model.
        BarCodeGenParams saved = new Gson().fromJson(new String(FileUtils.readFileBytes(FileUtils.getConfigurationFilePath(app))),
                Configuration.class).getBarcodeGenerationParameters();
        assertNotNull(saved);
        assertEquals(20, saved.getBlockCols());
        assertEquals(12, saved.getErrorCorrection().getValue());
        assertEquals(1, saved.getFingerprintBiometricTemplates().getQty());
        assertEquals("Iso", saved.getFingerprintBiometricTemplates().getType());
        assertEquals(400, saved.getFingerprintBiometricTemplates().getSize());
    }
}
