/*
 * Wraps a native face digital-id engine behind Java calls. The configuration and each request are
 * serialized to protobuf bytes and passed to native methods along with an output object, and any
 * result code other than Success becomes an OmniMatchException. CreateInstance yields the instance
 * that ExtractFaces and DeleteInstance then take, and both check it first with
 * assertValidInstance. Extraction output comes back as bytes in a JNIProtoResponse and is parsed
 * into a FaceExtractResponse.
 */
package Tech5.OmniMatch.JNI.DigitalId;

import Tech5.OmniMatch.Common.ResultCode;
import Tech5.OmniMatch.FaceDigitalId.FaceDigitalIdConfiguration;
import Tech5.OmniMatch.FaceDigitalId.FaceExtractRequest;
import Tech5.OmniMatch.FaceDigitalId.FaceExtractResponse;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class FaceDigitalIdNative implements NativeEntity<FaceDigitalIdConfiguration, FaceDigitalIdInstance> {
    static {
        // This runs once at class initialization; if the library cannot be loaded, initialization
        // fails and no method here is usable.
        System.loadLibrary(Constants.JNI_LIB);
    }


    @Override
    public FaceDigitalIdInstance CreateInstance(FaceDigitalIdConfiguration config) throws OmniMatchException {
        FaceDigitalIdInstance instance = new FaceDigitalIdInstance();
        // The native call fills the fresh instance in place, and the instance is handed back only
        // on Success.
        int resultCode = CreateInstanceNative(config.toByteArray(), instance);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        return instance;
    }

    @Override
    public ResultCode DeleteInstance(FaceDigitalIdInstance nativeWrapper) throws OmniMatchException {
        assertValidInstance(nativeWrapper);
        int resultCode = DeleteInstanceNative(nativeWrapper);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // Only Success reaches this line, so Success is always the value returned.
        return ResultCode.forNumber(resultCode);
    }

    public FaceExtractResponse ExtractFaces(FaceDigitalIdInstance nativeWrapper, FaceExtractRequest request) throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(nativeWrapper);
        JNIProtoResponse response = new JNIProtoResponse();
        int resultCode = ExtractFacesNative(nativeWrapper, request.toByteArray(), response);
        if (resultCode != ResultCode.Success_VALUE) {
            throw new OmniMatchException(ResultCode.forNumber(resultCode));
        }
        // Throws InvalidProtocolBufferException if the native bytes are not a valid
        // FaceExtractResponse.
        return FaceExtractResponse.parseFrom(response.getResponse());
    }

    private native int CreateInstanceNative(byte[] config, FaceDigitalIdInstance instance);

    private native int DeleteInstanceNative(FaceDigitalIdInstance instance);

    private native int ExtractFacesNative(FaceDigitalIdInstance instance, byte[] request, JNIProtoResponse result);

   

}
