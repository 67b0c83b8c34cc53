/*
 * Builds a file-picker dialog. The constructor inflates the view binding, puts an ArrayAdapter of
 * File behind the list, wires the list and go-up clicks, and then shows rootPath. openDirectory is
 * the one place that changes currentDir and refills the adapter, so the path label, the list and
 * the go-up target stay in step. hasExtension filters plain files only, and every subfolder is
 * listed.
 */
package ai.tech5.digitalid.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.OfdLayoutBinding;
import com.bridalor.safetynet.databinding.OfdListItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user browse folders from rootPath and pick one file whose name ends with one of the
 * given extensions. A tap on a folder opens it, the go-up button opens the parent, and a tap on a
 * file hands it to the listener and closes the dialog.
 */
public class OpenFileDialog extends AlertDialog {

    public interface OnFileSelectedListener {
        void onFileSelected(File file);
    }

    /**
     * Matched as case-insensitive name suffixes. ".json" matches "CONFIG.JSON", while "json" would
     * also match "myjson". With an empty array, only folders are shown.
     */
    private final String[] extensions;
    private final OnFileSelectedListener listener;
    private final OfdLayoutBinding binding;
    private final ArrayAdapter<File> adapter;
    /**
     * The folder on screen. Go-up reads it, so it must be set before any click, which the
     * constructor does through openDirectory.
     */
    private File currentDir;

    public OpenFileDialog(Context context, String rootPath, String[] extensions, OnFileSelectedListener listener) {
        super(context);
        this.extensions = extensions;
        this.listener = listener;
        binding = OfdLayoutBinding.inflate(LayoutInflater.from(context));
        adapter = new ArrayAdapter<File>(context, R.layout.ofd_list_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when the list passes one in, and inflates a new row only
                // when convertView is null.
                OfdListItemBinding item = convertView == null
                        ? OfdListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : OfdListItemBinding.bind(convertView);
                File file = getItem(position);
                item.ofdItemImage.setImageResource(file.isDirectory() ? R.drawable.ic_osdialogs_dir : R.drawable.ic_osdialogs_file);
                item.ofdItemText.setText(file.getName());
                return item.getRoot();
            }
        };
        binding.ofdList.setAdapter(adapter);
        // A folder replaces the listing in place. A file closes the dialog first and is then
        // handed to the listener.
        binding.ofdList.setOnItemClickListener((parent, view, position, id) -> {
            File file = adapter.getItem(position);
            if (file.isDirectory()) {
                openDirectory(file);
            } else {
                dismiss();
                listener.onFileSelected(file);
            }
        });
        // At the filesystem root getParentFile returns null, so the button does nothing. Above
        // that, it can climb past rootPath.
        binding.ofdGoUp.setOnClickListener(v -> {
            File parent = currentDir.getParentFile();
            if (parent != null) {
                openDirectory(parent);
            }
        });
        setTitle(context.getString(R.string.ofd_title));
        setView(binding.getRoot());
        // Runs last, after the adapter, the binding and the handlers exist, because openDirectory
        // uses all of them.
        openDirectory(new File(rootPath));
    }

    /**
     * Lists the folder's subfolders first, then its matching files, each by name. An unreadable
     * folder shows empty.
     */
    private void openDirectory(File dir) {
        currentDir = dir;
        binding.ofdCurrentPath.setText(dir.getAbsolutePath());
        List<File> folders = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // listFiles returns null when dir is not a folder or cannot be read, which leaves both
        // lists empty.
        File[] children = dir.listFiles();
        if (children != null) {
            // Sorts in File's natural path order before the split, so each group keeps that order.
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    folders.add(child);
                } else if (hasExtension(child)) {
                    files.add(child);
                }
            }
        }
        // Clear, then folders, then files: the adapter ends up holding the whole subfolder group
        // ahead of the matching files.
        adapter.clear();
        adapter.addAll(folders);
        adapter.addAll(files);
    }

    private boolean hasExtension(File file) {
        // Uses Locale.ROOT so lowercasing does not depend on the device language. The Turkish
        // dotted and dotless i, for example, would otherwise break matching.
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith(extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
