/*
 * Builds an enrolment request from a face image, captured finger images and typed-in fields, sends
 * it to a server that returns an encoded cryptograph image, and saves that image to a file. The
 * work runs on background threads and reports progress, success, token registration and errors
 * through LiveData that the UI observes. createCryptograph collects multipart parts plus a
 * Pipeline object, which is serialised to JSON and sent as the last part. Settings come from the
 * Configuration passed to init, with Constants and fixed defaults used when it or one of its
 * sections is null. A shared preference decides whether raw images go to the server for processing
 * or templates and compressed images are made on the device with the native instances supplied
 * through init and setFingerNNInstance.
 */
package ai.tech5.digitalid.viewmodels;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdInstance;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdNative;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative;

import ai.tech5.digitalid.models.BarCodeResponse;
import ai.tech5.digitalid.models.BarcodeParams;
import ai.tech5.digitalid.models.BarcodeTitle;
import ai.tech5.digitalid.models.Configuration;
import ai.tech5.digitalid.models.EmailParams;
import ai.tech5.digitalid.models.EncryptionParams;
import ai.tech5.digitalid.models.EnrollFields;
import ai.tech5.digitalid.models.FaceConfigForCryptGeneration;
import ai.tech5.digitalid.models.FaceParams;
import ai.tech5.digitalid.models.FingerParams;
import ai.tech5.digitalid.models.Pipeline;
import ai.tech5.digitalid.models.RegisterTokenRequest;
import ai.tech5.digitalid.network.ApiClient;
import ai.tech5.digitalid.network.IdencodeService;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.AppUtils;
import ai.tech5.digitalid.utils.Constants;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.utils.FingerTypeByPosition;
import ai.tech5.digitalid.utils.Pin;
import ai.tech5.digitalid.utils.UiText;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.bridalor.safetynet.R;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The native creator and digital-id fields stay null until init and setFingerNNInstance are
 * called, so both should run before enroll whenever on-device processing is used.
 */
public class EnrollViewModel extends AndroidViewModel {
    private static final String TAG = EnrollViewModel.class.getSimpleName();
    /**
     * Placeholder written into the demographic line when the date of birth or reference id is
     * empty.
     */
    private static final String NA = "N/A";
    private final AppSharedPreference appSharedPreference;
    private TemplateCreatorNNNative templateCreatorNNNative;
    private TemplateCreatorNNInstance templateCreatorFaceNNInstance;
    private TemplateCreatorNNInstance templateCreatorFingerNNInstance;
    private TemplateCreatorPropFingerNative templateCreatorPropFingerNative;
    private TemplateCreatorPropFingerInstance templateCreatorPropFingerInstance;
    private FaceDigitalIdNative faceDigitalIdNative;
    private FaceDigitalIdInstance faceDigitalIdInstance;
    /**
     * Formats today's date as day, month and two-digit year for the barcode title, with an English
     * locale so digits and month handling do not vary with the device language.
     */
    private final SimpleDateFormat barcodeTitleFormat = new SimpleDateFormat("ddMMyy", Locale.ENGLISH);
    private final OmniMatchUtil omniMatchUtil;
    /**
     * Set true and false by enroll, by token registration and by saveBBCImage, so during one
     * enrolment it can turn false and then true again before the file is saved.
     */
    private final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();
    /**
     * Posted true only after the returned image has been decoded and written to storage.
     */
    private final MutableLiveData<Boolean> isCryptographCreatedAndSaved = new MutableLiveData<>();
    /**
     * Posted true or false after the token call; a failure here does not stop the cryptograph from
     * being saved.
     */
    private final MutableLiveData<Boolean> isTokenRegistered = new MutableLiveData<>();
    /**
     * Carries either a string resource or raw server or exception text, wrapped in UiText so
     * observers can resolve it with a Context.
     */
    private final MutableLiveData<UiText> errorMessage = new MutableLiveData<>();
    /**
     * Null until init; every settings getter below checks it and its barcode section for null
     * before reading.
     */
    private Configuration configuration;

    public EnrollViewModel(Application application) {
        super(application);
        appSharedPreference = new AppSharedPreference(application);
        omniMatchUtil = new OmniMatchUtil();
    }

    /**
     * Stored on its own, apart from init; only the on-device NNLite finger template path reads it.
     */
    public void setFingerNNInstance(TemplateCreatorNNInstance fingerNNInstance) {
        this.templateCreatorFingerNNInstance = fingerNNInstance;
    }

