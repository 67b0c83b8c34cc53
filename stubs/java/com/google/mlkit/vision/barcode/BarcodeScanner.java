// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), whose decoder is a native
// Android library that cannot load on the JVM. It reads the frame's luminance, turns it upright and
// decodes every barcode in it with zxing, answering through a play-services Task as ML Kit does.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {

    BarcodeScanner() {
    }

    /**
     * Decodes the barcodes in the image; the task holds an empty list when there are none.
     */
    @NonNull
    public Task<List<Barcode>> process(@NonNull InputImage image) {
        try {
            Image frame = image.getMediaImage();
            int width = frame.getWidth();
            int height = frame.getHeight();
            // The Y plane of a YUV_420_888 frame is its luminance.
            Image.Plane plane = frame.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luminance[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
                }
            }
            int rotation = image.getRotationDegrees();
            if (rotation != 0) {
                luminance = rotateClockwise(luminance, width, height, rotation);
                if (rotation != 180) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
            }

            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                    barcodes.add(new Barcode(result.getText()));
                }
            } catch (NotFoundException e) {
                // no barcode in this frame
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Releases the detector. zxing holds nothing between frames, so there is nothing to free here.
     */
    public void close() {
    }

    private static byte[] rotateClockwise(byte[] source, int width, int height, int degrees) {
        byte[] rotated = new byte[source.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target;
                if (degrees == 90) {
                    target = x * height + (height - 1 - y);
                } else if (degrees == 180) {
                    target = (height - 1 - y) * width + (width - 1 - x);
                } else {
                    target = (width - 1 - x) * height + y;
                }
                rotated[target] = source[y * width + x];
            }
        }
        return rotated;
    }
}
