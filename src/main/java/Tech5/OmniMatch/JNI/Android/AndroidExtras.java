/*
 * Holds two long values, env and activity, each starting at -1 until its setter is called; nothing
 * here reads or checks them.
 */
package Tech5.OmniMatch.JNI.Android;

public class AndroidExtras {
   private long env = -1;
   private long activity = -1;
   public AndroidExtras(){}
   public long getEnv() {
      return env;
   }

   public void setEnv(long env) {
      this.env = env;
   }

   public long getActivity() {
      return activity;
   }

   public void setActivity(long activity) {
      this.activity = activity;
   }
}