    /**
     * Only stores the references and does no native work, so the caller keeps ownership of the
     * native objects and their lifetime.
     */
    public void init(Configuration configuration,
                     TemplateCreatorNNNative templateCreatorNNNative,
                     TemplateCreatorNNInstance templateCreatorFaceNNInstance,
                     TemplateCreatorPropFingerNative templateCreatorPropFingerNative,
                     TemplateCreatorPropFingerInstance templateCreatorPropFingerInstance,
                     FaceDigitalIdNative faceDigitalIdNative,
                     FaceDigitalIdInstance faceDigitalIdInstance) {
        this.configuration = configuration;
        this.templateCreatorFaceNNInstance = templateCreatorFaceNNInstance;
        this.templateCreatorNNNative = templateCreatorNNNative;
        this.templateCreatorPropFingerNative = templateCreatorPropFingerNative;
        this.templateCreatorPropFingerInstance = templateCreatorPropFingerInstance;
        this.faceDigitalIdNative = faceDigitalIdNative;
        this.faceDigitalIdInstance = faceDigitalIdInstance;
    }

    /**
     * Runs the whole enrolment on a new thread because createCryptograph and token registration
     * make blocking network calls; results come back only through the LiveData fields, never by a
     * return value.
     */
    public void enroll(final EnrollFields enrollFields, byte[] faceImage, Map<Integer, byte[]> fingerImages) {
        Thread thread = new Thread(() -> {
            // postValue, not setValue, because this runs off the main thread.
            isProcessing.postValue(true);
            try {
                Response<BarCodeResponse> enrollResponse = createCryptograph(enrollFields, faceImage, fingerImages);
                // Cleared before the response is inspected; token registration and saving set it
                // again while they work.
                isProcessing.postValue(false);
                // A 400 status shows the server's error text when there is one, falling back to
                // the generic network error when the error body is missing.
                if (enrollResponse.code() == 400) {
                    String errStr = null;
                    // try-with-resources closes the error body after string() has read all of it
                    // into memory.
                    try (ResponseBody errResp = enrollResponse.errorBody()) {
                        if (errResp != null)
                            errStr = errResp.string();
                    }

                    UiText uiText;
                    if (errStr == null)
                        uiText = UiText.stringResource(R.string.network_activity_error);
                    else
                        uiText = UiText.nonTranslatableString(errStr);

                    Log.d("TAG", "errorResp ui text :" + uiText.asString(getApplication()));
                    errorMessage.postValue(uiText);
                } else if (enrollResponse.code() == 200) {
                    // A 200 without a body or without an image is treated as a failure, so saving
                    // never receives a null string.
                    if (enrollResponse.body() == null || enrollResponse.body().getImage() == null) {
                        errorMessage.postValue(UiText.stringResource(R.string.network_activity_error));
                    } else {
                        // Runs on this same worker thread and blocks until the token call ends; it
                        // catches its own exceptions, so saving below goes ahead whatever its
                        // outcome.
                        registerFCMTokenWithServer(enrollFields.getEmail());

                        String image = enrollResponse.body().getImage();
                        saveBBCImage(enrollFields, image);
                    }
                } else {
                    // Any other status, such as another 4xx or a 5xx, gets the generic network
                    // error without reading the body.
                    errorMessage.postValue(UiText.stringResource(R.string.network_activity_error));
                }
            } catch (Exception e) {
                // Catches everything thrown while building or sending the request, including the
                // IOException raised when finger templates cannot be created, whose message then
                // reaches the UI.
                isProcessing.postValue(false);

                String msg = null;
                // Some exceptions have no message; in that case the translatable generic error is
                // shown.
                if (e.getLocalizedMessage() != null)
                    msg = e.getLocalizedMessage();

                UiText uiText;
                if (msg == null)
                    uiText = UiText.stringResource(R.string.network_activity_error);
                else
                    uiText = UiText.nonTranslatableString(msg);

                errorMessage.postValue(uiText);
            }
        });

        thread.start();
    }

    public LiveData<Boolean> getIsProcessing() {
        return isProcessing;
    }

    public LiveData<Boolean> getIsCryptographCreatedAndSaved() {
        return isCryptographCreatedAndSaved;
    }

