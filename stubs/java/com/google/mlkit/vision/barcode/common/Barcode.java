// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning); see BarcodeScanner.
package com.google.mlkit.vision.barcode.common;

import androidx.annotation.Nullable;

public class Barcode {

    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The barcode's content as it was encoded. */
    @Nullable
    public String getRawValue() {
        return rawValue;
    }
}
