/*
 * Wraps one private SharedPreferences file named idencode_prefs. Each setting pairs a string key
 * with a default that the getter returns when nothing is stored, so reads never fail on a missing
 * key. Setters write through apply. Because Android keeps one SharedPreferences object per file
 * name in a process, separate instances of this class, such as the one the messaging service
 * builds, see each other's writes.
 */
package ai.tech5.digitalid.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreference {


    private static final boolean DEFAULT_IS_TITLE_ENABLED = false;

    private static final boolean DEFAULT_VALUE_IS_SECURITY_FEATURE_ENABLED = false;
    private static final boolean DEFAULT_VALUE_IS_DEBUG_FEATURE_ENABLED = false;
    private static final boolean DEFAULT_VALUE_IS_ENFORCE_FEATURE_ENABLED = false;
    private static final boolean DEFAULT_VALUE_FOR_USE_BACK_CAMERA_FOR_FACE = false;
    /**
     * Unlike the other feature flags, the cryptograph format, both liveness checks and auto
     * capture default to true.
     */
    private static final boolean DEFAULT_VALUE_IS_CRYPTOGRAPH_FORMAT_BOX = true;
    private static final boolean DEFAULT_VALUE_IS_FINGER_LIVENESS_ENABLED = true;
    private static final boolean DEFAULT_VALUE_IS_FACE_LIVENESS_ENABLED = true;
    private static final boolean DEFAULT_AUTO_CAPTURE = true;
    private static final String FCM_TOKEN = "fcmToken";
    private static final String IS_RESOURCE_DELETED = "IS_RESOURCE_DELETED";
    private static final String BASE_URL = "BASE_URL";
    private static final String MIN_FACE_WIDTH = "faceWidthMinimum";
    private static final String MAX_FACE_WIDTH = "faceWidthMaximum";
    private static final String BOX_WIDTH = "boxWidth";
    /**
     * Holds an override for the create request path; CREATE_REQUEST supplies the value used when
     * none is stored.
     */
    private static final String API_CREATE_REQUEST = "API_CREATE_REQUEST";
    private static final String IS_TITLE_ENABLED = "IS_TITLE_ENABLED";
    /**
     * Stores a boolean, read by isCryptographFormatBox.
     */
    private static final String CRYPTOGRAPH_FORMAT = "CRYPTOGRAPH_FORMAT";
    private static final String PUBLIC_KEY_JSON = "publicKeysJwsJson";
    private static final String IS_BACKEND_PROCESSING = "isBackendProcessing";
    private static final String USE_BACK_CAMERA_FOR_FACE = "USE_BACK_CAMERA_FOR_FACE";
    private static final String IS_SECURITY_FEATURE_ENABLED = "IS_SECURITY_FEATURE_ENABLED";
    private static final String IS_DEBUG_FEATURE_ENABLED = "IS_DEBUG_FEATURE_ENABLED";
    private static final String IS_ENFORCE_FEATURE_ENABLED = "IS_ENFORCE_FEATURE_ENABLED";
    private static final String IS_AUTO_CAPTURE = "IS_AUTO_CAPTURE";
    private static final String IS_FACE_LIVENESS_ENABLED = "IS_FACE_LIVENESS_ENABLED";
    private static final String IS_FINGER_LIVENESS_ENABLED = "IS_FINGER_LIVENESS_ENABLED";
    /**
     * The width setters accept any int, so keeping the minimum (default 100) below the maximum
     * (default 300) is up to callers.
     */
    private static final int DEFAULT_MAX_FACE_WIDTH = 300;
    private static final int DEFAULT_BOX_WIDTH = 90;
    private static final int DEFAULT_MIN_FACE_WIDTH = 100;
    private static final String CREATE_REQUEST = "enroll";

    /**
     * Returned by getBaseUrl until setBaseUrl has stored a different value.
     */
    public static final String API_BASE_URL = "https://service.example/v1/";
    public static final boolean DEFAULT_IS_BACKEND_PROCESSING = false;
    /**
     * A relative path, unlike the absolute URL below, so it only points somewhere once it is
     * resolved against a base URL.
     */
    public static final String GET_PUBLIC_KEYS_URL = "cryptograph/digitalSignature/publicKeys/jwks.json";
    public static final String AUTH_REGISTER_TOKEN_URL = "https://register.example:9000/api/user";
    private final SharedPreferences sharedPref;


    /**
     * Returns the stored path, or "enroll" if nothing is stored under API_CREATE_REQUEST.
     */
    public String getApiCreateRequest() {
        return sharedPref.getString(API_CREATE_REQUEST, CREATE_REQUEST);

    }
    public AppSharedPreference(Context context) {
        // MODE_PRIVATE limits the file to this app; every instance opens the same file by name.
        sharedPref = context.getSharedPreferences("idencode_prefs", Context.MODE_PRIVATE);
    }

    public boolean isResourceDeleted() {
        return sharedPref.getBoolean(IS_RESOURCE_DELETED, false);
    }

    public String getBaseUrl() {
        return sharedPref.getString(BASE_URL, API_BASE_URL);
    }

    public void setBaseUrl(String baseUrl) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getBaseUrl already returns the new value.
        sharedPref.edit().putString(BASE_URL, baseUrl).apply();
    }

    public boolean isAutoCapture() {
        return sharedPref.getBoolean(IS_AUTO_CAPTURE, DEFAULT_AUTO_CAPTURE);
    }

    public void setAutoCapture(boolean isAutoCapture) {
        sharedPref.edit().putBoolean(IS_AUTO_CAPTURE, isAutoCapture).apply();
    }

    public boolean isTitleEnabled() {
        return sharedPref.getBoolean(IS_TITLE_ENABLED, DEFAULT_IS_TITLE_ENABLED);
    }

    public void setIsTitleEnabled(boolean isTitleEnabled) {
        sharedPref.edit().putBoolean(IS_TITLE_ENABLED, isTitleEnabled).apply();
    }

    public boolean isBackEndProcessing() {
        return sharedPref.getBoolean(IS_BACKEND_PROCESSING, DEFAULT_IS_BACKEND_PROCESSING);
    }

    public void setIsBackendProcessing(boolean isBackendProcessing) {
        sharedPref.edit().putBoolean(IS_BACKEND_PROCESSING, isBackendProcessing).apply();
    }


    public boolean isUseBackCamera() {
        return sharedPref.getBoolean(USE_BACK_CAMERA_FOR_FACE, DEFAULT_VALUE_FOR_USE_BACK_CAMERA_FOR_FACE);
    }

    public void setUseBackCamera(boolean isUseBackCamera) {
        sharedPref.edit().putBoolean(USE_BACK_CAMERA_FOR_FACE, isUseBackCamera).apply();
    }


    public boolean isFaceLivenessEnabled() {
        return sharedPref.getBoolean(IS_FACE_LIVENESS_ENABLED, DEFAULT_VALUE_IS_FACE_LIVENESS_ENABLED);
    }

    public void setFaceLiveness(boolean isLivenessEnabled) {
        sharedPref.edit().putBoolean(IS_FACE_LIVENESS_ENABLED, isLivenessEnabled).apply();
    }

    public boolean isFingerLivenessEnabled() {
        return sharedPref.getBoolean(IS_FINGER_LIVENESS_ENABLED, DEFAULT_VALUE_IS_FINGER_LIVENESS_ENABLED);
    }

    public void setFingerLiveness(boolean isLivenessEnabled) {
        sharedPref.edit().putBoolean(IS_FINGER_LIVENESS_ENABLED, isLivenessEnabled).apply();
    }

    /**
     * Returns true when nothing has been stored under CRYPTOGRAPH_FORMAT.
     */
    public boolean isCryptographFormatBox() {
        return sharedPref.getBoolean(CRYPTOGRAPH_FORMAT, DEFAULT_VALUE_IS_CRYPTOGRAPH_FORMAT_BOX);
    }

    public boolean isEnforceFeatureEnabled() {
        return sharedPref.getBoolean(IS_ENFORCE_FEATURE_ENABLED, DEFAULT_VALUE_IS_ENFORCE_FEATURE_ENABLED);
    }

    public void setIsEnforceFeatureEnabled(boolean isEnforceFeatureEnabled) {
        sharedPref.edit().putBoolean(IS_ENFORCE_FEATURE_ENABLED, isEnforceFeatureEnabled).apply();
    }

    public boolean isDebugFeatureEnabled() {
        return sharedPref.getBoolean(IS_DEBUG_FEATURE_ENABLED, DEFAULT_VALUE_IS_DEBUG_FEATURE_ENABLED);
    }

    public void setIsDebugFeatureEnabled(boolean isDebugFeatureEnabled) {
        sharedPref.edit().putBoolean(IS_DEBUG_FEATURE_ENABLED, isDebugFeatureEnabled).apply();
    }

    public boolean isSecurityPinFeatureEnabled() {
        return sharedPref.getBoolean(IS_SECURITY_FEATURE_ENABLED, DEFAULT_VALUE_IS_SECURITY_FEATURE_ENABLED);
    }

    public void setIsSecurityPinFeatureEnabled(boolean isSecurityPinFeatureEnabled) {
        sharedPref.edit().putBoolean(IS_SECURITY_FEATURE_ENABLED, isSecurityPinFeatureEnabled).apply();
    }

    public void setMinFaceWidth(int width) {
        sharedPref.edit().putInt(MIN_FACE_WIDTH, width).apply();
    }

    /**
     * Returns 100 when unset; together with getMaxFaceWidth's 300, the defaults give a range of
     * 100 to 300.
     */
    public int getMinFaceWidth() {
        return sharedPref.getInt(MIN_FACE_WIDTH, DEFAULT_MIN_FACE_WIDTH);
    }

    public void setMaxFaceWidth(int width) {
        sharedPref.edit().putInt(MAX_FACE_WIDTH, width).apply();
    }

    public int getMaxFaceWidth() {
        return sharedPref.getInt(MAX_FACE_WIDTH, DEFAULT_MAX_FACE_WIDTH);
    }

    public void setBoxWidth(int width) {
        sharedPref.edit().putInt(BOX_WIDTH, width).apply();
    }

    /**
     * Returns 90 when unset.
     */
    public int getBoxWidth() {
        return sharedPref.getInt(BOX_WIDTH, DEFAULT_BOX_WIDTH);
    }


    public void setPublicKeyJson(String publicKey) {
        sharedPref.edit().putString(PUBLIC_KEY_JSON, publicKey).apply();
    }

    public String getPublicKeyJson() {
        // Returns the empty string rather than null when nothing is stored, so an isEmpty check,
        // not a null check, detects the unset case.
        return sharedPref.getString(PUBLIC_KEY_JSON, "");
    }

    public void setFCMToken(String fcmToken) {
        sharedPref.edit().putString(FCM_TOKEN, fcmToken).apply();
    }

    /**
     * Stays empty until the messaging service's onNewToken stores a token through setFCMToken.
     */
    public String getFCMToken() {
        return sharedPref.getString(FCM_TOKEN, "");
    }


}
