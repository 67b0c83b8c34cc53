/*
 * Checked exception for failed TLV decoding, carrying a message, a wrapped cause, or both; the
 * no-argument form supplies a default message.
 */
package ai.tech5.digitalid.tlvdecoder;

/**
 * TLV decode exceptions
 *
 */
public class TLVDecodeException extends Exception {

    public TLVDecodeException(String message){
        super(message);
    }
    public TLVDecodeException(Exception ex){
        super(ex);
    }
    public TLVDecodeException(String message,Exception ex){
        super(message,ex);
    }
    public TLVDecodeException() {
        super("Can't decode tlv array");
    }
}
