/*
 * Pipeline section with the e-mail recipient and subject; setters only, read back by
 * serialization.
 */
package ai.tech5.digitalid.models;

public class EmailParams {

    private String emailTo;
    private String subject;

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
