// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning); see BarcodeScanner.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        return new BarcodeScanner();
    }
}
