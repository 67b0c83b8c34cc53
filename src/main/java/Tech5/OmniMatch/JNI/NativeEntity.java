/*
 * Defines the create and delete contract for native-backed handles, plus a shared guard that
 * rejects a null handle or one whose value is -1.
 */
package Tech5.OmniMatch.JNI;

import Tech5.OmniMatch.Common;

import com.google.protobuf.Message;

import java.util.Objects;

public interface NativeEntity<C extends Message, I extends Instance> {
   default void assertValidInstance(I instance) throws IllegalStateException {
      try{
         Objects.requireNonNull(instance);
      }catch (NullPointerException e){
         // The NullPointerException is converted so that both bad cases raise the same exception
         // type.
         throw new IllegalStateException("Instance cannot be null");
      }
      // -1 counts as the uninitialized value, so any other value passes, including zero.
      if (instance.getValue() == -1) {
         throw new IllegalStateException("Invalid Instance/Instance not initialized");
      }
   }
   I CreateInstance(C configuration) throws OmniMatchException;
   Common.ResultCode DeleteInstance(I instance) throws OmniMatchException;
}
