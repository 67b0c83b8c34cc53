/*
 * Stateless static helpers used across the app. They cover Base64 conversion, toast display, a
 * file-name-friendly timestamp, email checks, recursive deletion, whole-file reads and multipart
 * upload parts. They also do short string formatting and map config values and numeric codes to
 * finger labels, fingerprint template types and compression levels. Apart from the recursive
 * delete, the methods do not call one another, so they can be used in any order.
 */
package ai.tech5.digitalid.utils;

import ai.tech5.digitalid.models.Configuration;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUtils {

    private static final String TAG = "TAG";

    private AppUtils() {

    }

    /**
     * Uses the DEFAULT flag, so line breaks in the input are tolerated. Malformed input makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static byte[] decodeFromBase64(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /**
     * The DEFAULT flag wraps the output with newlines, so the result is not a single-line string.
     */
    public static String getBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * The context must actually be an Activity, or the cast throws. Posting to the UI thread lets
     * background work call this.
     */
    public static void showMessage(final Context context, final String message) {
        ((Activity) context).runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }

    /**
     * Underscore-separated, fixed-width fields from year down to second, so the result can go
     * straight into a file name. Locale.US keeps the digits ASCII on any device locale.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        return dateFormat.format(new Date());
    }

    /**
     * Null or empty input returns false before the pattern is applied.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Depth-first: children are removed first because File.delete fails on a non-empty directory.
     * Only the top-level delete result is returned, and requireNonNull throws if a directory
     * cannot be listed.
     */
    public static boolean deleteFileOrDirectory(File file) {
        if (file.isDirectory()) {
            for (File child : Objects.requireNonNull(file.listFiles())) {
                deleteFileOrDirectory(child);
            }
        }
        return file.delete();
    }

    /**
     * Returns null rather than an empty array when the file is missing or unreadable, so callers
     * must null-check. The length is cast to int, so the whole file is read into one array.
     */
    public static byte[] readByteArrayFromFile(String filePath) {
        byte[] bytes = null;
        File file = new File(filePath);
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            bytes = new byte[(int) file.length()];
            dis.readFully(bytes);
        } catch (Exception e) {
            Log.d(TAG, "key file not present");
        }
        return bytes;
    }

    /**
     * fileType is parsed as a media type string such as "image/png" and becomes the part's content
     * type.
     */
    public static MultipartBody.Part byteArrayToMultipartFile(String partName, byte[] byteArray, String fileName, String fileType) {
        // Create a RequestBody from the byte array
        RequestBody requestFile = RequestBody.create(MediaType.parse(fileType), byteArray);

        // Create a MultipartBody.Part from the RequestBody
        return MultipartBody.Part.createFormData(partName, fileName, requestFile);
    }


    /**
     * Pads to at least two digits: 7 gives "07", while 123 stays "123".
     */
    public static String formatTo2Digits(int value) {
        return String.format("%02d", value);
    }

    /**
     * Keeps at most the first six characters: "Alexander" gives "Alexan", and "Ann" is returned
     * unchanged. Null input throws.
     */
    public static String formatNameForBarcode(String name) {
        if (name.length() <= 6) {
            return name;
        }

        return name.substring(0, 6);
    }


    public static byte[] getByteArray(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }

    /**
     * Positions 1 to 5 map to "r1" to "r5" and 6 to 10 map to "l1" to "l5", the same numbering as
     * FingerTypeByPosition. Any other value returns an empty string.
     */
    public static String getFingerPositionString(int fingerPosition) {
        String fingerTemplateString = "";
        switch (fingerPosition) {
            case 1:
                fingerTemplateString = "r1";
                break;
            case 2:
                fingerTemplateString = "r2";
                break;
            case 3:
                fingerTemplateString = "r3";
                break;
            case 4:
                fingerTemplateString = "r4";
                break;
            case 5:
                fingerTemplateString = "r5";
                break;
            case 6:
                fingerTemplateString = "l1";
                break;
            case 7:
                fingerTemplateString = "l2";
                break;
            case 8:
                fingerTemplateString = "l3";
                break;
            case 9:
                fingerTemplateString = "l4";
                break;
            case 10:
                fingerTemplateString = "l5";
                break;
        }
        return fingerTemplateString;
    }


    /**
     * Walks the nested configuration path. A null at any level falls back to "NistT5".
     */
    public static String getTemplateTypeFromConfig(Configuration configurationObject) {
        String templateType;

        if (configurationObject != null && configurationObject.getBarcodeGenerationParameters() != null
                && configurationObject.getBarcodeGenerationParameters()
                .getFingerprintBiometricTemplates() != null &&
                configurationObject.getBarcodeGenerationParameters()
                        .getFingerprintBiometricTemplates().getType() != null) {
            templateType = configurationObject.getBarcodeGenerationParameters()
                    .getFingerprintBiometricTemplates().getType();
        } else {
            templateType = "NistT5";
        }
        return templateType;
    }

    /**
     * Matching ignores case, so "iso" maps to the Iso type and "NIST" to the Nist type. Anything
     * else, including null and "NistT5", gives the NistT5 type, because calling equalsIgnoreCase
     * on the literal accepts null.
     */
    public static Tech5.OmniMatch.FingerCommon.MinexTemplateType getMinexTemplateType(String templateType) {
        Tech5.OmniMatch.FingerCommon.MinexTemplateType minexTemplateType;

        if ("Iso".equalsIgnoreCase(templateType)) {
            minexTemplateType = Tech5.OmniMatch.FingerCommon.MinexTemplateType.IsoTemplate;
        } else if ("Nist".equalsIgnoreCase(templateType)) {
            minexTemplateType = Tech5.OmniMatch.FingerCommon.MinexTemplateType.NistTemplate;
        } else {
            minexTemplateType = Tech5.OmniMatch.FingerCommon.MinexTemplateType.NistT5Template;
        }

        return minexTemplateType;
    }

    /**
     * Only the exact ratios 800, 900, 1000 and 1100 map to levels 1 to 4. Any other value, such as
     * 850, keeps the default 5.
     */
    public static int getCompressionLevel(int compressionRatio) {
        int quality = 5;
        if (compressionRatio == 800) {
            quality = 1;
        } else if (compressionRatio == 900) {
            quality = 2;
        } else if (compressionRatio == 1000) {
            quality = 3;
        } else if (compressionRatio == 1100) {
            quality = 4;
        }
        return quality;
    }
}
