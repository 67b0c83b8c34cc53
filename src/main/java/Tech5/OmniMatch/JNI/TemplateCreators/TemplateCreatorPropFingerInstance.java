/*
 * Instance subtype with no members of its own; its native handle starts at -1.
 */
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.JNI.Instance;

public class TemplateCreatorPropFingerInstance extends Instance {
}
