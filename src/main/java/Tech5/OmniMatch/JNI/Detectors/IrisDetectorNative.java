/*
 * Wraps a native iris detector behind a handle-based lifecycle. CreateInstance serializes the
 * configuration and hands a new IrisDetectorInstance to native code to fill. Detect and
 * DeleteInstance first reject a null handle or one whose value is -1, then pass it to native code.
 * Detect serializes the request and parses the bytes returned in a JNIProtoResponse. A non-success
 * status is raised as an OmniMatchException.
 */
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.IrisDetector;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class IrisDetectorNative implements
   NativeEntity<IrisDetector.IrisDetectorConfiguration, IrisDetectorInstance>,
   BioDetector<IrisDetectorInstance, IrisDetector.IrisDetectRequest, IrisDetector.IrisDetectResponse> {
static {
   // The static block loads the JNI library once per class, so the native methods below can
   // resolve.
   System.loadLibrary(Constants.JNI_LIB);
}

private native int DetectNative(IrisDetectorInstance instance, byte[] request, JNIProtoResponse response);

private native int CreateInstanceNative(byte[] configuration, IrisDetectorInstance instance);

private native int DeleteInstanceNative(IrisDetectorInstance instance);

public IrisDetector.IrisDetectResponse Detect(IrisDetectorInstance instance, IrisDetector.IrisDetectRequest request)
      throws OmniMatchException, InvalidProtocolBufferException {
   // Validating first turns a null or -1 handle into IllegalStateException before any native code
   // runs.
   assertValidInstance(instance);
   JNIProtoResponse response = new JNIProtoResponse();
   int result = DetectNative(instance, request.toByteArray(), response);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return IrisDetector.IrisDetectResponse.parseFrom(response.getResponse());
}

public IrisDetectorInstance CreateInstance(IrisDetector.IrisDetectorConfiguration configuration)
      throws OmniMatchException {
   IrisDetectorInstance instance = new IrisDetectorInstance();
   // The configuration bytes and the new object go to native code, whose value later checks
   // compare against -1.
   int result = CreateInstanceNative(configuration.toByteArray(), instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      // After a failure the object is never returned, so the caller holds no handle to delete.
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   return instance;
}

public Common.ResultCode DeleteInstance(IrisDetectorInstance instance)
      throws OmniMatchException {
   assertValidInstance(instance);
   int result = DeleteInstanceNative(instance);
   if (result != Common.ResultCode.Success.getNumber()) {
      throw new OmniMatchException(Common.ResultCode.forNumber(result));
   }
   // The method only gets here on success, so it always returns Success.
   return Common.ResultCode.forNumber(result);
}
}
