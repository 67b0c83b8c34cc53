/*
 * Unpacks the app's bundled "data" asset tree into internal storage and builds a Blueprint on that
 * directory. openBlueprint copies only when the directory is missing or the native release version
 * differs from the one saved in shared preferences. It deletes stale files first and saves the new
 * version only after a successful copy. copyAssets walks the asset tree breadth-first and then
 * streams each file out.
 */
package net.talriria.idliveface.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import net.talriria.idliveface.Blueprint;
import net.talriria.idliveface.IDLiveFaceException;
import net.talriria.idliveface.ReleaseInfo;

public class AndroidSupport {
    
    public static void copyAssets(Context context) throws IOException {
        AssetManager assetManager = context.getAssets();
        File filesDir = context.getFilesDir();
        // One 8 KB buffer is reused for every file.
        byte[] buf = new byte[8192];
        
        List<String> paths = new ArrayList<>();
        Queue<String> queue = new ArrayDeque<>();
        
        queue.add("data");
        
        // Entries without children are treated as files
        while (!queue.isEmpty()) {
            String path = queue.remove();
            String[] subPaths = assetManager.list(path);
            
            // An entry that lists no children is collected as a file path, for example
            // "data/x.bin".
            if (subPaths.length == 0) {
                paths.add(path);
            } else {
                for (String subPath : subPaths) {
                    queue.add(path + "/" + subPath);
                }
            }
        }
        
        for (String path : paths) {
            File outFile = new File(filesDir, path);
            
            // Creates parent directories so the output mirrors the asset path, for example
            // data/a/b.bin becomes filesDir/data/a/b.bin.
            outFile.getParentFile().mkdirs();
            
            try (InputStream in = assetManager.open(path);
                 OutputStream out = new FileOutputStream(outFile)) {
                // Copies until read returns -1, writing only the n bytes read each time.
                for (int n  = in.read(buf); n != -1; n  = in.read(buf)) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
    
    public static Blueprint openBlueprint(Context context) {
        Objects.requireNonNull(context);
        
        SharedPreferences prefs = context.getSharedPreferences("idliveface", Context.MODE_PRIVATE);
        File filesDir = context.getFilesDir();
        File dataDir = new File(filesDir, "data");
        // Null on first run, which never equals a version string, so a copy is forced.
        String lastAssetsVersion = prefs.getString("assets-version", null);
        String assetsVersion = ReleaseInfo.getReleaseInfo().getVersion();
        
        if (!dataDir.exists() || !assetsVersion.equals(lastAssetsVersion)) {
            try {
                if (dataDir.exists()) {
                    // Clearing the old tree keeps files from an older release from lingering next
                    // to new ones.
                    deleteRecursively(dataDir);
                }
                
                copyAssets(context);
            } catch (IOException ex) {
                // Wraps the failure in an unchecked exception. The version is not saved, so the
                // next call tries again.
                throw new IDLiveFaceException("Failed to copy assets: " + ex.getMessage(), ex);
            }
            
            // Saved asynchronously by apply, and only after the copy has succeeded.
            prefs.edit().putString("assets-version", assetsVersion).apply();
        }
        
        return new Blueprint(dataDir);
    }
    
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File subFile : file.listFiles()) {
                deleteRecursively(subFile);
            }
        }
        
        // Children are deleted first because a directory must be empty before it can be deleted.
        // The boolean result is ignored.
        file.delete();
    }
}
