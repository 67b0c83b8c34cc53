package ai.tech5.digitalid.tlvdecoder;

/**
 * Types of the fields the server writes into a cryptograph, each with the 2-byte code it is
 * written under.
 */
public enum IDEncodeFieldType {

    /** UTF-8 "name,dob,email,refId", as the app sends it in the "demog" part. */
    DEMOGRAPHICS(1),
    FACE_TEMPLATE(2),
    COMPRESSED_FACE(3),
    /** The face photo itself (JPEG), when the server did the face processing. */
    FACE_IMAGE(4),
    /** One byte finger position (1-10, as FingerTypeByPosition), then the template. */
    FINGER_TEMPLATE(5),
    /** UTF-8 UTC time "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    EXPIRY_DATE(6),
    /** UTF-8 key id derived from the PIN. */
    PIN_KEY_ID(7),
    /** The server's signature (SHA256withECDSA) over the fields before it. */
    SIGNATURE(8);

    private final int code;

    IDEncodeFieldType(int code) {
        this.code = code;
    }

    /**
     * Returns null for a code no type has.
     */
    public static IDEncodeFieldType fromCode(int code) {
        for (IDEncodeFieldType type : values()) {
            if (type.code == code)
                return type;
        }
        return null;
    }
}
