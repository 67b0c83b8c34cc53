package ai.tech5.digitalid.viewmodels;

import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.tlvdecoder.IDEncodeFieldType;
import ai.tech5.digitalid.tlvdecoder.ITLVRecord;
import ai.tech5.digitalid.tlvdecoder.TLVDecodeException;
import ai.tech5.digitalid.tlvdecoder.TLVDecoderImplementation;
import ai.tech5.digitalid.utils.SignatureVerifyException;
import ai.tech5.sdk.abis.cryptograph.ResultCode;
import ai.tech5.sdk.abis.cryptograph.T5CryptoClient;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a cryptograph image with the cryptograph client and turns what it holds into a Result.
 * The client hands back: the length of the TLV data (2 bytes, big-endian), the TLV data, then a
 * SIGNATURE record holding the server's signature of that data.
 */
public class CryptographDecodeUtil {

    /**
     * Size of the buffer the client writes the decoded data into.
     */
    private static final int MAX_DECODED_SIZE = 64 * 1024;

    private final T5CryptoClient t5CryptoClient;
    /**
     * A camera frame goes through the client's decodeCompact, an image file through decode.
     */
    private final boolean isCameraFrame;

    public CryptographDecodeUtil(T5CryptoClient t5CryptoClient, boolean isCameraFrame) {
        this.t5CryptoClient = t5CryptoClient;
        this.isCameraFrame = isCameraFrame;
    }

    /**
     * A code the client returns other than success comes back as the Result's code with no data;
     * -1 (no SDK object, e.g. after a refused licence) becomes errorNoInit.
     */
    public Result decodeBarcodeImage(byte[] image, String publicKeyJson) throws TLVDecodeException, SignatureVerifyException {
        byte[] decoded = new byte[MAX_DECODED_SIZE];
        Date time = new Date();
        // The client writes the barcode count into its box, so it gets a fresh one, never the cached 0.
        int code = isCameraFrame
                ? t5CryptoClient.decodeCompact(image, null, decoded, MAX_DECODED_SIZE, time, new int[0], new Integer(0))
                : t5CryptoClient.decode(image, null, decoded, MAX_DECODED_SIZE, time, new int[0], new Integer(0));
        if (code == -1)
            return new Result(ResultCode.errorNoInit);
        if (code != ResultCode.successful)
            return new Result(code);
        return decodePayload(decoded, publicKeyJson);
    }

    /**
     * Decodes what the client handed back. An expiry date in the past gives errorDataExpired, with
     * the data still filled in.
     */
    Result decodePayload(byte[] decoded, String publicKeyJson) throws TLVDecodeException, SignatureVerifyException {
        if (decoded.length < 2)
            throw new TLVDecodeException("No data length");
        int signatureAt = 2 + readUnsignedShort(decoded, 0);
        if (decoded.length < signatureAt + 4
                || IDEncodeFieldType.fromCode(readUnsignedShort(decoded, signatureAt)) != IDEncodeFieldType.SIGNATURE)
            throw new TLVDecodeException("No signature after the data");
        int signatureEnd = signatureAt + 4 + readUnsignedShort(decoded, signatureAt + 2);
        if (decoded.length < signatureEnd)
            throw new TLVDecodeException("Signature cut");
        String signature = Base64.getEncoder().encodeToString(Arrays.copyOfRange(decoded, signatureAt + 4, signatureEnd));
        List<ITLVRecord> records = new TLVDecoderImplementation(publicKeyJson)
                .decode(Arrays.copyOfRange(decoded, 2, signatureAt), signature).getRecords();

        String expiryDate = null;
        for (ITLVRecord record : records) {
            if (record.getType() == IDEncodeFieldType.EXPIRY_DATE)
                expiryDate = new String(record.getData(), StandardCharsets.UTF_8);
        }
        Result result = new Result(isExpired(expiryDate) ? ResultCode.errorDataExpired : ResultCode.successful);
        result.setExpiryDate(expiryDate);
        for (ITLVRecord record : records) {
            byte[] data = record.getData();
            switch (record.getType()) {
                case DEMOGRAPHICS:
                    result.setDemographics(new String(data, StandardCharsets.UTF_8));
                    break;
                case FACE_TEMPLATE:
                    result.setFaceTemplate(new Result.Template(data));
                    break;
                case COMPRESSED_FACE:
                    result.setCompressedFaceImage(data);
                    break;
                case FACE_IMAGE:
                    result.setFaceImage(data);
                    break;
                case FINGER_TEMPLATE:
                    if (data.length == 0)
                        throw new TLVDecodeException("Finger template without position");
                    result.getFingerTemplates().put((int) data[0], Arrays.copyOfRange(data, 1, data.length));
                    break;
                case PIN_KEY_ID:
                    result.setPinKeyId(new String(data, StandardCharsets.UTF_8));
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static boolean isExpired(String expiryDate) throws TLVDecodeException {
        if (expiryDate == null)
            return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(expiryDate).before(new Date());
        } catch (ParseException e) {
            throw new TLVDecodeException("Unreadable expiry date " + expiryDate, e);
        }
    }

    private static int readUnsignedShort(byte[] data, int pos) {
        return ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
    }
}
