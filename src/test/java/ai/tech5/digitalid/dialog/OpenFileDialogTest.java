/*
 * Drives the file-open dialog over a temporary folder holding a subfolder, a text file, a JSON
 * file and an upper-case JSON file inside the subfolder. The test reads the dialog's list and path
 * views after each click. Clicking a folder descends into it and updates the path line. The go-up
 * button returns to the parent. Clicking a file passes it to the callback given to the constructor
 * and closes the dialog.
 */
package ai.tech5.digitalid.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalor.safetynet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenFileDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the adapter's items in display order; each item is a File, and only its bare name is
     * kept.
     */
    private static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((File) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void listsFoldersAndJsonFilesAndSelectsAFileFromASubfolder() throws Exception {
        File root = folder.getRoot();
        File configs = folder.newFolder("configs");
        folder.newFile("notes.txt");
        folder.newFile("a.json");
        // The upper-case extension shows that the ".json" filter matches without regard to case.
        File picked = new File(configs, "b.JSON");
        assertTrue(picked.createNewFile());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextThemeWrapper context = new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<File> selected = new ArrayList<>();
        OpenFileDialog dialog = new OpenFileDialog(context, root.getAbsolutePath(), new String[]{".json"}, selected::add);
        dialog.show();
        // Runs the main looper's pending work so that the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = dialog.findViewById(R.id.ofd_list);
        // notes.txt is filtered out, and the folder comes before the file.
        assertEquals(List.of("configs", "a.json"), shownNames(list));

        // Position 0 is "configs"; performItemClick reaches the item listener without a real row
        // view.
        list.performItemClick(null, 0, 0);
        assertEquals(List.of("b.JSON"), shownNames(list));
        assertEquals(configs.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.ofd_current_path)).getText().toString());

        dialog.findViewById(R.id.ofd_go_up).performClick();
        assertEquals(List.of("configs", "a.json"), shownNames(list));

        // The first click enters "configs" again; the second picks b.JSON, now at position 0.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        assertEquals(List.of(picked), selected);
        assertFalse(dialog.isShowing());
    }
}
