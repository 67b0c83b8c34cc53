/*
 * Stand-in for the liveness SDK's base exception; unchecked, as AndroidSupport throws it without
 * declaring it.
 */
package net.talriria.idliveface;

public class IDLiveFaceException extends RuntimeException {

    public IDLiveFaceException(String message) {
        super(message);
    }

    public IDLiveFaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
