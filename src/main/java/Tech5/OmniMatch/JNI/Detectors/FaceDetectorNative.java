/*
 * Wraps a native face detector behind a handle-based lifecycle. CreateInstance serializes the
 * configuration and lets native code fill a new FaceDetectorInstance. Detect and DeleteInstance
 * first reject a null handle or one whose value is -1, then pass the handle to native code. Detect
 * serializes the request and parses the bytes placed in a JNIProtoResponse. Any non-success status
 * becomes an OmniMatchException.
 */
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceDetector;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class FaceDetectorNative implements
   NativeEntity<FaceDetector.FaceDetectorConfiguration, FaceDetectorInstance>,
   BioDetector<FaceDetectorInstance, FaceDetector.FaceDetectRequest, FaceDetector.FaceDetectResponse> {
static {
   // The JNI library must be loaded before the native methods below can bind, and the static block
   // does this once per class.
   System.loadLibrary(Constants.JNI_LIB);
}

private native int DetectNative(FaceDetectorInstance instance, byte[] request, JNIProtoResponse response);

private native int CreateInstanceNative(byte[] configuration, FaceDetectorInstance instance);

private native int DeleteInstanceNative(FaceDetectorInstance instance);

public FaceDetector.FaceDetectResponse Detect(FaceDetectorInstance instance, FaceDetector.FaceDetectRequest request)
      throws OmniMatchException, InvalidProtocolBufferException {
   // The handle is checked before crossing into native code, so a null or -1 handle fails with
   // IllegalStateException instead of reaching the native side.
   assertValidInstance(instance);
   JNIProtoResponse response = new JNIProtoResponse();
   int result = DetectNative(instance, request.toByteArray(), response);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return FaceDetector.FaceDetectResponse.parseFrom(response.getResponse());
}

public FaceDetectorInstance CreateInstance(FaceDetector.FaceDetectorConfiguration configuration)
      throws OmniMatchException {
   FaceDetectorInstance instance = new FaceDetectorInstance();
   // The fresh Java object goes to native code along with the configuration bytes, and its value
   // is what later checks compare against -1.
   int result = CreateInstanceNative(configuration.toByteArray(), instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      // On failure the new object is dropped and never returned, so the caller holds no handle to
      // delete.
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return instance;
}

public Common.ResultCode DeleteInstance(FaceDetectorInstance instance)
      throws OmniMatchException {
   assertValidInstance(instance);
   int result = DeleteInstanceNative(instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   // This is reached only after a success status, so the result is always Success.
   return Common.ResultCode.forNumber(result);
}
}
