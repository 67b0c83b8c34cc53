// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), whose detectors need a native
// library that cannot load on the JVM. Holds a camera frame and its rotation for BarcodeScanner.
package com.google.mlkit.vision.common;

import android.media.Image;

import androidx.annotation.NonNull;

public class InputImage {

    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * A YUV_420_888 camera frame, to be turned clockwise by rotationDegrees to stand upright. The
     * frame must stay open until its processing has finished.
     */
    @NonNull
    public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
