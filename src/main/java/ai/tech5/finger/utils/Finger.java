/*
 * Mutable holder for one captured finger: primary and display images, each with its format, plus
 * quality scores and position.
 */
package ai.tech5.finger.utils;

public class Finger {
    public byte[] primaryImage;
    public ImageType primaryImageType;
    public byte[] displayImage;
    public ImageType displayImageType;
    public int nistQuality = 0;
    public int nist2Quality = 0;
    public int quality = 0;
    public int minutiaesNumber = 0;
    public int pos;
}
