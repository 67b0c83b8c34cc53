/*
 * Pairs a decoded field type with its byte payload, set once by the package-private constructor
 * and read back through the ITLVRecord getters.
 */
package ai.tech5.digitalid.tlvdecoder;

/**
 * Class with TLV decoded record fields
 *
 */
public class TLVRecord implements ITLVRecord {

    private IDEncodeFieldType type;
    private byte[] data;

    TLVRecord(IDEncodeFieldType type, byte[] data){
        this.type=type;
        this.data=data;
    }

    @Override
    public IDEncodeFieldType getType() {
        return type;
    }

    @Override
    public byte[] getData() {
        // Returns the held array itself, not a copy, so a caller's changes show in the record.
        return data;
    }
}
