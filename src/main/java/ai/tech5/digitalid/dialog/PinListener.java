/*
 * Receives the result of the PIN dialog; when isSet is false, pin is null.
 */
package ai.tech5.digitalid.dialog;

public interface PinListener {
    void onPinSet(boolean isSet,String pin);
}
