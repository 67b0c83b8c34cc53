/*
 * Describes one finger entry by field id, finger type, maximum template size and template type,
 * all changeable through setters with no validation.
 */
package ai.tech5.digitalid.models;

public class FingerParams {
    private String fieldId;
    private String fingerType;
    private int maxTemplateSize;
    /**
     * Starts with a fixed default, so a fresh instance has a template type even if the setter is
     * never called; the maximum size, by contrast, starts at zero.
     */
    private String templateType = "NistT5";

    public FingerParams() {
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public int getMaxTemplateSize() {
        return this.maxTemplateSize;
    }

    public void setMaxTemplateSize(int maxTemplateSize) {
        this.maxTemplateSize = maxTemplateSize;
    }

    public String getFieldId() {
        return this.fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFingerType() {
        return this.fingerType;
    }

    public void setFingerType(String fingerType) {
        this.fingerType = fingerType;
    }

    public String getTemplateType() {
        return this.templateType;
    }
}
