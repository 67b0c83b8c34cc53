package ai.tech5.digitalid.tlvdecoder;

/**
 * Example of field TLV decode record.
 */
public class TLVRecordExample implements ITLVRecord {

    private IDEncodeFieldType type;
    private byte[] data;

    /**
     * Package-private, so records are built only inside this package; the array is held as given,
     * not copied.
     */
    TLVRecordExample(IDEncodeFieldType type, byte[] data){
        this.type=type;
        this.data=data;
    }

    /**
     * TLV record type
     * @return record type
     */
    @Override
    public IDEncodeFieldType getType() {
        return type;
    }

    /**
     * Field data
     * @return data
     */
    @Override
    public byte[] getData() {
        return data;
    }
}