    public LiveData<Boolean> isTokenRegistered() {
        return isTokenRegistered;
    }

    public LiveData<UiText> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Decodes the encoded image through AppUtils.getByteArray and writes it as a PNG on another
     * new thread, posting success or the file-creation error.
     */
    private void saveBBCImage(EnrollFields enrollFields, String encodedImage) {
        Thread thread = new Thread(() -> {
            isProcessing.postValue(true);
            // The name is the formatted person name, an underscore, AppUtils.getDateTime() and
            // ".png", so later enrolments of the same person get separate files as long as that
            // time value differs.
            boolean result = FileUtils.saveCryptographImage(getApplication(), AppUtils.getByteArray(encodedImage), getFileName(enrollFields.getName()) + ".png");
            isProcessing.postValue(false);
            if (result) {
                isCryptographCreatedAndSaved.postValue(true);
            } else {
                errorMessage.postValue(UiText.stringResource(R.string.bbc_file_creation_error));
            }
        });
        thread.start();
    }

    /**
     * Sends the stored push token with the email to a fixed endpoint using a blocking execute
     * call, so it must run off the main thread; the only caller is the enroll worker.
     */
    private void registerFCMTokenWithServer(String email) {
        try {
            isProcessing.postValue(true);
            String fcmToken = appSharedPreference.getFCMToken();
            RegisterTokenRequest tokenRequest = new RegisterTokenRequest(email, fcmToken);
            Response<?> response = ApiClient.getRetrofitInstance().create(IdencodeService.class).registerToken("https://auth.service.example:9000/api/user", tokenRequest).execute();
            // Any non-2xx response only posts false; the error body is not read.
            if (response.isSuccessful()) {
                Log.d("TAG", "registered token successfully");
                isTokenRegistered.postValue(true);
            } else {
                isTokenRegistered.postValue(false);
            }
            isProcessing.postValue(false);
        } catch (Exception e) {
            // Network and serialisation failures are swallowed here after resetting the processing
            // flag, so enroll never sees them.
            isProcessing.postValue(false);
            Log.e("TAG", "unable to post token to server");
            isTokenRegistered.postValue(false);
        }
    }

    /**
     * Builds and sends the request synchronously and returns the raw response for any HTTP status.
     * Parts are added in a fixed order: face data, demographics, fingers, the optional encryption
     * hint, then pipeline.json. The pipeline fields for fingers, barcode, email and encryption are
     * filled on the way. Failures in native template work or network I/O propagate as exceptions.
     */
    public Response<BarCodeResponse> createCryptograph(EnrollFields enrollFields, byte[] faceImage, Map<Integer, byte[]> fingerImages) throws IOException, OmniMatchException, NoSuchAlgorithmException {
        Log.d("TAG", "create cryptograph called");
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        final Pipeline pipelineJson = new Pipeline();

        final FaceConfigForCryptGeneration faceConfigForCryptGeneration = getFaceConfigForCryptGeneration();
        final boolean isIncludeFaceTemplate = faceConfigForCryptGeneration.isIncludeFaceTemplate();
        final boolean isIncludeCompressedImage = faceConfigForCryptGeneration.isIncludeCompressedImage();

        Log.d("TAG", "add face image");
        // May add face parts and, on the back-end path, the face pipeline settings; adds nothing
        // when neither template nor compressed image is enabled.
        addFaceImage(faceConfigForCryptGeneration, parts, faceImage, pipelineJson);

        final boolean isIncludeDemographics = isIncludeDemographics();
        final String demographicData = getDemographicData(enrollFields);
        // Demographics are sent only when enabled by settings; getDemographicData always returns a
        // joined string, so the null check never skips it.
        if (isIncludeDemographics && demographicData != null) {

            // Keeps a local copy of the exact bytes sent, like the other saveFile calls in this
            // class.
            FileUtils.saveFile(getApplication(), demographicData.getBytes(), "demog.txt");

            parts.add(AppUtils.byteArrayToMultipartFile("demog", demographicData.getBytes(), "demo.json", "application/octet-stream"));
        }

        boolean hasFingers = false;
        // fingerImages must not be null. hasFingers is true whenever images were captured, even if
        // the config quantity is 0.
        if (fingerImages.size() > 0) {
            // Based on the captured images, not on how many fingers getNumberOfFingersToAdd later
            // allows, so with a quantity of 0 the title still says FDFP and encryption may still
            // point at a finger part.
            hasFingers = true;
            ArrayList<FingerParams> fingerParams = new ArrayList<>();
            // Fills fingerParams only on the back-end path; on the device path the list stays
            // empty but is still set on the pipeline.
            addFingerImages(fingerImages, parts, fingerParams);
            pipelineJson.setFingerParams(fingerParams);
        }

        //barcode params
        pipelineJson.setBarcodeGenerationParameters(getBarcodeParams(enrollFields, hasFingers));
        // Always present, so the server always gets the trimmed email as recipient.
        pipelineJson.setEmailParams(getEmailParams(enrollFields));

        // Encryption is configured only when the PIN feature is on; it reads the captured finger
        // map rather than the subset actually sent.
        if (appSharedPreference.isSecurityPinFeatureEnabled()) {
            final HashMap<String, ArrayList<EncryptionParams>> encParamsMap = getEncryptionParamsMap(enrollFields, isIncludeFaceTemplate, isIncludeCompressedImage, hasFingers, fingerImages, parts);
            pipelineJson.setEncryption(encParamsMap);
        }

        Gson gson = new Gson();
        String strJson = gson.toJson(pipelineJson);
        Log.d(TAG, strJson);
        // The local copy is written before sending, so it exists even when the request then fails.
        FileUtils.saveFile(getApplication(), strJson.getBytes(), "pipeline.json");

        // Added last, after every data part it describes has been added to the list.
        parts.add(AppUtils.byteArrayToMultipartFile("pipeline", strJson.getBytes(), "pipeline.json", "application/json"));

        // execute() blocks until the server answers; connection failures throw IOException, while
        // error statuses come back as a normal Response.
        return ApiClient.getRetrofitInstance().create(IdencodeService.class).createBarCode(getApiUrl(), parts).execute();
    }

