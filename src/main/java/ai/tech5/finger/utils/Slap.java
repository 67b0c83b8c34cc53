/*
 * One encoded slap image with its format and position.
 */
package ai.tech5.finger.utils;

public class Slap {
    public byte[] image;
    public ImageType imageType;
    public int pos;
}
