package ai.tech5.digitalid.tlvdecoder;

import ai.tech5.digitalid.utils.SignatureVerifyException;

/**
 * Interface of TLV decode functions.
 *
 */
public interface ITLVDecoder {

    /**
     * Decode TLV fields.
     *
     * @param data The data to decode.
     * @param base64Signature The signature of the data to verify.
     * @return Decoded data.
     */
    TLVDecodeResult decode(byte[] data, String base64Signature) throws TLVDecodeException, IllegalArgumentException, SignatureVerifyException;

}
