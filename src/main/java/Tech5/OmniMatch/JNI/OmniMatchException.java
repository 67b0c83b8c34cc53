/*
 * Carries a Common.ResultCode alongside the usual message and cause. The constructors that take no
 * code default it to UnknownException, and getMessage appends the code to the text.
 */
package Tech5.OmniMatch.JNI;

import Tech5.OmniMatch.Common;

public class OmniMatchException extends Exception {
   private final Common.ResultCode resultCode;

   public OmniMatchException(Common.ResultCode resultCode){
      super();
      this.resultCode = resultCode;
   }

   public OmniMatchException(String message, Throwable cause) {
      super(message, cause);
      // With no code supplied, UnknownException keeps getResultCode from returning null for this
      // constructor.
      resultCode = Common.ResultCode.UnknownException;
   }

   public OmniMatchException(String message, Throwable cause, Common.ResultCode resultCode) {
      super(message, cause);
      this.resultCode = resultCode;
   }

   public OmniMatchException(String message, Common.ResultCode resultCode) {
      super(message);
      this.resultCode = resultCode;
   }

   public OmniMatchException(Throwable cause, Common.ResultCode resultCode) {
      super(cause);
      this.resultCode = resultCode;
   }

   public Common.ResultCode getResultCode() {
      return resultCode;
   }

   /**
    * With the code-only constructor the base message is null, so the text reads "null -
    * {{OmniMatchSDK ResultCode : X}}".
    */
   @Override
   public String getMessage() {
      return String.format("%s - {{OmniMatchSDK ResultCode : %s}}",
         super.getMessage(), getResultCode()
      );
   }
}
