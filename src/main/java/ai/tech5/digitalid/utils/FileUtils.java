/*
 * Manages the app's files under a "T5BBC" folder in app-specific external storage, with subfolders
 * for cryptograph images, enrollment files and the JSON configuration. createExternalDirectory
 * builds each path and creates missing folders, so the callers' own mkdirs checks find the folder
 * already there. Configuration is copied from the bundled asset to Config/working_copy.json on
 * first run. loadConfiguration prefers that copy, falls back to the asset, and parses the result
 * with Gson. Photos go instead to the shared DCIM folder, through MediaStore on Android 10 and
 * later and direct file writes before that.
 */
package ai.tech5.digitalid.utils;

import ai.tech5.digitalid.models.Configuration;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class FileUtils {

    private static final String TAG = "TAG";
    /**
     * The same name is used for the asset and for the copy in Config, which lets loadConfiguration
     * read either source.
     */
    private static final String CONFIGURATION_FILE_NAME = "working_copy.json";

    private FileUtils() {

    }

    public static File createExternalDirectory(Context context, String folderName) {
        String dir = getAppDirectory(context) + File.separator + folderName;
        File mediaStorageDir = new File(dir);
        makeDirs(mediaStorageDir);
        return mediaStorageDir;
    }

    /**
     * getExternalFilesDir is app-specific storage that needs no storage permission and is removed
     * on uninstall. Every call also ensures the T5BBC folder exists.
     */
    public static String getAppDirectory(Context context) {
        String dir = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "T5BBC";
        File mediaStorageDir = new File(dir);
        makeDirs(mediaStorageDir);
        return mediaStorageDir.toString();
    }

    /**
     * A mkdirs failure is only logged, not reported, so it shows up later as a write exception.
     */
    private static void makeDirs(File mediaStorageDir) {
        if (!mediaStorageDir.exists()) {
            boolean isCreated = mediaStorageDir.mkdirs();
            Log.d(TAG, "isDirCreated " + isCreated);
        }
    }

    /**
     * Returns false for null or empty input or a failed write. A file with the same name is
     * overwritten.
     */
    public static boolean saveCryptographImage(Context context, byte[] image, String fileName) {

        if (image == null || image.length == 0) {
            return false;
        }

        File mediaStorageDir = createExternalDirectory(context, "BBC_CODES");
        if (!mediaStorageDir.exists()) {
            boolean isCreated = mediaStorageDir.mkdirs();
            Log.d(TAG, " is created : " + isCreated);
        }

        File file = new File(mediaStorageDir, fileName);

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(image);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "failed to save cryptograph image ", e);
        }
        return false;
    }

    public static boolean saveImage(Context context, String sub_folder_name, byte[] photo, String filename) throws IOException {
        try {

            // On Android 10 and later, the image is inserted through MediaStore under
            // DCIM/FaceLink/<sub_folder_name>, so no direct path access is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");

                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM
                                + File.separator + "FaceLink"
                                + File.separator + sub_folder_name);

                Uri imageUri;

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                    outputStream.write(photo);
                }
            } else {
                // Before Android 10, the image is written straight into public DCIM, which needs
                // the external storage write permission that SplashFragment requests on those
                // versions.
                String imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                        + File.separator + "FaceLink"
                        + File.separator + sub_folder_name;

                File file = new File(imageDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File image = new File(imageDir, filename);

                try (OutputStream outputStream = new FileOutputStream(image)) {
                    outputStream.write(photo);
                }
            }
            // Exceptions from either branch are caught here and reported as false, so the declared
            // IOException does not escape this method.
            return true;
        } catch (Exception e) {
            Log.e(TAG, "failed to save image file ", e);
        }
        return false;
    }

    /**
     * Collects paths of saved cryptograph images, newest first by last-modified time, keeping
     * entries whose name contains ".bmp" or ".png".
     */
    public static List<String> getListOfCryptographImages(Context context) {
        List<String> filePathList = new ArrayList<>();
        File dir = createExternalDirectory(context, "BBC_CODES");
        if (dir.exists() || dir.isDirectory()) {

            // A null extension filter lists every file, and false stops recursion into subfolders.
            List<File> listFiles = (List<File>) org.apache.commons.io.FileUtils.listFiles(dir, null, false);
            listFiles.sort(LastModifiedFileComparator.LASTMODIFIED_COMPARATOR.reversed());
            if (listFiles.size() > 0) {
                for (File file : listFiles) {
                    Log.d(TAG, "file name : " + file);
                    if (file.isFile() && file.getName().contains(".bmp") || file.getName().contains(".png")) {
                        Log.d(TAG, "file added to list : " + file);
                        filePathList.add(file.getAbsolutePath());
                    }
                }
            }
        }
        return filePathList;
    }

    /**
     * Null or empty input is ignored. Otherwise the working copy is overwritten, and a write
     * failure is only logged.
     */
    public static void saveConfigFile(Context context, byte[] configFileBytes) {
        if (configFileBytes == null || configFileBytes.length == 0) {
            return;
        }
        File mediaStorageDir = createExternalDirectory(context, "Config");
        if (!mediaStorageDir.exists()) {
            boolean isCreated = mediaStorageDir.mkdirs();
            Log.d(TAG, " created : " + isCreated);
        }

        File file = new File(mediaStorageDir, CONFIGURATION_FILE_NAME);

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(configFileBytes);
        } catch (Exception e) {
            Log.e(TAG, "failed to save config file ", e);
        }
    }

    /**
     * Same write pattern as saveConfigFile, but into the enroll folder under the caller's file
     * name.
     */
    public static void saveFile(Context context, byte[] byteArray, String fileName) {
        if (byteArray == null || byteArray.length == 0) {
            return;
        }
        File enrollDirectory = createExternalDirectory(context, "enroll");
        if (!enrollDirectory.exists()) {
            boolean isCreated = enrollDirectory.mkdirs();
            Log.d(TAG, "is directory created : " + isCreated);
        }

        File file = new File(enrollDirectory, fileName);

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(byteArray);
        } catch (Exception e) {
            Log.e(TAG, "failed to save config file ", e);
        }
    }

    /**
     * Resolving the path also creates the Config folder as a side effect.
     */
    public static boolean isConfigFileExists(Context context) {
        File configFile = new File(getConfigurationFilePath(context));
        return configFile.exists();
    }

    public static String getConfigurationFilePath(Context context) {
        File mediaStorageDir = createExternalDirectory(context, "Config");
        File jsonFile = new File(mediaStorageDir, CONFIGURATION_FILE_NAME);
        return jsonFile.getAbsolutePath();
    }

    /**
     * Returns null on any failure, such as a missing asset or malformed JSON, so callers must
     * check. Bytes are turned into text with the platform default charset.
     */
    public static Configuration loadConfiguration(Context context) {
        String json;
        try {
            Gson gson = new Gson();
            if (isConfigFileExists(context)) {
                json = new String(FileUtils.readFileBytes(FileUtils.getConfigurationFilePath(context)));
            } else {
                Log.d(TAG, "config file not exists reading from assets ");
                json = new String(FileUtils.readFileFromAssets(context, CONFIGURATION_FILE_NAME));
            }

            return gson.fromJson(json, Configuration.class);
        } catch (Exception e) {
            Log.e(TAG, "error in loading config", e);
            return null;
        }
    }

    /**
     * The buffer is sized from available() and filled with a single read. Returns null if the
     * asset cannot be opened, and saveConfigFile then skips the write.
     */
    public static byte[] readFileFromAssets(Context context, String configurationFile) {
        byte[] buffer = null;
        try (InputStream is = (context.getAssets().open(configurationFile))) {
            int size = is.available();
            buffer = new byte[size];
            int readBytes = is.read(buffer);
            Log.d(TAG, "bytes read: " + readBytes);
        } catch (IOException ex) {
            Log.e(TAG, "unable to read file from assets");
        }
        return buffer;
    }

    /**
     * The array is sized from File.length, which is 0 for a missing file. Opening that file then
     * fails and the method returns an empty array, not null.
     */
    public static byte[] readFileBytes(String path) {
        File file = new File(path);

        int size = (int) file.length();
        byte[] bytes = new byte[size];

        try {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                BufferedInputStream buf = new BufferedInputStream(fileInputStream);
                buf.read(bytes, 0, bytes.length);
                buf.close();
            }
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes;
    }

}
