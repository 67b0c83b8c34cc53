/*
 * Title settings for the barcode: text, alignment and location strings, plus an int offset.
 */
package ai.tech5.digitalid.models;

public class BarcodeTitle {

    /**
     * Has a setter but no getter, so only serialization reads it back.
     */
    private String text;
    private String alignment;
    private String location;
    /**
     * Stays 0 when unset; nothing here limits its range.
     */
    private int offset;

    public void setText(String text) {
        this.text = text;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