    /**
     * Chooses between sending the raw JPEG with server-side face settings and building a
     * compressed image and a template on the device. On the device path each result is added only
     * when non-empty, so one of the two can be missing without failing the request.
     */
    private void addFaceImage(FaceConfigForCryptGeneration config, ArrayList<MultipartBody.Part> parts, byte[] faceImage, Pipeline pipelineJson) throws OmniMatchException, IOException {
        final boolean isIncludeFaceTemplate = config.isIncludeFaceTemplate();
        final boolean isIncludeCompressedImage = config.isIncludeCompressedImage();
        final int compressionLevel = config.getCompressionLevel();
        // With neither output enabled, no face data is sent at all, not even the raw image.
        if (isIncludeCompressedImage || isIncludeFaceTemplate) {
            if (appSharedPreference.isBackEndProcessing()) {
                // The server then builds the template and compressed image itself from the raw
                // JPEG sent below, using the same two flags and compression level.
                FaceParams faceParams = new FaceParams(isIncludeFaceTemplate, 0.6f, 1, isIncludeCompressedImage, compressionLevel);
                pipelineJson.setFacePipeline(faceParams);
                parts.add(AppUtils.byteArrayToMultipartFile("face_image", faceImage, "face_img.jpg", "image/jpeg"));
            } else {
                if (isIncludeCompressedImage) {
                    Log.d("aaa", "1 faceImage: " + faceImage.length);
                    Log.d("aaa", "1 compressionLevel : " + compressionLevel);
                    // Uses the digital-id native instance from init; the level comes from
                    // getFaceConfigForCryptGeneration, 5 unless the configuration gives a size.
                    byte[] compressedFaceImage = omniMatchUtil.compressFaceImage(faceDigitalIdNative, faceDigitalIdInstance, faceImage, compressionLevel);
                    Log.d("aaa", "1 compressedFace : " + compressedFaceImage.length);
                    if (compressedFaceImage != null && compressedFaceImage.length > 0) {
                        FileUtils.saveFile(getApplication(), compressedFaceImage, "compressed_face.dat");

                        parts.add(AppUtils.byteArrayToMultipartFile("compressed_image", compressedFaceImage, "compressed_image.dat", "application/octet-stream"));
                    }
                }

                if (isIncludeFaceTemplate) {
                    Log.d("aaa", "2 faceImage: " + faceImage.length);
                    // The input is declared as JPEG, so faceImage is expected to hold JPEG bytes.
                    byte[] faceTemplateByte = omniMatchUtil.createFaceTemplate(templateCreatorNNNative, templateCreatorFaceNNInstance, faceImage, Common.ImageFormat.JPEG);
                    if (faceTemplateByte != null && faceTemplateByte.length > 0) {
                        FileUtils.saveFile(getApplication(), faceTemplateByte, "face_template.dat");

                        parts.add(AppUtils.byteArrayToMultipartFile("face_template", faceTemplateByte, "face_template.dat", "application/octet-stream"));
                    }
                }
                //if no template or compression is enabled, we don't add face image.
            }
        }
    }

