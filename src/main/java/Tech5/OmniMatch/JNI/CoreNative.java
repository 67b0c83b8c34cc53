/*
 * Exposes process-wide native settings: instance id, working folder, license, version and maximum
 * template size. Every setter serializes its protobuf message to bytes for the native side. Every
 * getter passes a JNIProtoResponse that native code fills and then parses it into the matching
 * message. Each method turns a non-success status into an OmniMatchException carrying the decoded
 * ResultCode, so callers only ever see successful results as return values. No instance handle is
 * passed, so these calls act on shared native state rather than on a per-object one.
 */
package Tech5.OmniMatch.JNI;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;

import com.google.protobuf.InvalidProtocolBufferException;

public class CoreNative {
   static {
      // Loading happens once, at class initialization, before any native method here can be
      // resolved.
      System.loadLibrary(Constants.JNI_LIB);
   }

   private native int SetInstanceIdNative(byte[] instanceId);

   private native int GetInstanceIdNative(JNIProtoResponse response);

   private native int SetWorkingFolderNative(byte[] workingFolder);

   private native int GetWorkingFolderNative(JNIProtoResponse response);

   private native int GetVersionNative(JNIProtoResponse response);

   private native int SetLicenseNative(byte[] license);

   private native int GetLicenseNative(JNIProtoResponse response);

   /**
    * Unlike the other getters, the result comes back through a TemplateSize holder instead of
    * serialized protobuf bytes.
    */
   private native int GetMaxTemplateSizeNative(byte[] request, TemplateSize templateSize);

   public Common.ResultCode SetInstanceId(Common.InstanceId instanceId) throws OmniMatchException {
      int result = SetInstanceIdNative(instanceId.toByteArray());

      if (result != Common.ResultCode.Success.getNumber()) {
         // forNumber returns null for a number the enum does not define, so an unknown native
         // status yields an exception whose result code is null.
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      // Control reaches this line only when result equals Success, so the returned code is always
      // Success.
      return Common.ResultCode.forNumber(result);
   }

   public Common.InstanceId GetInstanceId() throws OmniMatchException, InvalidProtocolBufferException {
      JNIProtoResponse response = new JNIProtoResponse();
      int result = GetInstanceIdNative(response);

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      // The bytes are parsed only after a success status, so a failure never reaches parseFrom and
      // its InvalidProtocolBufferException.
      return Common.InstanceId.parseFrom(response.getResponse());
   }

   public Common.ResultCode SetWorkingFolder(Common.WorkingFolder workingFolder) throws OmniMatchException {
      int result = SetWorkingFolderNative(workingFolder.toByteArray());

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      return Common.ResultCode.forNumber(result);
   }

   public Common.WorkingFolder GetWorkingFolder() throws OmniMatchException, InvalidProtocolBufferException {
      JNIProtoResponse response = new JNIProtoResponse();
      int result = GetWorkingFolderNative(response);

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      return Common.WorkingFolder.parseFrom(response.getResponse());
   }

   public Common.Version GetVersion() throws OmniMatchException, InvalidProtocolBufferException {
      JNIProtoResponse response = new JNIProtoResponse();
      int result = GetVersionNative(response);

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      return Common.Version.parseFrom(response.getResponse());
   }

   public int GetMaxTemplateSize(BioCommon.TemplateTypeRequest request) throws OmniMatchException {
      TemplateSize templateSize = new TemplateSize();
      int result = GetMaxTemplateSizeNative(request.toByteArray(), templateSize);
      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }
      // The size is read from the holder that the native call wrote into, and only after a success
      // status.
      return templateSize.getSize();
   }

   public Common.ResultCode SetLicense(Common.License license) throws OmniMatchException {
      int result = SetLicenseNative(license.toByteArray());

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      return Common.ResultCode.forNumber(result);
   }

   public Common.LicenseInfo GetLicense() throws OmniMatchException, InvalidProtocolBufferException {
      JNIProtoResponse response = new JNIProtoResponse();
      int result = GetLicenseNative(response);

      if (result != Common.ResultCode.Success.getNumber()) {
         throw new OmniMatchException(Common.ResultCode.forNumber(result));
      }

      // Native code returns a LicenseInfoResponse wrapper, and only its info field is handed back
      // to the caller.
      return Common.LicenseInfoResponse.parseFrom(response.getResponse()).getInfo();
   }
}
