/*
 * Wraps a native finger detector behind a handle-based lifecycle. CreateInstance serializes the
 * configuration and gives native code a new FingerDetectorInstance to fill. Detect and
 * DeleteInstance first reject a null handle or one whose value is -1, then pass the handle on.
 * Detect serializes the request and parses the bytes native code places in a JNIProtoResponse.
 * Every non-success status is raised as an OmniMatchException.
 */
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FingerDetector;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class FingerDetectorNative implements
   NativeEntity<FingerDetector.FingerDetectorConfiguration, FingerDetectorInstance>,
   BioDetector<FingerDetectorInstance, FingerDetector.FingerDetectRequest, FingerDetector.FingerDetectResponse> {
static {
   // The static block loads the JNI library once, before any of the native methods below can be
   // bound.
   System.loadLibrary(Constants.JNI_LIB);
}

private native int CreateInstanceNative(byte[] configuration, FingerDetectorInstance instance);

private native int DeleteInstanceNative(FingerDetectorInstance instance);

private native int DetectNative(FingerDetectorInstance instance, byte[] request, JNIProtoResponse response);

public FingerDetector.FingerDetectResponse Detect(FingerDetectorInstance instance, FingerDetector.FingerDetectRequest request)
      throws OmniMatchException, InvalidProtocolBufferException {
   // The handle is validated before the native call, so null or -1 fails here as
   // IllegalStateException.
   assertValidInstance(instance);
   JNIProtoResponse response = new JNIProtoResponse();
   int result = DetectNative(instance, request.toByteArray(), response);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return FingerDetector.FingerDetectResponse.parseFrom(response.getResponse());
}

public FingerDetectorInstance CreateInstance(FingerDetector.FingerDetectorConfiguration configuration)
      throws OmniMatchException {
   FingerDetectorInstance instance = new FingerDetectorInstance();
   // Native code receives the new object with the configuration bytes, and its value is what later
   // checks compare against -1.
   int result = CreateInstanceNative(configuration.toByteArray(), instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      // On a failed create the object is discarded, so the caller gets no handle to release.
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return instance;
}

public Common.ResultCode DeleteInstance(FingerDetectorInstance instance)
      throws OmniMatchException {
   assertValidInstance(instance);
   // The native side receives the same handle object that CreateInstance returned, after the null
   // and -1 checks.
   int result = DeleteInstanceNative(instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   // Only a success status gets here, so the result is always Success.
   return Common.ResultCode.forNumber(result);
}
}
