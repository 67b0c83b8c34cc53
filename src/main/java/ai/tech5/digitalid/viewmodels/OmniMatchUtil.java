/*
 * Turns raw image bytes into the biometric SDK's protobuf requests, runs them through native
 * objects and instances the caller passes in, and unwraps the responses into plain byte arrays or
 * position-keyed maps. The class holds no state, so the caller must create those native handles
 * before any call. Every request builder wraps its images through image(), and the NN template
 * calls share createTemplates for their result-code checks. matchFaceTemplates takes two such byte
 * templates, wraps each as a FaceNN face record and asks the matcher to verify one against the
 * other. Non-success result codes are turned into OmniMatchException.
 */
package ai.tech5.digitalid.viewmodels;

import Tech5.OmniMatch.AuthMatcher;
import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceDigitalId;
import Tech5.OmniMatch.FingerCommon;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdInstance;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdNative;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative;
import Tech5.OmniMatch.MatcherCommon;
import Tech5.OmniMatch.TemplateCreatorCommon;
import Tech5.OmniMatch.TemplateCreatorPropFinger;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the OmniMatch requests the enrol and face-link flows need. Templates are handed out as
 * their raw template bytes.
 */
public class OmniMatchUtil {

    /**
     * Returns the compressed image of the first face found in the JPEG, or an empty array when no
     * face is found.
     */
    public byte[] compressFaceImage(FaceDigitalIdNative faceDigitalIdNative, FaceDigitalIdInstance faceDigitalIdInstance,
                                    byte[] faceImage, int compressionLevel) throws OmniMatchException, InvalidProtocolBufferException {
        // The format is fixed to JPEG here, while the template methods take it from the caller.
        // compressionLevel is passed through as given, so its valid range is whatever the
        // extractor accepts.
        FaceDigitalId.FaceExtractRequest request = FaceDigitalId.FaceExtractRequest.newBuilder()
                .setImage(image(faceImage, Common.ImageFormat.JPEG))
                .setCompressionLevel(compressionLevel)
                .build();
        FaceDigitalId.FaceExtractResponse response = faceDigitalIdNative.ExtractFaces(faceDigitalIdInstance, request);
        // Only the first detected face is used. A detection without a compressed image counts the
        // same as no face, so callers get an empty array in both cases and must test its length,
        // not null.
        if (response.getDetected().getFacesCount() == 0 || !response.getDetected().getFaces(0).hasCompressedImage()) {
            return new byte[0];
        }
        // toByteArray copies out of the protobuf ByteString, so the caller may change the returned
        // array freely.
        return response.getDetected().getFaces(0).getCompressedImage().getBytes().toByteArray();
    }

    /**
     * Overload that wraps the raw bytes in an Image of the given format and hands off to the Image
     * overload.
     */
    public byte[] createFaceTemplate(TemplateCreatorNNNative templateCreatorNNNative, TemplateCreatorNNInstance instance,
                                     byte[] faceImage, Common.ImageFormat format) throws OmniMatchException, InvalidProtocolBufferException {
        return createFaceTemplate(templateCreatorNNNative, instance, image(faceImage, format));
    }

    public byte[] createFaceTemplate(TemplateCreatorNNNative templateCreatorNNNative, TemplateCreatorNNInstance instance,
                                     Common.Image faceImage) throws OmniMatchException, InvalidProtocolBufferException {
        // A request with a single image, so index 0 of the result list is the template for this
        // image.
        TemplateCreatorCommon.CreateTemplateRequest request = TemplateCreatorCommon.CreateTemplateRequest.newBuilder()
                .addImages(faceImage)
                .build();
        // A failed result throws inside createTemplates before get runs. If the creator answers
        // Success with no results at all, get(0) throws IndexOutOfBoundsException instead of
        // OmniMatchException.
        return createTemplates(templateCreatorNNNative, instance, request).get(0);
    }

    /**
     * One template per finger image, keyed by the same finger position.
     */
    public Map<Integer, byte[]> createNNLiteFingerTemplates(TemplateCreatorNNNative templateCreatorNNNative, TemplateCreatorNNInstance instance,
                                                            Map<Integer, byte[]> fingerImages, Common.ImageFormat format)
            throws OmniMatchException, InvalidProtocolBufferException {
        TemplateCreatorCommon.CreateTemplateRequest.Builder request = TemplateCreatorCommon.CreateTemplateRequest.newBuilder();
        // The keys are copied to a list once so both loops walk the same order. Images are added
        // in this order, and templates are paired back by index, which relies on createTemplates
        // returning results in request order.
        List<Integer> positions = new ArrayList<>(fingerImages.keySet());
        for (Integer position : positions) {
            // A null image for a position reaches ByteString.copyFrom inside image() and throws
            // NullPointerException.
            request.addImages(image(fingerImages.get(position), format));
        }
        List<byte[]> templates = createTemplates(templateCreatorNNNative, instance, request.build());
        Map<Integer, byte[]> fingerTemplates = new LinkedHashMap<>();
        // Worked example: fingerImages {2 -> a, 7 -> b} iterates as [2, 7], sends images [a, b],
        // gets templates [t0, t1] and returns {2 -> t0, 7 -> t1}, with the LinkedHashMap keeping
        // that key order. An empty input sends an empty request and returns an empty map if the
        // creator answers Success.
        for (int i = 0; i < positions.size(); i++) {
            fingerTemplates.put(positions.get(i), templates.get(i));
        }
        return fingerTemplates;
    }

