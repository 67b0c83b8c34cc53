/*
 * Drives a camera-based face-link check. Each analysis frame is rotated upright, JPEG-encoded and
 * passed to the face detector. When there is exactly one detection result and its first face has a
 * bounding-box width within the preference limits, a centred square crop of the raw frame goes to
 * the cryptograph decoder, which reads an embedded face template and demographics. Once a face
 * image and a decoded template both exist, frame analysis stops and observers are told through
 * LiveData. perfromMatching then builds a template from the live face on a background thread,
 * matches it against the decoded one and posts the score with the name of an encrypted copy of the
 * face image. init, setDisplaySize and initOmniMatchInstances must run before frames arrive, and
 * frames are skipped until setSource is called.
 */
package ai.tech5.digitalid.viewmodels;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.FaceDetector;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorInstance;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorNative;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.MatcherCommon;

import ai.tech5.digitalid.camera.CameraException;
import ai.tech5.digitalid.camera.CameraHelper;
import ai.tech5.digitalid.camera.CameraListener;
import ai.tech5.digitalid.models.MatchResponse;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.tlvdecoder.TLVDecodeException;
import ai.tech5.digitalid.tlvdecoder.TLVDecoderImplementation;
import ai.tech5.digitalid.ui.GraphicOverlay;
import ai.tech5.digitalid.utils.CryptographResultCode;
import ai.tech5.digitalid.utils.EncryptedFileUtils;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.utils.SignatureVerifyException;
import ai.tech5.digitalid.utils.UiText;
import ai.tech5.pheonix.capture.controller.ImageUtils;
import ai.tech5.sdk.abis.cryptograph.ResultCode;
import ai.tech5.sdk.abis.cryptograph.T5CryptoClient;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.camera.view.transform.CoordinateTransform;
import androidx.camera.view.transform.ImageProxyTransformFactory;
import androidx.camera.view.transform.OutputTransform;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.ByteString;
import com.bridalor.safetynet.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.List;

public class FaceLinkViewModel extends AndroidViewModel {

    private static final String TAG = "FaceLinkViewModel";
    private final MutableLiveData<Boolean> isPreviewingStarted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDetectionCompleted = new MutableLiveData<>();
    private final MutableLiveData<UiText> detectionError = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Integer> flashState = new MutableLiveData<>();
    private final MutableLiveData<MatchResponse> matchingResponse = new MutableLiveData<>();
    private final MutableLiveData<List<FaceCommon.DetectedFace>> detectedFaces = new MutableLiveData<>();
    /**
     * Latch that ends analysis: once true, every later frame is closed without work. It is set on
     * a completed detection, on a decode or signature exception, and on any cryptograph result
     * code other than errorDecode and successful; no shown code clears it.
     */
    private boolean isDetected = false;
    /**
     * Last face image returned by detect that passed the width check; it may come from an earlier
     * frame than the decoded template, and perfromMatching reads it.
     */
    private Common.Image detectedImage = null;
    T5CryptoClient t5CryptoClient;
    private CameraHelper cameraHelper;
    private GraphicOverlay graphicOverlay;
    /**
     * Raised when the camera starts so that the first analysed frame passes its dimensions to the
     * overlay once.
     */
    private boolean needUpdateGraphicOverlayImageSourceInfo = false;
    private TemplateCreatorNNNative templateCreatorNNNative = null;
    private TemplateCreatorNNInstance templateCreatorNNFaceLightInstance = null;
    private AuthMatcherInstance authMatcherInstance = null;
    private AuthMatcherNative authMatcherNative = null;
    private FaceDetectorNative faceDetectorNative;
    private FaceDetectorInstance faceDetectorInstance;
    private AppSharedPreference appSharedPreferences;


    /**
     * Preview size in pixels, used only to place the centred crop square before it is mapped into
     * image coordinates.
     */
    private int screenWidth, screenHeight;


    /**
     * Coordinate transform of the preview view; combined with each frame's own transform to map
     * the on-screen crop box into buffer pixels.
     */
    private OutputTransform source;

