/*
 * Names the two capture modes, self or operator.
 */
package ai.tech5.finger.utils;

public enum CaptureMode {
    CAPTURE_MODE_SELF,
    CAPTURE_MODE_OPERATOR
}
