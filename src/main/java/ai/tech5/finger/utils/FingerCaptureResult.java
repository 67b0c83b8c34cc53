/*
 * Groups one capture's fingers, slap images and liveness scores in lists.
 */
package ai.tech5.finger.utils;

import java.util.ArrayList;

public class FingerCaptureResult {
    public ArrayList<Finger> fingers;
    public ArrayList<Slap> slapImages;
    public ArrayList<LivenessScore> livenessScores;
}