    private final Application application;
    /**
     * Crop box in unrotated image-buffer coordinates, computed on the first analysed frame and
     * reused afterwards, so later changes to display size or box width are not picked up.
     */
    private RectF cropRect;
    /**
     * Set from the clock in init and passed to FileUtils.saveImage with every debug crop.
     */
    private String tid;
    /**
     * Template decoded from the cryptograph; once non-null it stays set, and together with
     * detectedImage it completes detection.
     */
    private byte[] faceTemplateFromCryptograph;
    TLVDecoderImplementation tlvDecoderImplementation;
    private CryptographDecodeUtil cryptographDecodeUtil;
    /**
     * Demographics read with the template; copied into the match response only when non-null.
     */
    private String demographics;
    private final EncryptedFileUtils encryptedFileUtils;
    private OmniMatchUtil omniMatchUtil;

    public void setSource(OutputTransform source) {
        this.source = source;
    }


    public LiveData<Boolean> getIsPreviewingStarted() {
        return isPreviewingStarted;
    }

    /**
     * Only helpers that need no native handles are built here; CryptographDecodeUtil waits for
     * initOmniMatchInstances because it needs the crypto client.
     */
    public FaceLinkViewModel(Application application) {
        super(application);
        this.application = application;
        tlvDecoderImplementation = new TLVDecoderImplementation();
        encryptedFileUtils = new EncryptedFileUtils(application.getApplicationContext());
        omniMatchUtil = new OmniMatchUtil();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Integer> getFlashState() {
        return flashState;
    }

    public LiveData<List<FaceCommon.DetectedFace>> getDetectedFaces() {
        return detectedFaces;
    }

    public LiveData<Boolean> isDetectionCompleted() {
        return isDetectionCompleted;
    }

    public LiveData<UiText> getDetectionError() {
        return detectionError;
    }

    public LiveData<MatchResponse> getMatchingResponse() {
        return matchingResponse;
    }


    /**
     * Each call produces a new tid, so debug crops saved after a re-init go under a different
     * identifier.
     */
    public void init(AppSharedPreference appSharedPreference, GraphicOverlay graphicOverlay) {
        appSharedPreferences = appSharedPreference;
        this.graphicOverlay = graphicOverlay;
        tid = String.valueOf(System.currentTimeMillis());
    }

    public void setDisplaySize(int screenWidth, int screenHeight) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    /**
     * Must run before analysis or matching, since detect, the decoder and perfromMatching use
     * these handles without null checks.
     */
    public void initOmniMatchInstances(TemplateCreatorNNNative templateCreatorNNNative,
                                       TemplateCreatorNNInstance templateCreatorNNFaceLightInstance,
                                       AuthMatcherNative authMatcherNative,
                                       AuthMatcherInstance authMatcherInstance,
                                       FaceDetectorNative faceDetectorNative,
                                       FaceDetectorInstance faceDetectorInstance,
                                       T5CryptoClient t5CryptoClient) {
        this.templateCreatorNNNative = templateCreatorNNNative;
        this.templateCreatorNNFaceLightInstance = templateCreatorNNFaceLightInstance;
        this.authMatcherNative = authMatcherNative;
        this.authMatcherInstance = authMatcherInstance;
        this.faceDetectorNative = faceDetectorNative;
        this.faceDetectorInstance = faceDetectorInstance;
        this.t5CryptoClient = t5CryptoClient;
        cryptographDecodeUtil = new CryptographDecodeUtil(t5CryptoClient, true);
    }

    /**
     * On any exception the error is logged and an empty array is returned instead of throwing;
     * every caller in this class passes quality 100.
     */
    public static byte[] compressToJpeg(Bitmap bitmap, int quality) {
        try {
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                bitmap
                        .compress(Bitmap.CompressFormat.JPEG, quality, stream);
                return stream.toByteArray();
            }
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        }
        return new byte[0];
    }


    /**
     * Depends on startCapture having created cameraHelper; the posted state is read back from the
     * helper after toggling.
     */
    public void toggleFlash() {
        cameraHelper.toggleFlash();
        flashState.postValue(cameraHelper.flashState());
    }

