/*
 * Three capture speeds, declared from low through normal to high.
 */
package ai.tech5.finger.utils;

public enum CaptureSpeed {
    CAPTURE_SPEED_LOW,
    CAPTURE_SPEED_NORMAL,
    CAPTURE_SPEED_HIGH
}
