/*
 * Stand-in for the finger SDK's SgmRectImage: one segmented finger as raw 8-bit grey pixels, its
 * size and its finger position (the fields T5Nist reads).
 */
package ai.tech5.sdk.abis.T5AirSnap;

public class SgmRectImage {
    public byte[] image;
    public int width;
    public int height;
    public int pos;
}
