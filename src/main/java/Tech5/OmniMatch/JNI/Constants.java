package Tech5.OmniMatch.JNI;

public class Constants {
    /**
     * Name of the OmniMatch JNI library every native wrapper loads.
     */
    public static final String JNI_LIB = "OmniMatchJNI";
}
