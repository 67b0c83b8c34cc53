package ai.tech5.digitalid.utils;

/**
 * What the enrol request carries when the configuration file says nothing about it. The face
 * template flag is not in the configuration, so it always comes from here; the others are replaced
 * by the configuration's sections when those exist.
 */
public class Constants {

    public static final boolean INCLUDE_FACE_TEMPLATE = true;
    public static final boolean INCLUDE_COMPRESSED_FACE = false;
    public static final boolean INCLUDE_DEMOGRAPHICS = true;
    public static final boolean HAS_EXPIRY_DATE = false;
}
