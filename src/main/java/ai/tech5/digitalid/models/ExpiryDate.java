/*
 * Switch for the expiry section; enabled defaults to false when not set.
 */
package ai.tech5.digitalid.models;

public class ExpiryDate {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
