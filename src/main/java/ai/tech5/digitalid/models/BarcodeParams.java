/*
 * Holds the layout and signing options for barcode generation. SerializedName fixes each JSON key,
 * so renaming a Java field does not change the wire format. Gson builds the object through the
 * implicit no-arg constructor, so the numeric defaults and the signature flag are kept when their
 * keys are missing. Title and expiration date stay null unless they are set.
 */
package ai.tech5.digitalid.models;

import com.google.gson.annotations.SerializedName;

public class BarcodeParams {

    @SerializedName("blockCols")
    private int blockCols = 4;

    @SerializedName("blockRows")
    private int blockRows = 4;

    @SerializedName("errorCorrection")
    private int errorCorrection = 10;

    @SerializedName("gridSize")
    private int gridSize = 6;

    @SerializedName("thickness")
    private int thickness = 2;

    @SerializedName("title")
    private BarcodeTitle title;

    /**
     * The JSON key is all lower case, unlike the field name, so payloads must spell it
     * "expirationdate" exactly.
     */
    @SerializedName("expirationdate")
    private String expirationDate;

    /**
     * Defaults to false, so a payload without this key leaves signature enforcement off.
     */
    @SerializedName("enforceSignature")
    private boolean enforceSignature = false;


    public int getBlockCols() {
        return blockCols;
    }

    public void setBlockCols(int blockCols) {
        this.blockCols = blockCols;
    }

    public int getBlockRows() {
        return blockRows;
    }

    public void setBlockRows(int blockRows) {
        this.blockRows = blockRows;
    }

    public int getErrorCorrection() {
        return errorCorrection;
    }

    public void setErrorCorrection(int errorCorrection) {
        this.errorCorrection = errorCorrection;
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

    public BarcodeTitle getTitle() {
        return title;
    }

    public void setTitle(BarcodeTitle title) {
        this.title = title;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isEnforceSignature() {
        return enforceSignature;
    }

    public void setEnforceSignature(boolean enforceSignature) {
        this.enforceSignature = enforceSignature;
    }
}
