/*
 * Holds one size value, which stays -1 until setSize is called.
 */
package Tech5.OmniMatch.JNI;

public class TemplateSize {
    private int size = -1;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
