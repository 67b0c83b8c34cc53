/*
 * Exception subtype for license problems, carrying only a message.
 */
package net.talriria.idliveface;

public class LicenseException extends IDLiveFaceException {
    
    public LicenseException(String message) {
        super(message);
    }
}
