/*
 * Pairs a message with a boxed Boolean visibility flag, which can be null and is read and written
 * through getShowing and setShowing; the only constructor sets both.
 */
package ai.tech5.digitalid.models;

public class Progress {

    private Boolean isShowing;
    private String message;

    public Progress(Boolean isShowing, String message) {
        this.isShowing = isShowing;
        this.message = message;
    }

    public Boolean getShowing() {
        return isShowing;
    }

    public void setShowing(Boolean showing) {
        isShowing = showing;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