    public void startCapture(LifecycleOwner lifecycleOwner, PreviewView previewView) throws CameraException {
        startCamera(lifecycleOwner, previewView);
    }

    /**
     * A new helper is built on every call; its listener holds this model only through a weak
     * reference. The overlay flag is raised before start so that the very first frame updates it.
     */
    private void startCamera(LifecycleOwner lifecycleOwner, PreviewView previewView) throws CameraException {
        Log.d(TAG, "start camera " + previewView);
        cameraHelper = new CameraHelper.Builder()
                .context(application)
                .cameraListener(new CameraListenerImpl(this))
                .lifeCycleOwner(lifecycleOwner)
                .previewOn(previewView)
                .build();


        needUpdateGraphicOverlayImageSourceInfo = true;
        cameraHelper.start();
    }


    /**
     * A second call does nothing, because the helper is nulled after stopping.
     */
    public void stopCamera() {
        if (cameraHelper != null) {
            cameraHelper.stop();
            cameraHelper = null;
        }

    }

    /**
     * Returns the first face's cropped image, or null. Null is posted to detectedFaces and
     * returned when the detector fails or when the result count is not exactly one (one request
     * image gives one result). Otherwise the width is the absolute difference between the first
     * face's bbox left and right. For example, with min 100 and max 400, left 120 and right 350
     * give 230, which is accepted. The face list is posted even when the width is rejected.
     */
    public Common.Image detect(byte[] data) throws OmniMatchException, IOException {
        Log.d(TAG, "face detection strted :");
        Common.Image probe = Common.Image.newBuilder().setBytes(ByteString.copyFrom(data)).setFormat(Common.ImageFormat.JPEG).build();

        FaceDetector.FaceDetectRequest request =
                FaceDetector.FaceDetectRequest.newBuilder().addImages(probe).build();
        FaceDetector.FaceDetectResponse response = faceDetectorNative.Detect(faceDetectorInstance, request);
        if (!response.getResultCode().equals(Common.ResultCode.Success)) {
            detectedFaces.postValue(null);
            return null;
        }

        if (response.getResultsCount() != 1) {
            detectedFaces.postValue(null);
            return null;
        }
        FaceDetector.FaceDetectResult result = response.getResultsList().get(0);
        Log.d(TAG, "has nose tip :" + result.getDetected().getFaces(0).hasNoseTip());
        Log.d(TAG, "eyedistance 2 :" + (Math.abs((result.getDetected().getFaces(0).getLeftEye().getX() - result.getDetected().getFaces(0).getRightEye().getX()))));


        List<FaceCommon.DetectedFace> detectedFaceList = result.getDetected().getFacesList();

        detectedFaces.postValue(detectedFaceList);

        Log.d(TAG, "face confidence :" + result.getDetected().getFaces(0).getConfidence());
        int width = Math.abs((result.getDetected().getFaces(0).getBbox().getLeft() - result.getDetected().getFaces(0).getBbox().getRight()));
        if ((width >= appSharedPreferences.getMinFaceWidth()) && (width <= appSharedPreferences.getMaxFaceWidth())) {
            return result.getDetected().getFaces(0).getImage();
        }
        return null;

    }

    /**
     * Call after isDetectionCompleted reports true, since the worker thread reads detectedImage
     * and faceTemplateFromCryptograph directly. Any exception on the thread is posted as an error
     * message and no response is sent.
     */
    public void perfromMatching() {
        new Thread(() -> {
            try {
                Log.d("TAG", "detected image " + detectedImage.getFormat());
                String filename = convertAndSave(detectedImage);

                byte[] faceTemplate = omniMatchUtil.createFaceTemplate(templateCreatorNNNative, templateCreatorNNFaceLightInstance, detectedImage);

                MatcherCommon.RecordResult faceRecordResult = omniMatchUtil.matchFaceTemplates(authMatcherNative, authMatcherInstance, faceTemplate, faceTemplateFromCryptograph);

                // Stays 0 when the matcher returns no record; otherwise the candidate's face
                // logFAR is used.
                float score = 0;
                if (faceRecordResult != null) {
                    score = faceRecordResult.getCandidate().getScores().getFace().getLogFAR();
                }

                MatchResponse matchResponse = new MatchResponse();
                matchResponse.setMatchScore(score);
                matchResponse.setFaceImageFileName(filename);
                if (demographics != null) {
                    matchResponse.setDemographics(demographics);
                }
                matchingResponse.postValue(matchResponse);
            } catch (Exception e) {
                errorMessage.postValue("Error in Matching :" + e.getLocalizedMessage());
            }
        }).start();
    }

