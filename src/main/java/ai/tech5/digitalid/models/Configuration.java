/*
 * Carries one barcode generation parameter object through a plain getter and setter; the field is
 * null until the setter runs.
 */
package ai.tech5.digitalid.models;

public class Configuration {

    private BarCodeGenParams barcodeGenerationParameters;

    public BarCodeGenParams getBarcodeGenerationParameters() {
        return barcodeGenerationParameters;
    }

    public void setBarcodeGenerationParameters(BarCodeGenParams barcodeGenerationParameters) {
        this.barcodeGenerationParameters = barcodeGenerationParameters;
    }
}
