/*
 * Stand-in for the capture SDKs' camera: a folder, system property t5.camera.dir (default
 * <working dir>/camera); the newest image file in it is the frame.
 */
package ai.tech5.pheonix.capture.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraFolder {

    public static File getDirectory() {
        return new File(System.getProperty("t5.camera.dir", System.getProperty("user.dir") + File.separator + "camera"));
    }

    /** The most recently modified .jpg/.jpeg/.png/.bmp/.webp file, or null when there is none. */
    public static File newestFrame() {
        File[] images = getDirectory().listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|bmp|webp)"));
        File newest = null;
        if (images != null)
            for (File image : images)
                if (newest == null || image.lastModified() > newest.lastModified())
                    newest = image;
        return newest;
    }

    /** The frame's pixels, or null when the file cannot be read or decoded. */
    public static Bitmap decode(File frame) {
        try {
            byte[] bytes = Files.readAllBytes(frame.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }
}
