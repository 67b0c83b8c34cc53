/*
 * Mutable holder the enrol form fills: six strings with paired getters and setters, none of them
 * checked, so any field may be null or empty.
 */
package ai.tech5.digitalid.models;

/**
 * What the enrol form holds. Validity is a number of days as text.
 */
public class EnrollFields {

    private String name;
    /**
     * Kept as the text entered; no date format is enforced here.
     */
    private String dob;
    private String email;
    private String refId;
    /**
     * Kept in plain text as typed; nothing here hashes or clears it.
     */
    private String pin;
    /**
     * For example "30" means thirty days. Nothing here parses it, so non-numeric text is stored
     * unchanged.
     */
    private String validity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
