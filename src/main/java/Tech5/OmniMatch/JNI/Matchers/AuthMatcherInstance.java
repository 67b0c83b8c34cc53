/*
 * Instance subtype with no members of its own; its native handle starts at -1.
 */
package Tech5.OmniMatch.JNI.Matchers;

import Tech5.OmniMatch.JNI.Instance;

public class AuthMatcherInstance extends Instance {
}
