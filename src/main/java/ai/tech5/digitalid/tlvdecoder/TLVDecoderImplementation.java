/*
 * Splits a byte array into typed TLV records, then checks an ECDSA signature over the whole array
 * before returning them. decode walks the data with a cursor. It reads each 4-byte header through
 * readUnsignedShort, maps the type code through IDEncodeFieldType.fromCode and copies each value
 * out. Only when the walk ends exactly at the last byte does verifySignature run, so a badly
 * formed list fails with TLVDecodeException before any key is tried. verifySignature parses the
 * JWKS held since construction on every call and builds each P-256 key through toPublicKey.
 */
package ai.tech5.digitalid.tlvdecoder;

import ai.tech5.digitalid.utils.SignatureVerifyException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Decodes a TLV list: records of type (2 bytes, big-endian), length (2 bytes, big-endian) and
 * value, back to back up to the end of the data. The signature is checked against the public keys
 * (the server's JWKS JSON) given to the constructor; without keys no signature verifies.
 */
public class TLVDecoderImplementation implements ITLVDecoder {

    /**
     * Two bytes of type plus two bytes of length; a record with an empty value takes just these 4
     * bytes.
     */
    private static final int HEADER_SIZE = 4;

    /**
     * Expected to be a JSON object with a "keys" array; null or empty makes every signature check
     * fail.
     */
    private final String publicKeysJson;

    public TLVDecoderImplementation() {
        // Decoders built this way still parse records, but every decode that reaches the signature
        // check throws SignatureVerifyException.
        this(null);
    }

    public TLVDecoderImplementation(String publicKeysJson) {
        this.publicKeysJson = publicKeysJson;
    }

    @Override
    public TLVDecodeResult decode(byte[] data, String base64Signature) throws TLVDecodeException, IllegalArgumentException, SignatureVerifyException {
        if (data == null)
            throw new IllegalArgumentException("No data to decode");

        List<ITLVRecord> records = new ArrayList<>();
        int pos = 0;
        // The loop ends only when pos equals data.length exactly; an empty array yields no records
        // and goes straight to the signature check.
        while (pos < data.length) {
            // Fewer than 4 bytes left cannot hold a header, e.g. 3 stray bytes after the last
            // record.
            if (data.length - pos < HEADER_SIZE)
                throw new TLVDecodeException("Field header cut at byte " + pos);
            int code = readUnsignedShort(data, pos);
            // Read unsigned, so a value length ranges from 0 to 65535.
            int length = readUnsignedShort(data, pos + 2);
            IDEncodeFieldType type = IDEncodeFieldType.fromCode(code);
            if (type == null)
                throw new TLVDecodeException("Unknown field type " + code + " at byte " + pos);
            pos += HEADER_SIZE;
            // Checked against the bytes remaining: with 10 bytes left after the header, a length
            // of 12 is rejected and a length of 10 takes the rest.
            if (length > data.length - pos)
                throw new TLVDecodeException(type + " needs " + length + " bytes, " + (data.length - pos) + " left");
            // Each value is copied out, so records do not share the caller's array.
            records.add(new TLVRecord(type, Arrays.copyOfRange(data, pos, pos + length)));
            pos += length;
        }

        // The signature covers the full data array, headers included; a failure here discards the
        // records already parsed.
        verifySignature(data, base64Signature);
        return new TLVDecodeResult(records);
    }

    static int readUnsignedShort(byte[] data, int pos) {
        // Masking with 0xff drops sign extension: bytes 0x01 0xF4 give 256 + 244 = 500, and 0xFF
        // 0xFF give 65535 rather than -1. The caller must leave two bytes at pos.
        return ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
    }

    /**
     * Passes when any EC P-256 key of the JWKS verifies the signature.
     */
    private void verifySignature(byte[] data, String base64Signature) throws SignatureVerifyException {
        if (base64Signature == null)
            throw new SignatureVerifyException("No signature");
        if (publicKeysJson == null || publicKeysJson.isEmpty())
            throw new SignatureVerifyException("No public keys");
        // Standard base64 here, while the key coordinates below use the URL-safe alphabet that JWK
        // uses.
        byte[] signature = Base64.getDecoder().decode(base64Signature);
        try {
            // A JWKS without a "keys" array, or with a non-object entry, throws a RuntimeException
            // that the outer catch turns into "Unusable public keys".
            for (JsonElement element : JsonParser.parseString(publicKeysJson).getAsJsonObject().getAsJsonArray("keys")) {
                JsonObject key = element.getAsJsonObject();
                // A missing kty or crv member gives null from Gson and ends the whole search
                // through the RuntimeException path.
                if (!"EC".equals(key.get("kty").getAsString()) || !"P-256".equals(key.get("crv").getAsString()))
                    continue;
                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(toPublicKey(key));
                verifier.update(data);
                try {
                    // The first key that verifies returns; a false result moves on to the next
                    // key.
                    if (verifier.verify(signature))
                        return;
                } catch (SignatureException e) {
                    // not a signature this key can read; try the next key
                }
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            // Any failure here other than the per-key SignatureException stops the search, even if
            // a later key would have matched.
            throw new SignatureVerifyException("Unusable public keys", e);
        }
        // Reached when no key matched, including an empty "keys" array or one with no EC P-256
        // key.
        throw new SignatureVerifyException("Signature does not match the server's keys");
    }

    private static PublicKey toPublicKey(JsonObject jwk) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        // secp256r1 is the JCA name of the P-256 curve that the JWK filter selects.
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        Base64.Decoder decoder = Base64.getUrlDecoder();
        // Signum 1 reads each decoded coordinate as an unsigned big-endian number, so a first byte
        // of 0x80 or above does not make it negative.
        ECPoint point = new ECPoint(new BigInteger(1, decoder.decode(jwk.get("x").getAsString())),
                new BigInteger(1, decoder.decode(jwk.get("y").getAsString())));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }
}
