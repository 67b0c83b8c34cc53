/*
 * Owns the native SDK handles for the app: initSDKs builds them on a worker thread and then posts
 * true to isSDKInitialized, after which the getters hand them out to the screens. getPublicKeys
 * and retrieveFCMToken are asynchronous and report only through their LiveData, with an empty
 * string or null standing for failure, so observers must handle those values. The QR login details
 * and the decoded cryptograph result are plain fields with no LiveData, written and read directly
 * by whoever holds the view model.
 */
package ai.tech5.digitalid.viewmodels;

import Tech5.OmniMatch.AuthMatcher;
import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.FaceDetector;
import Tech5.OmniMatch.FaceDigitalId;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorInstance;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorNative;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdInstance;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdNative;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative;
import Tech5.OmniMatch.TemplateCreatorNn;

import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.network.ApiClient;
import ai.tech5.digitalid.network.IdencodeService;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.sdk.abis.cryptograph.T5CryptoClient;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity-scoped state the screens share: the SDK objects made once at startup, the server's
 * public keys, the push token, a pending QR login and the last decoded cryptograph. Background
 * work reports through postValue.
 */
public class SharedViewModel extends ViewModel {
    private static final String TAG = SharedViewModel.class.getSimpleName();

    /**
     * Only initSDKs posts to it, and only the value true. Until then it holds no value, so an
     * observer is not called before initialization has run.
     */
    private final MutableLiveData<Boolean> isSDKInitialized = new MutableLiveData<>();
    /**
     * Holds the raw response body as a string, or an empty string when fetching failed. Nothing
     * here parses it.
     */
    private final MutableLiveData<String> jwsKeys = new MutableLiveData<>();
    /**
     * Null is posted on failure, so observers must tell a null token from a real one.
     */
    private final MutableLiveData<String> fcmToken = new MutableLiveData<>();

    /**
     * Each native object and instance is written by the initSDKs thread and stays null if its try
     * block failed. Read them only after isSDKInitialized turns true, and still check for null.
     */
    private TemplateCreatorNNNative templateCreatorNNNative;
    /**
     * The face and finger light instances come from the same templateCreatorNNNative and differ
     * only in bio type.
     */
    private TemplateCreatorNNInstance templateCreatorNNFaceLightInstance;
    private TemplateCreatorNNInstance templateCreatorNNFingerLightInstance;
    private TemplateCreatorPropFingerNative templateCreatorPropFingerNative;
    private TemplateCreatorPropFingerInstance templateCreatorPropFingerInstance;
    private FaceDigitalIdNative faceDigitalIdNative;
    private FaceDigitalIdInstance faceDigitalIdInstance;
    private AuthMatcherNative authMatcherNative;
    private AuthMatcherInstance authMatcherInstance;
    private FaceDetectorNative faceDetectorNative;
    private FaceDetectorInstance faceDetectorInstance;
    private T5CryptoClient t5CryptoClient;

    /**
     * Pending QR login data, set by the screens and cleared together by resetQRLoginDetails.
     */
    private String qRLoginUrl;
    private String qRLoginChallenge;
    private Result decodedCryptographResult;

