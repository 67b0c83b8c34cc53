package ai.tech5.digitalid.models;

public class QuantityAndSize {

    private int qty;
    private int size;
    /**
     * Only the finger template section carries a type ("NistT5", "Iso", "Nist" or "NNLite"); it
     * stays null elsewhere.
     */
    private String type;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
