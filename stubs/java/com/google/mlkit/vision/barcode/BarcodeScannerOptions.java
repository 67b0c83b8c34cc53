// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning); see BarcodeScanner.
// The app asks for all formats, which is what the stand-in scanner reads.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    private BarcodeScannerOptions() {
    }

    public static class Builder {

        public Builder setBarcodeFormats(int format) {
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
