/*
 * Drives a native matcher that keeps a record gallery. Its calls insert, update, delete and check
 * records, read the gallery size, verify one-to-one or one-to-few, and identify records singly or
 * in bulk. Each call serializes its protobuf request to bytes, passes it with an output holder to
 * a private native method, and turns any code other than Success into an OmniMatchException. Calls
 * must use an instance from CreateInstance, and each checks it first with assertValidInstance.
 * Structured results return as bytes in a JNIProtoResponse and are parsed, while scalar results
 * come back through GallerySize or RecordExists.
 */
package Tech5.OmniMatch.JNI.Matchers;

import Tech5.OmniMatch.Common.IdRequest;
import Tech5.OmniMatch.Common.ResultCode;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.Matcher.BatchRecordsResult;
import Tech5.OmniMatch.Matcher.BulkIdentifyRequest;
import Tech5.OmniMatch.Matcher.IdentifyRecordRequest;
import Tech5.OmniMatch.Matcher.InsertRecordRequest;
import Tech5.OmniMatch.Matcher.MatcherConfiguration;
import Tech5.OmniMatch.Matcher.RecordsResult;
import Tech5.OmniMatch.Matcher.UpdateRecordRequest;
import Tech5.OmniMatch.Matcher.VerifyRecord1toFewRequest;
import Tech5.OmniMatch.Matcher.VerifyRecord1to1Request;

import com.google.protobuf.InvalidProtocolBufferException;

public class MatcherNative implements NativeEntity<MatcherConfiguration, MatcherInstance> {
    static {
        // Loaded once at class initialization, so the native methods below are bound before use.
        System.loadLibrary(Constants.JNI_LIB);
    }

    @Override
    public MatcherInstance CreateInstance(MatcherConfiguration config) throws OmniMatchException {
        MatcherInstance instance = new MatcherInstance();
        int resultCode = CreateInstanceNative(config.toByteArray(), instance);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return instance;
    }

    @Override
    public ResultCode DeleteInstance(MatcherInstance nativeWrapper) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        int resultCode = DeleteInstanceNative(nativeWrapper);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // Reaching this line means the code was Success, so Success is always the value returned;
        // the same holds for InsertRecord, UpdateRecord and DeleteRecord.
        return ResultCode.forNumber(resultCode);
    }

    public RecordsResult VerifyRecordOneToOne(MatcherInstance nativeWrapper,
                                              VerifyRecord1to1Request request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        // The request is copied to a byte array for the native call, and the native side writes
        // its output into response.
        int resultCode = VerifyRecordOneToOneNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // Parsing can throw InvalidProtocolBufferException if the native side left bytes that are
        // not a RecordsResult.
        return RecordsResult.parseFrom(response.getResponse());

    }

    public RecordsResult VerifyRecordOneToFew(MatcherInstance nativeWrapper,
                                              VerifyRecord1toFewRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        // Same flow as one-to-one; only the request type and the native entry point differ.
        int resultCode = VerifyRecordOneToFewNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return RecordsResult.parseFrom(response.getResponse());

    }

    /**
     * Only the request bytes are sent and no output holder is passed, so the status code is the
     * whole result.
     */
    public ResultCode InsertRecord(MatcherInstance nativeWrapper, InsertRecordRequest request) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        int resultCode = InsertRecordNative(nativeWrapper, request.toByteArray());
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return ResultCode.forNumber(resultCode);

    }

    public ResultCode UpdateRecord(MatcherInstance nativeWrapper, UpdateRecordRequest request) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        int resultCode = UpdateRecordNative(nativeWrapper, request.toByteArray());
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return ResultCode.forNumber(resultCode);

    }

    public ResultCode DeleteRecord(MatcherInstance nativeWrapper, IdRequest request) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        // Takes an IdRequest, the same type IsRecordExist uses.
        int resultCode = DeleteRecordNative(nativeWrapper, request.toByteArray());
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return ResultCode.forNumber(resultCode);

    }

    public long GetFinalGallerySize(MatcherInstance nativeWrapper) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        // The holder starts at -1, so if the native call reports Success without setting a size,
        // -1 is returned rather than an error.
        GallerySize response = new GallerySize();
        int resultCode = GetFinalGallerySizeNative(nativeWrapper, response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return response.getSize();
    }

    public boolean IsRecordExist(MatcherInstance nativeWrapper, IdRequest request) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        // The holder defaults to false, so a Success code with no value written reads as the
        // record not existing.
        RecordExists response = new RecordExists();
        int resultCode = IsRecordExistNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return response.isRecordExists();
    }

    public RecordsResult IdentifyRecord(MatcherInstance nativeWrapper, IdentifyRecordRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        int resultCode = IdentifyRecordNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return RecordsResult.parseFrom(response.getResponse());

    }

    public BatchRecordsResult BulkIdentify(MatcherInstance nativeWrapper, BulkIdentifyRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        int resultCode = BulkIdentifyNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // The whole batch is parsed from one response buffer into a BatchRecordsResult.
        return BatchRecordsResult.parseFrom(response.getResponse());

    }

    private native int CreateInstanceNative(byte[] config, MatcherInstance instance);

    private native int DeleteInstanceNative(MatcherInstance nativeWrapper);

    private native int VerifyRecordOneToOneNative(MatcherInstance instance, byte[] request, JNIProtoResponse result);

    private native int VerifyRecordOneToFewNative(MatcherInstance instance, byte[] request, JNIProtoResponse result);

    private native int InsertRecordNative(MatcherInstance instance, byte[] request);

    private native int UpdateRecordNative(MatcherInstance instance, byte[] request);

    private native int DeleteRecordNative(MatcherInstance instance, byte[] id_request);

    /**
     * Writes the count into the passed holder instead of a protobuf buffer.
     */
    private native int GetFinalGallerySizeNative(MatcherInstance instance, GallerySize response);

    /**
     * Reports existence through the passed holder; the return value is only the status code.
     */
    private native int IsRecordExistNative(MatcherInstance instance, byte[] id_request, RecordExists response);

    private native int IdentifyRecordNative(MatcherInstance instance, byte[] request, JNIProtoResponse result);

    private native int BulkIdentifyNative(MatcherInstance instance, byte[] request, JNIProtoResponse result);

}
