/*
 * Checked exception for failed decryption; it carries only a fixed message, never a cause.
 */
package ai.tech5.digitalid.viewmodels;

public class DecryptionFailedException extends Exception{
    public DecryptionFailedException(){
        super("Decryption Failed");
    }
}
