/*
 * Holds quality scores, a minutiae count and an optional template for one finger.
 */
package ai.tech5.finger.utils;

public class Quality {
    public Byte nistQuality;
    public Byte nist2Quality;
    public Byte quality;
    public int minutiaesNumber;
    public byte[] template = null;

    @Override
    public String toString() {
        // The text leaves out nist2Quality and template.
        return "Quality{nistQuality=" + this.nistQuality + ", quality=" + this.quality + ", minutiaesNumber=" + this.minutiaesNumber + '}';
    }
}