    /**
     * Plain concatenation, so the stored base URL and request path must already fit together,
     * including any slash between them.
     */
    private String getApiUrl() {
        return appSharedPreference.getBaseUrl() + appSharedPreference.getApiCreateRequest();
    }

    private String getDemographicData(EnrollFields enrollFields) {
        List<String> values = new ArrayList<>();
        //Name, D.O.B, Email, Refid;
        values.add(getString(enrollFields.getName()));
        values.add(getStringWithDefaultValue(enrollFields.getDob()));
        values.add(getString(enrollFields.getEmail()));
        values.add(getStringWithDefaultValue(enrollFields.getRefId()));

        return TextUtils.join(",", values);
    }

    /**
     * The name goes through getString first, so a null name throws NullPointerException here too.
     */
    private String getFileName(final String name) {
        final String reference = AppUtils.formatNameForBarcode(getString(name));
        return reference + "_" + AppUtils.getDateTime();
    }

    /**
     * Trims only; a null value throws NullPointerException, so callers must supply non-null
     * fields.
     */
    private String getString(final String value) {
        return value.trim();
    }

    /**
     * The emptiness test runs before trimming, so a value made only of spaces returns an empty
     * string instead of N/A.
     */
    private String getStringWithDefaultValue(final String value) {
        if (!value.isEmpty())
            return value.trim();
        return NA;
    }

