/*
 * Raw image bytes with width, height and position for one slap.
 */
package ai.tech5.finger.utils;

public class RawSlap {
    public byte[] rawData;
    public int imageWidth;
    public int imageHeight;
    public int pos;
}
