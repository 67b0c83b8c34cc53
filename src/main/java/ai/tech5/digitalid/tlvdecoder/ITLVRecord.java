package ai.tech5.digitalid.tlvdecoder;

/**
 * One decoded TLV field: its type and its value bytes.
 */
public interface ITLVRecord {

    IDEncodeFieldType getType();

    byte[] getData();
}
