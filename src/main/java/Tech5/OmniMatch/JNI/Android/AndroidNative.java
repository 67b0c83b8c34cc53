/*
 * Passes a V value and a license path to a native method and returns its int status unchanged.
 */
package Tech5.OmniMatch.JNI.Android;

public class AndroidNative<V>{
   private native int SetLicenseNative(V context, String licensePath);
   public int SetLicense(V configuration, String licensePath){
      int result = SetLicenseNative(configuration,licensePath);
      return result;
   }
}
