/*
 * Stand-in for the face SDK's native wrapper com.ralvanor.camerakit.PhoenixJNIWrapper (its native
 * library cannot be had). Face finding is not the SDK's algorithm: the box of the largest
 * skin-coloured region (FaceFinder, as the OmniMatch face detector stand-in finds faces). The
 * liveness licence is never fetched: no request leaves the machine and the answer is refused.
 */
package com.ralvanor.camerakit;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoenixJNIWrapper implements AirsnapFace {

    public PhoenixJNIWrapper(Context context) {
    }

    /** 0 when the model folder (the copied runtime_data) exists, 2 when it does not. */
    @Override
    public int loadModel(String modelDir, String workingDir, AssetManager assetManager, boolean preferGpu, boolean preferNnapi,
                         boolean isLivenessEnabled) {
        return modelDir != null && new File(modelDir).isDirectory() ? 0 : 2;
    }

    /** The licence server is never contacted: no licence is returned. */
    @Override
    public String fetchLivenessLicense() {
        return "";
    }

    @Override
    public ArrayList<FaceBox> detectFace(Bitmap bitmapImage) {
        return evalFace(bitmapImage, false, false, null, false, null, false, null);
    }

    /**
     * At most one face: the box found in the image, with its mean brightness (0..1), its contrast
     * as blur score (0..1, higher is sharper), its share of skin-coloured pixels as face score and
     * the cropped face. An empty list when the image holds no face.
     */
    @Override
    public ArrayList<FaceBox> evalFace(Bitmap bitmapImage, boolean isQualityCheck, boolean faceRotation, float[] rollThresholds,
                                       boolean brightnessExposureCheck, float[] brightnessThresholds, boolean faceObstruction,
                                       int[] obstructionThresholds) {
        ArrayList<FaceBox> faces = new ArrayList<>();
        int[] box = findFaceBox(bitmapImage);
        if (box == null)
            return faces;
        int w = box[2] - box[0], h = box[3] - box[1];
        int[] row = new int[w];
        long grey = 0, contrast = 0, skin = 0;
        for (int y = box[1]; y < box[3]; y++) {
            bitmapImage.getPixels(row, 0, w, box[0], y, w, 1);
            for (int x = 0; x < w; x++) {
                grey += grey(row[x]);
                if (x > 0)
                    contrast += Math.abs(grey(row[x]) - grey(row[x - 1]));
                if (FaceFinder.isSkin(row[x]))
                    skin++;
            }
        }
        float n = (float) w * h;
        Bitmap crop = Bitmap.createBitmap(bitmapImage, box[0], box[1], w, h);
        faces.add(new FaceBox(box[0], box[1], box[2], box[3], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                skin / n, Math.min(1f, contrast / n / 32f), 0, 0, 0, 0, 0, 0, 0, grey / n / 255f, 0, 0, 0,
                1, crop, 0, null, 0, null));
        return faces;
    }

    /** No device was registered with a licence server, so there is none to deregister. */
    @Override
    public boolean deregisterDevice() {
        return false;
    }

    /** The licence server's URL: never contacted, so not kept. */
    @Override
    public void setURL(String url) {
    }

    /** SHA-256 over the names and contents of the bundled runtime_data assets. */
    @Override
    public byte[] process(AssetManager assetManager) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digestAssets(assetManager, "runtime_data", digest);
            return digest.digest();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static void digestAssets(AssetManager assetManager, String path, MessageDigest digest) throws IOException {
        String[] children = assetManager.list(path);
        if (children == null || children.length == 0) {
            digest.update(path.getBytes());
            try (InputStream in = assetManager.open(path)) {
                byte[] buf = new byte[8192];
                for (int r = in.read(buf); r != -1; r = in.read(buf))
                    digest.update(buf, 0, r);
            }
            return;
        }
        Arrays.sort(children);
        for (String child : children)
            digestAssets(assetManager, path + "/" + child, digest);
    }

    /** {left, top, right, bottom} of the largest face FaceFinder finds, or null. */
    static int[] findFaceBox(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<int[]> faces = FaceFinder.faces(pixels, width, height);
        return faces.isEmpty() ? null : faces.get(0);
    }

    private static int grey(int argb) {
        return (((argb >> 16) & 0xff) * 30 + ((argb >> 8) & 0xff) * 59 + (argb & 0xff) * 11) / 100;
    }
}
