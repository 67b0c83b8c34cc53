/*
 * Converts an image format through native code. The request message is serialized to bytes, and
 * the native call fills a JNIProtoResponse. A success status has those bytes parsed into the
 * response message, and any other status becomes an OmniMatchException.
 */
package Tech5.OmniMatch.JNI.Convert;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.ConvertImageFormat;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class ConvertImageFormatNative {
   static {
      // The static block loads the shared JNI library once, when the class is initialized, so the
      // native method can bind before any call.
      System.loadLibrary(Constants.JNI_LIB);
   }

   private native int ConvertNative(byte[] request, JNIProtoResponse response);

   public ConvertImageFormat.ConvertImageFormatResponse Convert(ConvertImageFormat.ConvertImageFormatRequest request) throws OmniMatchException, InvalidProtocolBufferException {
      JNIProtoResponse response = new JNIProtoResponse();
      int result = ConvertNative(request.toByteArray(), response);
      // The response buffer is parsed only after this check, so a failed native call never reaches
      // parseFrom.
      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }
      return ConvertImageFormat.ConvertImageFormatResponse.parseFrom(response.getResponse());
   }
}
