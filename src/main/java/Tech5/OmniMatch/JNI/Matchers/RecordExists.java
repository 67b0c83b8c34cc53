/*
 * Output holder that the native existence check writes into; it reads false until set.
 */
package Tech5.OmniMatch.JNI.Matchers;

public class RecordExists {
    private boolean recordExists = false;

    public boolean isRecordExists() {
        return recordExists;
    }

    public void setRecordExists(boolean recordExists) {
        this.recordExists = recordExists;
    }

}