    /**
     * Creates every SDK object on a new thread, then posts true. An SDK that fails to start (a
     * refused configuration or a missing native library) is logged and left null, so startup still
     * goes on and only the screens that need it fail.
     */
    public void initSDKs(Context context) {
        // The application context is taken before the thread starts, so the background work keeps
        // no reference to the passed Context, which may be an Activity.
        final Context appContext = context.getApplicationContext();
        // A plain thread, not tied to the view model's lifecycle, so it runs to its end even if
        // the view model is cleared first.
        Thread thread = new Thread(() -> {
            try {
                templateCreatorNNNative = new TemplateCreatorNNNative();
                // Both NN instances sit in one try block, so a failure creating the face instance
                // also leaves the finger instance null.
                templateCreatorNNFaceLightInstance = templateCreatorNNNative.CreateInstance(faceLightConfiguration());
                templateCreatorNNFingerLightInstance = templateCreatorNNNative.CreateInstance(fingerLightConfiguration());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init the NN template creator : " + e.getLocalizedMessage());
            }
            try {
                templateCreatorPropFingerNative = new TemplateCreatorPropFingerNative();
                templateCreatorPropFingerInstance = templateCreatorPropFingerNative.CreateInstance(Common.BaseConfiguration.newBuilder().build());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init the finger template creator : " + e.getLocalizedMessage());
            }
            try {
                faceDigitalIdNative = new FaceDigitalIdNative();
                faceDigitalIdInstance = faceDigitalIdNative.CreateInstance(FaceDigitalId.FaceDigitalIdConfiguration.newBuilder().build());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init face digital id : " + e.getLocalizedMessage());
            }
            try {
                authMatcherNative = new AuthMatcherNative();
                authMatcherInstance = authMatcherNative.CreateInstance(AuthMatcher.AuthMatcherConfiguration.newBuilder()
                        .setAlgorithms(BioCommon.Algorithms.newBuilder().setFace(FaceCommon.FaceAlgorithm.ChiFace_100Light)).build());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init the matcher : " + e.getLocalizedMessage());
            }
            try {
                faceDetectorNative = new FaceDetectorNative();
                faceDetectorInstance = faceDetectorNative.CreateInstance(FaceDetector.FaceDetectorConfiguration.newBuilder()
                        .setAlgorithm(FaceCommon.FaceAlgorithm.DetFace_100Light).build());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init the face detector : " + e.getLocalizedMessage());
            }
            try {
                t5CryptoClient = new T5CryptoClient(appContext);
                // The app carries no licence data. A refused check leaves the client without an
                // SDK object, and a later decode reports that through its result code.
                int result = t5CryptoClient.create(null);
                if (result != 0) {
                    Log.e(TAG, "cryptograph client not usable, result " + result);
                }
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "unable to init the cryptograph client : " + e.getLocalizedMessage());
            }
            // Posted after all six try blocks have run, so true means initialization finished, not
            // that every SDK object exists.
            isSDKInitialized.postValue(true);
        });
        // initSDKs returns at once. Calling it again starts another thread that replaces every
        // handle.
        thread.start();
    }

    /**
     * Only the bio type is set; every other configuration field keeps its protobuf default.
     */
    private static TemplateCreatorNn.TemplateCreatorNnConfiguration faceLightConfiguration() {
        return TemplateCreatorNn.TemplateCreatorNnConfiguration.newBuilder().setBioType(BioCommon.BioType.Face).build();
    }

    private static TemplateCreatorNn.TemplateCreatorNnConfiguration fingerLightConfiguration() {
        return TemplateCreatorNn.TemplateCreatorNnConfiguration.newBuilder().setBioType(BioCommon.BioType.Finger).build();
    }

    /**
     * Exposed as read-only LiveData so only this class can post to it.
     */
    public LiveData<Boolean> isSDKInitialized() {
        return isSDKInitialized;
    }

    /**
     * Posts the body of base URL + GET_PUBLIC_KEYS_URL, or an empty string when the request fails.
     */
    public void getPublicKeys(Context context) {
        // The path is appended to the stored base URL as plain strings; no slash is added or
        // removed between them.
        String url = new AppSharedPreference(context).getBaseUrl() + AppSharedPreference.GET_PUBLIC_KEYS_URL;
        try {
            // enqueue runs the call asynchronously. Each callback posts one value, so observers
            // get one value per request.
            ApiClient.getRetrofitInstance().create(IdencodeService.class).getPublicKeys(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Starts empty so that every case that reads no body (a non-2xx status, a null
                    // body or a failed read) posts the same empty value.
                    String keys = "";
                    // try-with-resources closes the body and frees the connection. A null body is
                    // allowed, since close is simply not called on a null resource.
                    try (ResponseBody body = response.body()) {
                        if (response.isSuccessful() && body != null) {
                            keys = body.string();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "unable to read public keys : " + e.getLocalizedMessage());
                    }
                    // Posted outside the try so a read error still delivers a value.
                    jwsKeys.postValue(keys);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "unable to get public keys : " + t.getLocalizedMessage());
                    jwsKeys.postValue("");
                }
            });
        } catch (Exception e) {
            // A stored base URL that is no URL fails here, before any request.
            Log.e(TAG, "unable to get public keys : " + e.getLocalizedMessage());
            jwsKeys.postValue("");
        }
    }

    public LiveData<String> getJwsKeys() {
        return jwsKeys;
    }

    /**
     * Posts the push token, or null when Firebase cannot give one.
     */
    public void retrieveFCMToken() {
        try {
            // getToken completes asynchronously; the listener posts exactly one value for each
            // call.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    fcmToken.postValue(task.getResult());
                } else {
                    Log.e(TAG, "unable to get FCM token : " + task.getException());
                    fcmToken.postValue(null);
                }
            });
        } catch (Exception e) {
            // Catches a throw from getInstance or getToken before any listener is added, so
            // observers still receive null.
            Log.e(TAG, "unable to get FCM token : " + e.getLocalizedMessage());
            fcmToken.postValue(null);
        }
    }

    public LiveData<String> getFcmToken() {
        return fcmToken;
    }

    /**
     * Clears both fields so that neither carries into the next QR login.
     */
    public void resetQRLoginDetails() {
        qRLoginUrl = null;
        qRLoginChallenge = null;
    }

    public String getqRLoginUrl() {
        return qRLoginUrl;
    }

    public void setqRLoginUrl(String qRLoginUrl) {
        this.qRLoginUrl = qRLoginUrl;
    }

    public String getqRLoginChallenge() {
        return qRLoginChallenge;
    }

    public void setqRLoginChallenge(String qRLoginChallenge) {
        this.qRLoginChallenge = qRLoginChallenge;
    }

    /**
     * Plain field, not LiveData: nothing notifies observers when it changes, so a screen must read
     * it after another has set it.
     */
    public Result getDecodedCryptographResult() {
        return decodedCryptographResult;
    }

    public void setDecodedCryptographResult(Result decodedCryptographResult) {
        this.decodedCryptographResult = decodedCryptographResult;
    }

    /**
     * Non-null once the constructor succeeded, even if create then returned non-zero or threw.
     * Null before initSDKs sets it, or if the constructor threw.
     */
    public T5CryptoClient getT5CryptoClient() {
        return t5CryptoClient;
    }

    /**
     * Null until the initSDKs thread sets it, and stays null if its block failed. The same holds
     * for every SDK getter below.
     */
    public TemplateCreatorNNNative getTemplateCreatorNNNative() {
        return templateCreatorNNNative;
    }

    public TemplateCreatorNNInstance getTemplateCreatorNNFaceLightInstance() {
        return templateCreatorNNFaceLightInstance;
    }

    public TemplateCreatorNNInstance getTemplateCreatorNNFingerLightInstance() {
        return templateCreatorNNFingerLightInstance;
    }

    public TemplateCreatorPropFingerNative getTemplateCreatorPropFingerNative() {
        return templateCreatorPropFingerNative;
    }

    public TemplateCreatorPropFingerInstance getTemplateCreatorPropFingerInstance() {
        return templateCreatorPropFingerInstance;
    }

    public FaceDigitalIdNative getFaceDigitalIdNative() {
        return faceDigitalIdNative;
    }

    public FaceDigitalIdInstance getFaceDigitalIdInstance() {
        return faceDigitalIdInstance;
    }

    public AuthMatcherNative getAuthMatcherNative() {
        return authMatcherNative;
    }

    public AuthMatcherInstance getAuthMatcherInstance() {
        return authMatcherInstance;
    }

    public FaceDetectorNative getFaceDetectorNative() {
        return faceDetectorNative;
    }

    public FaceDetectorInstance getFaceDetectorInstance() {
        return faceDetectorInstance;
    }
}