    /**
     * Only PNG, JPEG and BMP images are written, under a name of the form Face_<millis>.img. Any
     * other format returns null, so the match response can carry a null file name.
     */
    String convertAndSave(Common.Image image) throws GeneralSecurityException, IOException {


        if (image.getFormat() == Common.ImageFormat.PNG
                || image.getFormat() == Common.ImageFormat.JPEG
                || image.getFormat() == Common.ImageFormat.BMP ){
            byte[] unencryptedContent = image.getBytes().toByteArray();
            Log.d("TAG", "size of face image before encryption : "+unencryptedContent.length);
            String filename = "Face_"+System.currentTimeMillis()+".img";
            encryptedFileUtils.writeToEncryptedFile(unencryptedContent, filename);
            return filename;
        }
        return null;
    }


    /**
     * Inner class, so it reads and writes the view model's fields directly; the weak reference is
     * used only to reach detect.
     */
    private class CameraListenerImpl implements CameraListener {
        private final WeakReference<FaceLinkViewModel> weakReference;

        public CameraListenerImpl(FaceLinkViewModel faceLinkViewModel) {
            weakReference = new WeakReference<>(faceLinkViewModel);
        }

        @Override
        public void onFrameAvailableForAnalysis(ImageProxy image) {
            long analysisStartTime = System.currentTimeMillis();
            isPreviewingStarted.postValue(true);

            if (source == null) {
                image.close();
                return;
            }


            // At 90 or 270 degrees the width and height are swapped so that the overlay matches
            // the upright image; a 640x480 buffer at 90 degrees is reported as 480x640.
            if (needUpdateGraphicOverlayImageSourceInfo) {
                int rotationDegrees = image.getImageInfo().getRotationDegrees();
                if (rotationDegrees == 0 || rotationDegrees == 180) {
                    graphicOverlay.setImageSourceInfo(image.getWidth(), image.getHeight(), false);
                } else {
                    graphicOverlay.setImageSourceInfo(image.getHeight(), image.getWidth(), false);
                }
                needUpdateGraphicOverlayImageSourceInfo = false;
            }
            Log.d(TAG, "Draw onFrameAvailableForAnalysis format" + image.getFormat() + " resolution: " + image.getWidth() + "X" + image.getHeight());

            FaceLinkViewModel model = weakReference.get();
            if (isDetected) {
                image.close();
                return;
            }
            try {
                // Worked example: a 1080x2340 screen with boxWidth 60 gives clipLength 1080,
                // boxLength 648 and centre (540,1170). The rect is left 216, right 864, top 846,
                // bottom 1494, which mapRect then converts from preview to buffer coordinates.
                if (cropRect == null) {
                    OutputTransform target = new ImageProxyTransformFactory().getOutputTransform(image);
                    CoordinateTransform transform = new CoordinateTransform(source, target);
                    int clipLength = Math.min(screenWidth, screenHeight);
                    Point centerPoint = new Point(screenWidth / 2, screenHeight / 2);
                    // boxWidth is a percentage of the shorter screen side; dividing by 100.0f
                    // keeps the fraction before the cast truncates.
                    int boxLength = (int) (clipLength * (appSharedPreferences.getBoxWidth() / 100.0f));
                    int left = centerPoint.x - boxLength / 2;
                    int right = centerPoint.x + boxLength / 2;
                    int top = centerPoint.y - boxLength / 2;
                    int bottom = centerPoint.y + boxLength / 2;

                    RectF rect = new RectF();

                    rect.top = top;
                    rect.left = left;
                    rect.right = right;
                    rect.bottom = bottom;

                    transform.mapRect(rect);
                    cropRect = rect;
                }

                Bitmap bitmap = image.toBitmap();

                // detection runs on the upright image, cropping uses the unrotated buffer coordinates
                Bitmap rotatedBitmap = bitmap;
                if (image.getImageInfo().getRotationDegrees() != 0) {
                    int rotationDegrees = image.getImageInfo().getRotationDegrees();
                    rotatedBitmap = ImageUtils.rotateBitmap(
                            bitmap, rotationDegrees);
                }

                // If the weak reference has been cleared, model is null and this call throws into
                // the generic catch below.
                Common.Image detectedImage = model.detect(compressToJpeg(rotatedBitmap, 100));

                Result cryptoDetectionResult = null;
                if (detectedImage != null) {
                    FaceLinkViewModel.this.detectedImage = detectedImage;
                    // The crop is taken from the unrotated bitmap because cropRect is in buffer
                    // coordinates, and it is only attempted on frames where a face passed detect.
                    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());


                    byte[] byteArray = compressToJpeg(croppedBitmap, 100);

                    // TLVDecodeException and SignatureVerifyException from this call end analysis
                    // through the catches below; other failures let the next frame retry.
                    cryptoDetectionResult = cryptographDecodeUtil.decodeBarcodeImage(byteArray, appSharedPreferences.getPublicKeyJson());
                    Log.d("TAG", "cryptoDetectionResult " + cryptoDetectionResult);
                    boolean isSuccess = cryptoDetectionResult != null && cryptoDetectionResult.getFaceTemplate() != null;


                    // Debug crops are tagged P when the decoder returned a face template and F
                    // otherwise.
                    if (appSharedPreferences.isDebugFeatureEnabled()) {
                        FileUtils.saveImage(getApplication(), tid, byteArray, "cropped_" + System.currentTimeMillis() + "_" + (isSuccess ? "P" : "F") + ".jpg");
                    }
                }

                // Template and demographics are only taken from a successful result that carries a
                // template; earlier values persist across frames.
                if (cryptoDetectionResult != null && cryptoDetectionResult.getResultCode() == ResultCode.successful) {
                    if (cryptoDetectionResult.getFaceTemplate() != null) {
                        faceTemplateFromCryptograph = cryptoDetectionResult.getFaceTemplate().getContent();
                        demographics = cryptoDetectionResult.getFaceLinkDemographics();
                    }

                }

                if (faceTemplateFromCryptograph != null) {
                    if (FaceLinkViewModel.this.detectedImage != null) {
                        isDetected = true;
                        isDetectionCompleted.postValue(isDetected);
                    }
                }

                // errorDecode is treated as retryable and analysis continues on the next frame;
                // any other non-success code latches isDetected and posts its mapped description.
                if (cryptoDetectionResult != null &&
                        cryptoDetectionResult.getResultCode() != ResultCode.errorDecode && cryptoDetectionResult.getResultCode() != ResultCode.successful) {
                    isDetected = true;
                    CryptographResultCode resultCode = new CryptographResultCode(cryptoDetectionResult.getResultCode());
                    detectionError.postValue(resultCode.getErrorDescription());
                }
            } catch (TLVDecodeException e) {
                isDetected = true;
                detectionError.postValue(UiText.stringResource(R.string.unable_to_decode, e.getLocalizedMessage()));
            } catch (SignatureVerifyException e) {
                isDetected = true;
                detectionError.postValue(UiText.stringResource(R.string.unable_to_verify_signature, e.getLocalizedMessage()));
            } catch (Exception e) {
                detectedFaces.postValue(null);
                Log.e(TAG, "exception in analysis " + e.getLocalizedMessage());


            } finally {
                Log.e(TAG, "Frame analysis time: " + (System.currentTimeMillis() - analysisStartTime));
                Log.e(TAG, "-------------------------------------------- ");
                image.close();
            }

        }

        @Override
        public void onPictureTaken(ImageProxy image) {
            Log.d("TAG", "onPicture taken ");
        }

        @Override
        public void onFailedToTakePicture(ImageCaptureException e) {
            Log.d("TAG", "onPicture taken failed " + e.getLocalizedMessage());


        }
    }
}
