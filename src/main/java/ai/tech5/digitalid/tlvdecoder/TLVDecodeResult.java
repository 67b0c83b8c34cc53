package ai.tech5.digitalid.tlvdecoder;

import java.util.List;

/**
 * The records of a decoded TLV list, in the order they were written.
 */
public class TLVDecodeResult {

    private final List<ITLVRecord> records;

    TLVDecodeResult(List<ITLVRecord> records) {
        this.records = records;
    }

    public List<ITLVRecord> getRecords() {
        return records;
    }
}
