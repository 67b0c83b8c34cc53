/*
 * Output holder for a native gallery-size call; it reads -1 until set.
 */
package Tech5.OmniMatch.JNI.Matchers;

public class GallerySize {

    private long size = -1;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
