/*
 * Plain bean for barcode settings read from JSON. It holds four int layout values, a style string,
 * and nested sections for error correction, expiry, title and four QuantityAndSize payload
 * budgets. Accessors only copy fields and check nothing, so callers must handle a zero or null for
 * anything absent.
 */
package ai.tech5.digitalid.models;

/**
 * The "barcodeGenerationParameters" section of the configuration file. Sections missing from the
 * JSON stay null.
 */
public class BarCodeGenParams {

    /**
     * These four layout ints are 0 when never set, and nothing here rejects 0 or negative values.
     */
    private int blockRows;
    private int blockCols;
    private int gridSize;
    private int thickness;
    private String style;
    private ErrorCorrection errorCorrection;
    /**
     * Absent unless the section is present, so callers should null-check it before calling
     * isEnabled.
     */
    private ExpiryDate expirationDate;
    /**
     * Has a getter but no setter, so it is filled only by deserialization.
     */
    private BarcodeTitle title;
    /**
     * Each of these four sections gives a count (qty) and a size for one kind of payload placed in
     * the barcode.
     */
    private QuantityAndSize compressedFaceImage;
    private QuantityAndSize faceBiometricTemplate;
    private QuantityAndSize fingerprintBiometricTemplates;
    private QuantityAndSize demographicData;

    public int getBlockRows() {
        return blockRows;
    }

    public void setBlockRows(int blockRows) {
        this.blockRows = blockRows;
    }

    public int getBlockCols() {
        return blockCols;
    }

    public void setBlockCols(int blockCols) {
        this.blockCols = blockCols;
    }

    public int getGridSize() {
        return gridSize;
    }

    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Returns null when the configuration has no error-correction section.
     */
    public ErrorCorrection getErrorCorrection() {
        return errorCorrection;
    }

    public void setErrorCorrection(ErrorCorrection errorCorrection) {
        this.errorCorrection = errorCorrection;
    }

    public ExpiryDate getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(ExpiryDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * No matching setter exists; the value comes only from the parsed configuration, or stays
     * null.
     */
    public BarcodeTitle getTitle() {
        return title;
    }

    public QuantityAndSize getCompressedFaceImage() {
        return compressedFaceImage;
    }

    public void setCompressedFaceImage(QuantityAndSize compressedFaceImage) {
        this.compressedFaceImage = compressedFaceImage;
    }

    public QuantityAndSize getFaceBiometricTemplate() {
        return faceBiometricTemplate;
    }

    public void setFaceBiometricTemplate(QuantityAndSize faceBiometricTemplate) {
        this.faceBiometricTemplate = faceBiometricTemplate;
    }

    public QuantityAndSize getFingerprintBiometricTemplates() {
        return fingerprintBiometricTemplates;
    }

    public void setFingerprintBiometricTemplates(QuantityAndSize fingerprintBiometricTemplates) {
        this.fingerprintBiometricTemplates = fingerprintBiometricTemplates;
    }

    public QuantityAndSize getDemographicData() {
        return demographicData;
    }

    public void setDemographicData(QuantityAndSize demographicData) {
        this.demographicData = demographicData;
    }
}