    /**
     * Template inclusion always comes from Constants; only the compressed-image flag and its level
     * can be overridden by the configuration, when its compressed face section is present.
     */
    private FaceConfigForCryptGeneration getFaceConfigForCryptGeneration() {
        boolean isIncludeFaceTemplate = Constants.INCLUDE_FACE_TEMPLATE;
        boolean isIncludeCompressedImage = Constants.INCLUDE_COMPRESSED_FACE;
        int compressionLevel = 5;

        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getCompressedFaceImage() != null) {
            // A quantity of 0 or below turns the compressed image off even if the constant turns
            // it on.
            isIncludeCompressedImage = configuration.getBarcodeGenerationParameters().getCompressedFaceImage().getQty() > 0;
            final int configCompressionSize = configuration.getBarcodeGenerationParameters().getCompressedFaceImage().getSize();
            // AppUtils.getCompressionLevel maps the configured size to a level; otherwise the
            // default level 5 stays.
            compressionLevel = AppUtils.getCompressionLevel(configCompressionSize);
        }
        return new FaceConfigForCryptGeneration(isIncludeFaceTemplate, isIncludeCompressedImage, compressionLevel);
    }

    /**
     * The configuration, when its demographic section is present, overrides
     * Constants.INCLUDE_DEMOGRAPHICS through its quantity being above 0.
     */
    private boolean isIncludeDemographics() {
        boolean isIncludeDemographicData = Constants.INCLUDE_DEMOGRAPHICS;
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getDemographicData() != null) {
            isIncludeDemographicData = configuration.getBarcodeGenerationParameters().getDemographicData().getQty() > 0;
        }
        return isIncludeDemographicData;
    }

    /**
     * Limits the captured fingers to the configured quantity, then either sends each raw image
     * with matching FingerParams for the server or builds templates on the device and sends them.
     * Part names use the finger position string, which getEncryptionParamsMap repeats when it
     * targets a finger.
     */
    private void addFingerImages(Map<Integer, byte[]> fingerImages, ArrayList<MultipartBody.Part> parts, ArrayList<FingerParams> fingerParams) throws IOException {
        if (fingerImages.isEmpty())
            return;
        // With no finger template section in the configuration this is 0, so no fingers are sent
        // although images were captured.
        int qty = getNumberOfFingersToAdd(fingerImages);

        // Takes the first qty entries in the map's own iteration order, so which fingers are kept
        // depends on the map type the caller passes; a negative quantity makes limit throw
        // IllegalArgumentException.
        Map<Integer, byte[]> requiredFingers = fingerImages.entrySet().stream()
                .limit(qty)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        if (appSharedPreference.isBackEndProcessing()) {
            for (Map.Entry<Integer, byte[]> entry : requiredFingers.entrySet()) {
                final String fingerPosition = AppUtils.getFingerPositionString(entry.getKey());

                byte[] fingerImage = entry.getValue();
                parts.add(AppUtils.byteArrayToMultipartFile("finger_image_" + fingerPosition, fingerImage,
                        "finger_image_" + fingerPosition + ".bmp", "image/bmp"));

                FingerParams param = new FingerParams();
                // The field id must equal the part name above so the server can pair each image
                // with its settings.
                param.setFieldId("finger_image_" + fingerPosition);
                param.setFingerType(FingerTypeByPosition.getFingerPosition(entry.getKey()).toString());
                String templateType = AppUtils.getTemplateTypeFromConfig(configuration);
                // NNLite, in any letter case, is reported to the server as NistT5; every other
                // template type goes through unchanged.
                if (templateType.equalsIgnoreCase("NNLite"))
                    templateType = "NistT5";
                param.setTemplateType(templateType);
                // The same size limit is used on the device path for Minex templates.
                param.setMaxTemplateSize(getMaxTemplateSize());
                fingerParams.add(param);
            }
        } else {
            try {
                Map<Integer, byte[]> fingerTemplates;
                String templateType = AppUtils.getTemplateTypeFromConfig(configuration);
                // This comparison is exact and case-sensitive; any other value, including a
                // different case, goes to the Minex path.
                if ("NNLite".equals(templateType)) {
                    Log.d("aaa", "3 subMap: " + requiredFingers.size());
                    // Needs the finger NN instance from setFingerNNInstance; the input images are
                    // declared as WSQ.
                    fingerTemplates = omniMatchUtil.createNNLiteFingerTemplates(templateCreatorNNNative, templateCreatorFingerNNInstance, requiredFingers, Common.ImageFormat.WSQ);
                } else {
                    Log.d("aaa", "4 subMap: " + requiredFingers.size());
                    // AppUtils.getMinexTemplateType turns the configured type into the native
                    // template type.
                    fingerTemplates = omniMatchUtil.createMinexTemplates(templateCreatorPropFingerNative, templateCreatorPropFingerInstance, requiredFingers, Common.ImageFormat.WSQ, getMaxTemplateSize(), AppUtils.getMinexTemplateType(templateType));
                }

                // Only fingers for which a template came back get a part, so the count can be
                // lower than qty.
                for (Map.Entry<Integer, byte[]> entry : fingerTemplates.entrySet()) {
                    byte[] fingerTemplateByte = entry.getValue();
                    final String fingerPosition = AppUtils.getFingerPositionString(entry.getKey());

                    FileUtils.saveFile(getApplication(), fingerTemplateByte, "finger_template_" + fingerPosition + ".bin");

                    parts.add(AppUtils.byteArrayToMultipartFile("finger_template_" + fingerPosition,
                            fingerTemplateByte, "finger_template_" + fingerPosition + ".bin", "application/octet-stream"));
                }
            } catch (OmniMatchException | InvalidProtocolBufferException e) {
                Log.e("TAG", "failed to create template");
                // Ends the request: the enrol thread shows this message instead of sending no fingers.
                throw new IOException(getApplication().getString(R.string.iso_creation_error), e);
            }
        }
    }

    /**
     * 184 is used unless the configuration gives a fingerprint template size above 0; a size of 0
     * or below keeps the default.
     */
    public int getMaxTemplateSize() {
        int maxSize = 184;
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates() != null) {
            if (configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getSize() > 0)
                maxSize = configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getSize();
        }

        return maxSize;
    }

    /**
     * Returns the smaller of the captured count and the configured quantity; for example 4 images
     * with quantity 2 give 2, with quantity 6 give 4, and with no configuration section give 0.
     */
    private int getNumberOfFingersToAdd(Map<Integer, byte[]> fingerImages) {
        int noOfFingerImages = fingerImages.size();
        int qtyFromConfig = 0;
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates() != null) {
            qtyFromConfig = configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getQty();
        }

        if (qtyFromConfig < noOfFingerImages)
            noOfFingerImages = qtyFromConfig;

        return noOfFingerImages;
    }

    /**
     * Collects layout, signature, expiry and title settings for the pipeline, each read from the
     * configuration or its default.
     */
    private BarcodeParams getBarcodeParams(EnrollFields enrollFields, boolean hasFingers) {
        final BarcodeParams params = new BarcodeParams();

        final Size barcodeSize = getBarcodeSize();
        // getBarcodeSize builds the Size from block rows then block columns, so width carries rows
        // and height carries columns.
        params.setBlockRows(barcodeSize.getWidth());
        params.setBlockCols(barcodeSize.getHeight());
        // The signature flag comes from shared preferences, not from the configuration.
        params.setEnforceSignature(appSharedPreference.isEnforceFeatureEnabled());


        final int errorCorrection = getErrorCorrection();
        final int gridSize = getGridSize();
        final int thickness = getThickness();

        final boolean hasExpiryDate = hasExpiryDate();

        params.setErrorCorrection(errorCorrection);
        params.setGridSize(gridSize);
        params.setThickness(thickness);
        // getExpiryDateString may return null when the validity does not parse, which sets a null
        // expiration.
        if (hasExpiryDate) {
            params.setExpirationDate(getExpiryDateString(enrollFields));
        }

        // The title is built only when the title preference is on; its size digits follow the same
        // values set above.
        if (appSharedPreference.isTitleEnabled()) {
            params.setTitle(getBarcodeTitleParams(enrollFields, hasFingers, barcodeSize.getWidth(), barcodeSize.getHeight(), gridSize, thickness));
        }

        return params;
    }

    /**
     * Builds the human-readable line printed with the barcode: defaults for position and offset,
     * then replaced by the configuration's title section when it is present.
     */
    private BarcodeTitle getBarcodeTitleParams(EnrollFields enrollFields, boolean hasFingers,
                                               final int width, final int height, final int gridSize, final int thickness) {
        // FDFP when finger images were captured, FD for face only.
        final String fp = hasFingers ? "FDFP" : "FD";

        // The text is the formatted name, today's date as ddMMyy, FD or FDFP, then width, height,
        // grid size and thickness, each passed through AppUtils.formatTo2Digits.
        BarcodeTitle title = new BarcodeTitle();
        //add trim to remove accidental whitespace
        String titleStr = AppUtils.formatNameForBarcode(getString(enrollFields.getName())) + barcodeTitleFormat.format(new Date()) +
                fp + AppUtils.formatTo2Digits(width) + AppUtils.formatTo2Digits(height)
                + AppUtils.formatTo2Digits(gridSize) + AppUtils.formatTo2Digits(thickness);

        title.setText(titleStr);
        title.setAlignment("center");
        title.setLocation("bottom");
        title.setOffset(10);

        // All three configured values replace the defaults together, even if some of them are null
        // or zero.
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getTitle() != null) {
            title.setAlignment(configuration.getBarcodeGenerationParameters().getTitle().getAlignment());
            title.setLocation(configuration.getBarcodeGenerationParameters().getTitle().getLocation());
            title.setOffset(configuration.getBarcodeGenerationParameters().getTitle().getOffset());
        }

        return title;
    }

    /**
     * The recipient is the trimmed email from the form; the subject is a fixed English string.
     */
    private EmailParams getEmailParams(EnrollFields enrollFields) {
        EmailParams params = new EmailParams();

        final String email = getString(enrollFields.getEmail());
        params.setEmailTo(email);
        params.setSubject("Your T5-Digital ID");

        return params;
    }

    /**
     * Makes one AES entry keyed by an id derived from the PIN and attaches it to a single part
     * name, chosen in order: face template, then compressed image, then the first captured finger.
     * An "extra" part names the choice as "ft", "fi" or the finger's integer key.
     */
    private HashMap<String, ArrayList<EncryptionParams>> getEncryptionParamsMap(EnrollFields enrollFields, boolean isIncludeFaceTemplate, boolean isIncludeCompressedImage, boolean hasFingers, Map<Integer, byte[]> fingerImages, List<MultipartBody.Part> parts) throws NoSuchAlgorithmException {
        HashMap<String, ArrayList<EncryptionParams>> map = new HashMap<>();

        //create one param
        EncryptionParams encryptionParams = new EncryptionParams();
        // Pin.getKeyId may throw NoSuchAlgorithmException, which createCryptograph passes on to
        // enroll.
        final String keyId = new Pin(enrollFields.getPin()).getKeyId();
        encryptionParams.setKeyId(keyId);
        encryptionParams.setProviderId("aes");

        ArrayList<EncryptionParams> params = new ArrayList<>();
        params.add(encryptionParams);

        String extra = null;
        // Only the first matching branch runs, so with a face template enabled neither the
        // compressed image nor any finger is encrypted.
        if (isIncludeFaceTemplate) {
            map.put("face_template", params);
            extra = "ft";
        } else if (isIncludeCompressedImage) {
            map.put("compressed_image", params);
            extra = "fi";
        } else if (hasFingers) {
            // Takes the first entry of the captured map, not of the subset sent, so with fewer
            // fingers sent than captured this key can name a part that is not in the request.
            Map.Entry<Integer, byte[]> entry = fingerImages.entrySet().iterator().next();

            final String fingerPosition = AppUtils.getFingerPositionString(entry.getKey());
            final String key = "finger_template_" + fingerPosition;
            map.put(key, params);
            // For fingers the hint is the numeric position key, not the position string used in
            // the part name.
            extra = String.valueOf(entry.getKey());
        }

        // The extra part is skipped only when no branch matched.
        if (extra != null && extra.length() > 0)
            parts.add(AppUtils.byteArrayToMultipartFile("extra", extra.getBytes(),
                    "extra.txt", "application/octet-stream"));

        // Can be empty when no face or finger data is included; it is still set on the pipeline.
        return map;
    }

    /**
     * The configuration's rows and columns win when present; without them, a non-box format gives
     * 4 by 0 and a box format gives 0 by 0.
     */
    private Size getBarcodeSize() {
        Size barcodeSize = new Size(0, 0);

        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null) {
            barcodeSize = new Size(configuration.getBarcodeGenerationParameters().getBlockRows(),
                    configuration.getBarcodeGenerationParameters().getBlockCols());
        } else if (!appSharedPreference.isCryptographFormatBox()) {
            barcodeSize = new Size(4, 0);
        }

        return barcodeSize;
    }

    /**
     * 6 unless the configuration has a barcode section, in which case its value is used even if it
     * is 0.
     */
    private int getGridSize() {
        int gridSize = 6;

        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null) {
            gridSize = configuration.getBarcodeGenerationParameters().getGridSize();
        }

        return gridSize;
    }

    /**
     * 1 unless the configuration has a barcode section, in which case its value is used as given.
     */
    private int getThickness() {
        int thickness = 1;

        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null) {
            thickness = configuration.getBarcodeGenerationParameters().getThickness();
        }

        return thickness;
    }

    /**
     * 6 unless the configuration carries an error-correction entry, whose getValue() then supplies
     * the number.
     */
    private int getErrorCorrection() {
        int errorCorrection = 6;
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null &&
                configuration.getBarcodeGenerationParameters().getErrorCorrection() != null) {
            errorCorrection = configuration.getBarcodeGenerationParameters().getErrorCorrection().getValue();
        }

        return errorCorrection;
    }

    /**
     * Constants.HAS_EXPIRY_DATE unless the configuration's expiration section says otherwise.
     */
    private boolean hasExpiryDate() {
        boolean hasExpiryDate = Constants.HAS_EXPIRY_DATE;
        if (configuration != null
                && configuration.getBarcodeGenerationParameters() != null
                && configuration.getBarcodeGenerationParameters().getExpirationDate() != null) {
            hasExpiryDate = configuration.getBarcodeGenerationParameters().getExpirationDate().isEnabled();
        }

        return hasExpiryDate;
    }

    /**
     * Adds the validity, read as a whole number of days, to the current time and formats the
     * result in UTC; for validity "30" the date is 30 days from now, such as yyyy-MM-ddTHH:mm:ssZ.
     */
    private String getExpiryDateString(EnrollFields enrollFields) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // A null, empty or non-numeric validity makes parseInt throw, so the catch returns
            // null; a negative number gives a date in the past.
            calendar.add(Calendar.DATE, Integer.parseInt(enrollFields.getValidity()));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            // The literal Z in the pattern is only correct because the formatter is set to UTC
            // here.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            // no expiration date when the validity cannot be parsed
            return null;
        }
    }
}
