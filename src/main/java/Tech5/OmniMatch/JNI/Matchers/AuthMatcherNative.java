/*
 * Binds an authentication matcher held by native code. Each configuration or request is serialized
 * to protobuf bytes and passed to a private native method, and any result code other than Success
 * is thrown as an OmniMatchException. An instance from CreateInstance is the first argument to
 * every later call, and each call validates it with assertValidInstance. The two verify calls read
 * native output from a JNIProtoResponse and parse it into a RecordResult or a BioScoresResult.
 */
package Tech5.OmniMatch.JNI.Matchers;

import Tech5.OmniMatch.AuthMatcher.AuthMatcherConfiguration;
import Tech5.OmniMatch.AuthMatcher.AuthVerifyMinexRecordRequest;
import Tech5.OmniMatch.AuthMatcher.AuthVerifyRecordRequest;
import Tech5.OmniMatch.Common.ResultCode;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.MatcherCommon.BioScoresResult;
import Tech5.OmniMatch.MatcherCommon.RecordResult;

import com.google.protobuf.InvalidProtocolBufferException;

public class AuthMatcherNative implements NativeEntity<AuthMatcherConfiguration, AuthMatcherInstance> {
    static {
        System.loadLibrary(Constants.JNI_LIB);
    }

    @Override
    public AuthMatcherInstance CreateInstance(AuthMatcherConfiguration config) throws OmniMatchException {
        AuthMatcherInstance instance = new AuthMatcherInstance();
        int resultCode = CreateInstanceNative(config.toByteArray(), instance);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return instance;
    }

    @Override
    public ResultCode DeleteInstance(AuthMatcherInstance nativeWrapper) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        int resultCode = DeleteInstanceNative(nativeWrapper);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // Only Success reaches this line, because every other code was thrown above.
        return ResultCode.forNumber(resultCode);
    }

    public RecordResult VerifyRecord(AuthMatcherInstance nativeWrapper, AuthVerifyRecordRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        // This resolves to the private native VerifyRecord, not a recursive call, because the
        // second argument is a byte array rather than an AuthVerifyRecordRequest.
        int resultCode = VerifyRecord(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // A malformed response buffer surfaces as InvalidProtocolBufferException.
        return RecordResult.parseFrom(response.getResponse());
    }

    public BioScoresResult VerifyMinexRecord(AuthMatcherInstance nativeWrapper, AuthVerifyMinexRecordRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        // Same overload resolution as in VerifyRecord: the byte array argument selects the native
        // method.
        int resultCode = VerifyMinexRecord(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return BioScoresResult.parseFrom(response.getResponse());
    }

    private native int CreateInstanceNative(byte[] config, AuthMatcherInstance instance);

    private native int DeleteInstanceNative(AuthMatcherInstance instance);

    private native int VerifyRecord(AuthMatcherInstance instance, byte[] request, JNIProtoResponse result);

    private native int VerifyMinexRecord(AuthMatcherInstance instance, byte[] request, JNIProtoResponse result);

}
