/*
 * Scales a finger image through a native call that takes no instance. The request message is sent
 * as bytes, and a non-Success result code becomes an OmniMatchException. Otherwise the bytes in
 * the response holder are parsed into the response message.
 */
package Tech5.OmniMatch.JNI.Scale;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.ScaleFingerImage;

import com.google.protobuf.InvalidProtocolBufferException;

public class ScaleImageNative {
    static {
        System.loadLibrary(Constants.JNI_LIB);
    }

    public ScaleFingerImage.ScaleFingerImageResponse ScaleFingerImage(ScaleFingerImage.ScaleFingerImageRequest request) throws OmniMatchException, InvalidProtocolBufferException {
            JNIProtoResponse response = new JNIProtoResponse();
            int result = ScaleFingerImageNative(request.toByteArray(), response);
            if (result != Common.ResultCode.Success.getNumber()){
                throw new OmniMatchException(Common.ResultCode.forNumber(result));
            }

            // Malformed response bytes surface to the caller as InvalidProtocolBufferException
            // rather than being wrapped.
            return ScaleFingerImage.ScaleFingerImageResponse.parseFrom(response.getResponse());
    }

    private native int ScaleFingerImageNative(byte[] request, JNIProtoResponse response);
}
