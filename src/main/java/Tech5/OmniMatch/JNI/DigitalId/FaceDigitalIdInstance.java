/*
 * Instance subtype with no members of its own; its native handle starts at -1.
 */
package Tech5.OmniMatch.JNI.DigitalId;

import Tech5.OmniMatch.JNI.Instance;

public class FaceDigitalIdInstance extends Instance {
}