    /**
     * One Minex template of maxTemplateSize bytes per finger image, keyed by the same finger position.
     */
    public Map<Integer, byte[]> createMinexTemplates(TemplateCreatorPropFingerNative templateCreatorPropFingerNative,
                                                     TemplateCreatorPropFingerInstance instance, Map<Integer, byte[]> fingerImages,
                                                     Common.ImageFormat format, int maxTemplateSize, FingerCommon.MinexTemplateType templateType)
            throws OmniMatchException, InvalidProtocolBufferException {
        // Template type and size cap are set once on the request, so every finger in the batch
        // gets the same type and the same maxTemplateSize.
        TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.Builder request = TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.newBuilder()
                .setMinexTemplateType(templateType)
                .setMaxTemplateSize(maxTemplateSize);
        List<Integer> positions = new ArrayList<>(fingerImages.keySet());
        for (Integer position : positions) {
            request.addImages(image(fingerImages.get(position), format));
        }
        TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse response =
                templateCreatorPropFingerNative.CreateMinexTemplate(instance, request.build());
        // Only the response-level code is checked before any template is read; on failure the
        // exception carries that code and no partial map is returned.
        if (response.getResultCode() != Common.ResultCode.Success) {
            throw new OmniMatchException(response.getResultCode());
        }
        Map<Integer, byte[]> fingerTemplates = new LinkedHashMap<>();
        for (int i = 0; i < positions.size(); i++) {
            // Templates are paired with positions by index, as in createNNLiteFingerTemplates.
            // getTemplates(i) throws IndexOutOfBoundsException if the response holds fewer
            // templates than there were images.
            fingerTemplates.put(positions.get(i), response.getTemplates(i).getData().toByteArray());
        }
        return fingerTemplates;
    }

    /**
     * Returns null when either template is missing, so the caller keeps a score of 0.
     */
    public MatcherCommon.RecordResult matchFaceTemplates(AuthMatcherNative authMatcherNative, AuthMatcherInstance instance,
                                                         byte[] probeTemplate, byte[] referenceTemplate)
            throws OmniMatchException, InvalidProtocolBufferException {
        // Checked before building records because ByteString.copyFrom in faceRecord would throw on
        // null. An empty but non-null array still goes on to the matcher.
        if (probeTemplate == null || referenceTemplate == null) {
            return null;
        }
        // NN_ONLY verify mode; both sides are built by faceRecord, so both carry a template typed
        // FaceNN. The probe is the captured record and the other template the reference record.
        AuthMatcher.AuthVerifyRecordRequest request = AuthMatcher.AuthVerifyRecordRequest.newBuilder()
                .setVerifyMode(MatcherCommon.VerifyMode.NN_ONLY)
                .setCapturedRecord(faceRecord(probeTemplate))
                .setReferenceRecord(faceRecord(referenceTemplate))
                .build();
        // The RecordResult is returned as the matcher gives it, with no result-code check here;
        // reading the score is left to the caller.
        return authMatcherNative.VerifyRecord(instance, request);
    }

    /**
     * Puts the template bytes in the face slot of a Record, typed FaceNN. copyFrom copies the
     * array, so later changes to it do not reach the request.
     */
    private static MatcherCommon.Record faceRecord(byte[] template) {
        return MatcherCommon.Record.newBuilder()
                .setFace(BioCommon.Template.newBuilder().setType(BioCommon.TemplateType.FaceNN).setData(ByteString.copyFrom(template)))
                .build();
    }

    /**
     * Shared by every request builder here. The bytes are copied into the Image as they are; no
     * decoding or format check happens on the Java side.
     */
    private static Common.Image image(byte[] bytes, Common.ImageFormat format) {
        return Common.Image.newBuilder().setBytes(ByteString.copyFrom(bytes)).setFormat(format).build();
    }

    /**
     * Template bytes in request order; an image the creator could not use throws its error code.
     */
    private static List<byte[]> createTemplates(TemplateCreatorNNNative templateCreatorNNNative, TemplateCreatorNNInstance instance,
                                                TemplateCreatorCommon.CreateTemplateRequest request)
            throws OmniMatchException, InvalidProtocolBufferException {
        TemplateCreatorCommon.CreateTemplateResponse response = templateCreatorNNNative.CreateTemplate(instance, request);
        // The response-level code is checked first, so a failed call throws before any result is
        // read.
        if (response.getResultCode() != Common.ResultCode.Success) {
            throw new OmniMatchException(response.getResultCode());
        }
        List<byte[]> templates = new ArrayList<>();
        for (TemplateCreatorCommon.CreateTemplateResult result : response.getResultsList()) {
            // Each result carries either a template or an error code. The first result without a
            // template throws, so one unusable image fails the whole batch and no partial list is
            // returned.
            if (!result.hasTemplateResult()) {
                throw new OmniMatchException(result.getErrorCode());
            }
            // Added in response order, which the callers treat as the order of the request's
            // images.
            templates.add(result.getTemplateResult().getTemplate().getData().toByteArray());
        }
        return templates;
    }
}
