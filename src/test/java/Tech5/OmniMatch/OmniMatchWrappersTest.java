/*
 * Runs under Robolectric and drives each native wrapper through its protobuf requests and
 * responses. Results are checked against images whose geometry the tests draw, so expected boxes,
 * centres and sizes follow from the drawing code. Most tests create a wrapper, call CreateInstance
 * with a default or small configuration, and pass that instance to every later call. The helpers
 * at the end build face templates, matcher records and log-FAR scores the same way for reuse.
 * Failures are checked through OmniMatchException.getResultCode, while a null or never-created
 * instance is expected to fail with IllegalStateException.
 */
package Tech5.OmniMatch;

import static Tech5.OmniMatch.TestImages.face;
import static Tech5.OmniMatch.TestImages.image;
import static Tech5.OmniMatch.TestImages.stripes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import Tech5.OmniMatch.JNI.Android.AndroidNative;
import Tech5.OmniMatch.JNI.Convert.ConvertImageFormatNative;
import Tech5.OmniMatch.JNI.CoreNative;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorInstance;
import Tech5.OmniMatch.JNI.Detectors.FaceDetectorNative;
import Tech5.OmniMatch.JNI.Detectors.FingerDetectorNative;
import Tech5.OmniMatch.JNI.Detectors.IrisDetectorNative;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.JNI.Matchers.MatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.MatcherNative;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.JNI.Quality.QualityAssessorNative;
import Tech5.OmniMatch.JNI.Scale.ScaleImageNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropIrisNative;

import ai.tech5.sdk.abis.cryptograph.ResultCode;
import ai.tech5.sdk.abis.cryptograph.T5CryptoClient;

import com.google.protobuf.ByteString;

import net.talriria.idliveface.License;
import net.talriria.idliveface.LicenseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Robolectric supplies the Application whose files directory and context the core, licence and
 * crypto checks use.
 */
@RunWith(RobolectricTestRunner.class)
public class OmniMatchWrappersTest {

    /**
     * Labelled JPEG but holding plain text, so decoding it fails; used below to provoke
     * InvalidImage.
     */
    private static final Common.Image NOT_AN_IMAGE = Common.Image.newBuilder()
            .setBytes(ByteString.copyFromUtf8("not an image")).setFormat(Common.ImageFormat.JPEG).build();

    @Test
    public void coreKeepsInstanceIdAndWorkingFolderAndSizesTemplates() throws Exception {
        CoreNative core = new CoreNative();
        // The app's files directory exists under Robolectric, so it is a valid working folder,
        // while the missing subfolder set later is not.
        String folder = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath();
        core.SetInstanceId(Common.InstanceId.newBuilder().setValue("device-7").build());
        core.SetWorkingFolder(Common.WorkingFolder.newBuilder().setValue(folder).build());

        assertEquals("device-7", core.GetInstanceId().getValue());
        Common.WorkingFolder workingFolder = core.GetWorkingFolder();
        assertEquals(folder, workingFolder.getValue());
        assertFalse(core.GetVersion().getValue().isEmpty());
        // The maximum reported for FaceNN must equal the byte length of a real face template. A
        // template is therefore exactly that size, not merely within it.
        int faceSize = core.GetMaxTemplateSize(BioCommon.TemplateTypeRequest.newBuilder().setTemplateType(BioCommon.TemplateType.FaceNN).build());
        assertEquals(faceSize, faceTemplate(face(40)).getData().size());
        OmniMatchException e = assertThrows(OmniMatchException.class,
                () -> core.SetWorkingFolder(Common.WorkingFolder.newBuilder().setValue(folder + "/missing").build()));
        assertEquals(Common.ResultCode.InvalidArgument, e.getResultCode());
    }

    @Test
    public void licencesAreRefused() {
        // Every licence path is expected to fail. Arbitrary key bytes give LicenseError, and
        // GetLicense throws on a fresh core.
        OmniMatchException e = assertThrows(OmniMatchException.class, () -> new CoreNative()
                .SetLicense(Common.License.newBuilder().setValue(ByteString.copyFromUtf8("any key")).build()));
        assertEquals(Common.ResultCode.LicenseError, e.getResultCode());
        assertThrows(OmniMatchException.class, () -> new CoreNative().GetLicense());
        // The Android entry reports through a returned int rather than an exception, so it is
        // compared with Success_VALUE.
        assertNotEquals(Common.ResultCode.Success_VALUE,
                new AndroidNative<Object>().SetLicense(RuntimeEnvironment.getApplication(), "/sdcard/license.lic"));
        assertThrows(LicenseException.class, () -> License.setLicense("any licence text"));
        assertThrows(NullPointerException.class, () -> License.setLicense(null));
        // The crypto client returns errorBadLicense as a ResultCode for a null licence instead of
        // throwing.
        assertEquals(ResultCode.errorBadLicense, new T5CryptoClient(RuntimeEnvironment.getApplication()).create(null));
    }

    @Test
    public void faceDetectorFindsTheFaceWithLandmarksAndCrop() throws Exception {
        FaceDetectorNative detector = new FaceDetectorNative();
        FaceDetectorInstance instance = detector.CreateInstance(FaceDetector.FaceDetectorConfiguration.getDefaultInstance());
        // Two images in one request give two results in the same order. Index 0 is the drawn face,
        // and index 1 is the flat grey canvas, which must yield no faces.
        FaceDetector.FaceDetectResponse response = detector.Detect(instance, FaceDetector.FaceDetectRequest.newBuilder()
                .addImages(image(face(60), Common.ImageFormat.PNG)).addImages(image(TestImages.canvas(50, 50, Color.GRAY), Common.ImageFormat.PNG)).build());

        assertEquals(Common.ResultCode.Success, response.getResultCode());
        assertEquals(0, response.getResults(1).getDetected().getFacesCount());
        FaceCommon.DetectedFace found = response.getResults(0).getDetected().getFaces(0);
        // The expected box spans 60 to 140 across and 30 to 130 down. The crop checked below is
        // therefore 140 - 60 = 80 pixels wide.
        assertBox(60, 30, 140, 130, found.getBbox());
        // The eye on the image's left is the subject's right, hence the smaller x for getRightEye.
        assertTrue(found.getRightEye().getX() < found.getLeftEye().getX());
        // Image y grows downward, so the nose tip lies below the eye yet above the box bottom at
        // 130.
        assertTrue(found.getNoseTip().getY() > found.getLeftEye().getY() && found.getNoseTip().getY() < 130);
        assertEquals(80, TestImages.read(found.getImage()).getWidth());
        assertEquals(Common.ResultCode.Success, detector.DeleteInstance(instance));
    }

    @Test
    public void fingerDetectorFindsEachFingerOfASlap() throws Exception {
        BufferedImage slap = TestImages.canvas(200, 150, Color.WHITE);
        Graphics2D g = slap.createGraphics();
        g.setColor(Color.DARK_GRAY);
        // Draws four 30 by 100 bars at x = 20 + 45i, y = 20 + 5i. For i = 2 that gives left 110,
        // top 30, right 140, bottom 130, which is the box asserted below. The check also assumes
        // fingers come back left to right.
        for (int i = 0; i < 4; i++) g.fillRect(20 + i * 45, 20 + i * 5, 30, 100);
        g.dispose();
        FingerDetectorNative detector = new FingerDetectorNative();
        FingerDetector.FingerDetectResponse response = detector.Detect(
                detector.CreateInstance(FingerDetector.FingerDetectorConfiguration.getDefaultInstance()),
                FingerDetector.FingerDetectRequest.newBuilder().addImages(image(slap, Common.ImageFormat.PNG)).build());

        List<FingerDetector.DetectedFinger> fingers = response.getResults(0).getFingersList();
        assertEquals(4, fingers.size());
        assertBox(110, 30, 140, 130, fingers.get(2).getBbox());
        // The crop is as wide as the bar: 140 - 110 = 30.
        assertEquals(30, TestImages.read(fingers.get(2).getImage()).getWidth());
    }

    @Test
    public void irisDetectorFindsTheIrisCentreAndRadius() throws Exception {
        BufferedImage eye = TestImages.canvas(160, 120, Color.WHITE);
        Graphics2D g = eye.createGraphics();
        g.setColor(new Color(60, 90, 120));
        // A 60-pixel circle drawn from (50, 30) has centre (50 + 30, 30 + 30) = (80, 60) and
        // radius 30, each checked to within one pixel.
        g.fillOval(50, 30, 60, 60);
        g.dispose();
        IrisDetectorNative detector = new IrisDetectorNative();
        IrisDetector.DetectedIris iris = detector.Detect(
                detector.CreateInstance(IrisDetector.IrisDetectorConfiguration.getDefaultInstance()),
                IrisDetector.IrisDetectRequest.newBuilder().addImages(image(eye, Common.ImageFormat.BMP)).build()).getResults(0).getIrises(0);

        assertEquals(80, iris.getCenter().getX(), 1);
        assertEquals(60, iris.getCenter().getY(), 1);
        assertEquals(30, iris.getRadius(), 1);
    }

    @Test
    public void undecodableImagesAndNullUninitialisedAndDeletedInstancesAreRejected() throws Exception {
        FaceDetectorNative detector = new FaceDetectorNative();
        FaceDetector.FaceDetectRequest request = FaceDetector.FaceDetectRequest.getDefaultInstance();
        // A null instance and one made with new but never created are both refused with
        // IllegalStateException rather than an OmniMatchException.
        assertThrows(IllegalStateException.class, () -> detector.Detect(null, request));
        assertThrows(IllegalStateException.class, () -> detector.Detect(new FaceDetectorInstance(), request));

        FaceDetectorInstance instance = detector.CreateInstance(FaceDetector.FaceDetectorConfiguration.getDefaultInstance());
        // A valid instance with undecodable bytes gets InvalidImage, separating bad input from a
        // bad instance.
        assertEquals(Common.ResultCode.InvalidImage, assertThrows(OmniMatchException.class,
                () -> detector.Detect(instance, FaceDetector.FaceDetectRequest.newBuilder().addImages(NOT_AN_IMAGE).build())).getResultCode());
        // After DeleteInstance the same object reports InvalidInstance on use, and deleting it a
        // second time throws too.
        detector.DeleteInstance(instance);
        OmniMatchException e = assertThrows(OmniMatchException.class, () -> detector.Detect(instance, request));
        assertEquals(Common.ResultCode.InvalidInstance, e.getResultCode());
        assertThrows(OmniMatchException.class, () -> detector.DeleteInstance(instance));
    }

    @Test
    public void nnAndIrisTemplatesComeFromThePixels() throws Exception {
        // the face's own: the same where it stands, another for a wider face
        assertEquals(faceTemplate(face(40)), faceTemplate(face(90)));
        // A different drawing must change the data, so the equality above cannot come from a
        // constant template.
        assertNotEquals(faceTemplate(face(40)).getData(), faceTemplate(face(40, 110)).getData());

        TemplateCreatorPropIrisNative iris = new TemplateCreatorPropIrisNative();
        TemplateCreatorCommon.CreateTemplateRequest request = TemplateCreatorCommon.CreateTemplateRequest.newBuilder()
                .addImages(image(face(40), Common.ImageFormat.PNG)).addImages(image(stripes(), Common.ImageFormat.PNG)).build();
        // The response holds one result per image, two here, and the stripes image at index 1
        // yields an IrisProp template.
        TemplateCreatorCommon.CreateTemplateResponse response = iris.CreateTemplate(iris.CreateInstance(Common.BaseConfiguration.getDefaultInstance()), request);
        assertEquals(2, response.getResultsCount());
        assertEquals(BioCommon.TemplateType.IrisProp, response.getResults(1).getTemplateResult().getTemplate().getType());

        // a result merged into one whose data is being built keeps the data already there
        TemplateCreatorCommon.CreateTemplateResult.Builder merged = TemplateCreatorCommon.CreateTemplateResult.newBuilder();
        merged.getTemplateResultBuilder().setBatchIdentifier(Common.BatchIdentifier.newBuilder().setId("batch-1"));
        // Protobuf mergeFrom merges nested messages field by field. The batch id set above
        // survives as long as the merged-in result carries none of its own, and the template is
        // copied in.
        merged.mergeFrom(response.getResults(1));
        assertEquals("batch-1", merged.getTemplateResult().getBatchIdentifier().getId());
        assertEquals(BioCommon.TemplateType.IrisProp, merged.getTemplateResult().getTemplate().getType());
    }

    @Test
    public void propFingerTemplatesAndMinexSizedToTheAskedMaximum() throws Exception {
        TemplateCreatorPropFingerNative creator = new TemplateCreatorPropFingerNative();
        TemplateCreatorPropFingerInstance instance = creator.CreateInstance(Common.BaseConfiguration.getDefaultInstance());
        // A face drawing serves as finger input; only template types and sizes are checked.
        Common.Image finger = image(face(40), Common.ImageFormat.JPEG);

        assertEquals(BioCommon.TemplateType.FingerProp, creator.CreateTemplate(instance,
                TemplateCreatorPropFinger.CreatePropFingerTemplateRequest.newBuilder().addImages(finger).build()).getTemplates(0).getType());
        TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse minex = creator.CreateMinexTemplate(instance,
                TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.newBuilder().addImages(finger).addImages(finger)
                        .setMinexTemplateType(FingerCommon.MinexTemplateType.IsoTemplate).setMaxTemplateSize(184).build());
        // The data length must equal the asked maximum of 184 exactly, and the same image sent
        // twice gives two equal templates.
        assertEquals(184, minex.getTemplates(0).getData().size());
        assertEquals(minex.getTemplates(0), minex.getTemplates(1));
    }

    @Test
    public void authMatcherScoresSameAboveFourAndUnrelatedBelow() throws Exception {
        AuthMatcherNative matcher = new AuthMatcherNative();
        AuthMatcherInstance instance = matcher.CreateInstance(AuthMatcher.AuthMatcherConfiguration.getDefaultInstance());
        // Scores are log-FAR values, and 4 is the line used here between same and unrelated.
        MatcherCommon.Record enrolled = faceRecord("a", face(40));

        assertTrue(verify(matcher, instance, faceRecord("", face(40)), enrolled) > 4);
        assertTrue(verify(matcher, instance, faceRecord("", stripes()), enrolled) < 4);

        TemplateCreatorPropFingerNative creator = new TemplateCreatorPropFingerNative();
        TemplateCreatorPropFingerInstance fingerInstance = creator.CreateInstance(Common.BaseConfiguration.getDefaultInstance());
        // Creates three minex templates without naming a template type: two from the same face
        // drawing and one from stripes.
        List<BioCommon.Template> minex = creator.CreateMinexTemplate(fingerInstance, TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.newBuilder()
                .addImages(image(face(40), Common.ImageFormat.PNG)).addImages(image(face(40), Common.ImageFormat.PNG))
                .addImages(image(stripes(), Common.ImageFormat.PNG)).setMaxTemplateSize(184).build()).getTemplatesList();
        assertTrue(verifyMinex(matcher, instance, minex.get(0), minex.get(1)) > 4);
        assertTrue(verifyMinex(matcher, instance, minex.get(0), minex.get(2)) < 4);
        // The same templates verified with IsoTemplate named in the request must fail with
        // IncompatibleTemplates. The test expects the request's type to agree with the one the
        // templates were created under.
        OmniMatchException e = assertThrows(OmniMatchException.class, () -> matcher.VerifyMinexRecord(instance,
                AuthMatcher.AuthVerifyMinexRecordRequest.newBuilder().setMinexTemplateType(FingerCommon.MinexTemplateType.IsoTemplate)
                        .setCapturedTemplate(minex.get(0)).setReferenceTemplate(minex.get(1)).build()));
        assertEquals(Common.ResultCode.IncompatibleTemplates, e.getResultCode());
    }

    @Test
    public void galleryMatcherKeepsRecordsAndRanksCandidates() throws Exception {
        MatcherNative matcher = new MatcherNative();
        MatcherInstance instance = matcher.CreateInstance(Matcher.MatcherConfiguration.getDefaultInstance());
        // Builds a gallery of three: anna from the face drawing, ben from stripes, and carl from a
        // different face drawing. The probe repeats anna's drawing.
        matcher.InsertRecord(instance, Matcher.InsertRecordRequest.newBuilder().setRecord(faceRecord("anna", face(40))).build());
        matcher.InsertRecord(instance, Matcher.InsertRecordRequest.newBuilder().setRecord(faceRecord("ben", stripes())).build());
        matcher.InsertRecord(instance, Matcher.InsertRecordRequest.newBuilder().setRecord(faceRecord("carl", face(60, 110))).build());
        MatcherCommon.Record probe = faceRecord("", face(40));
        // Identification keeps only candidates scoring a log-FAR of 4 or more.
        MatcherCommon.MatchingParameters fourOrMore = MatcherCommon.MatchingParameters.newBuilder().setLogFARThreshold(4).build();

        assertEquals(3, matcher.GetFinalGallerySize(instance));
        assertTrue(matcher.IsRecordExist(instance, id("ben")));
        assertTrue(matcher.VerifyRecordOneToOne(instance, Matcher.VerifyRecord1to1Request.newBuilder()
                .setCapturedRecord(probe).setReferenceId("anna").build()).getCandidates(0).getScores().getFace().getLogFAR() > 4);
        // One-to-few returns candidates best first, so anna leads although ben is listed first.
        assertEquals("anna", matcher.VerifyRecordOneToFew(instance, Matcher.VerifyRecord1toFewRequest.newBuilder()
                .setCapturedRecord(probe).addReferenceIds("ben").addReferenceIds("anna").build()).getCandidates(0).getId());
        Matcher.RecordsResult identified = matcher.IdentifyRecord(instance, Matcher.IdentifyRecordRequest.newBuilder()
                .setCapturedRecord(probe).setMatchingParameters(fourOrMore).build());
        // Only anna passes the threshold; carl's different face and ben's stripes stay below 4.
        assertEquals(1, identified.getCandidatesCount());
        assertEquals("anna", identified.getCandidates(0).getId());
        // Bulk results follow probe order: the stripes probe finds ben, and the face probe finds
        // anna.
        Matcher.BatchRecordsResult bulk = matcher.BulkIdentify(instance, Matcher.BulkIdentifyRequest.newBuilder()
                .addCapturedRecords(faceRecord("", stripes())).addCapturedRecords(probe).setMatchingParameters(fourOrMore).build());
        assertEquals("ben", bulk.getResults(0).getCandidates(0).getId());
        assertEquals("anna", bulk.getResults(1).getCandidates(0).getId());

        // Replacing ben's record with anna's face lets two records pass the same threshold. After
        // the delete, the gallery size falls from 3 to 2.
        matcher.UpdateRecord(instance, Matcher.UpdateRecordRequest.newBuilder().setRecord(faceRecord("ben", face(40))).build());
        assertEquals(2, matcher.IdentifyRecord(instance, Matcher.IdentifyRecordRequest.newBuilder()
                .setCapturedRecord(probe).setMatchingParameters(fourOrMore).build()).getCandidatesCount());
        matcher.DeleteRecord(instance, id("ben"));
        assertFalse(matcher.IsRecordExist(instance, id("ben")));
        assertEquals(2, matcher.GetFinalGallerySize(instance));
    }

    @Test
    public void galleryMatcherFailureCodes() throws Exception {
        MatcherNative matcher = new MatcherNative();
        MatcherInstance instance = matcher.CreateInstance(Matcher.MatcherConfiguration.getDefaultInstance());
        Matcher.InsertRecordRequest insert = Matcher.InsertRecordRequest.newBuilder().setRecord(faceRecord("anna", face(40))).build();
        matcher.InsertRecord(instance, insert);

        // Inserting the same id twice fails with RecordAlreadyExists. An id never inserted gives
        // RecordNotFound both for delete and as a one-to-one reference.
        assertEquals(Common.ResultCode.RecordAlreadyExists, assertThrows(OmniMatchException.class, () -> matcher.InsertRecord(instance, insert)).getResultCode());
        assertEquals(Common.ResultCode.RecordNotFound, assertThrows(OmniMatchException.class, () -> matcher.DeleteRecord(instance, id("zoe"))).getResultCode());
        assertEquals(Common.ResultCode.RecordNotFound, assertThrows(OmniMatchException.class, () -> matcher.VerifyRecordOneToOne(instance,
                Matcher.VerifyRecord1to1Request.newBuilder().setCapturedRecord(insert.getRecord()).setReferenceId("zoe").build())).getResultCode());
        // A MatcherInstance made with new and never created is refused before any gallery query.
        assertThrows(IllegalStateException.class, () -> matcher.GetFinalGallerySize(new MatcherInstance()));
    }

    @Test
    public void qualityFollowsContrast() throws Exception {
        QualityAssessorNative assessor = new QualityAssessorNative();
        QualityAssessor.AssessQualityResponse response = assessor.AssessQuality(
                assessor.CreateInstance(QualityAssessor.QualityAssessorConfiguration.getDefaultInstance()),
                QualityAssessor.AssessQualityRequest.newBuilder().addImages(image(stripes(), Common.ImageFormat.PNG))
                        .addImages(image(TestImages.canvas(40, 40, Color.GRAY), Common.ImageFormat.PNG)).build());
        // High-contrast stripes must score above 50, while a flat grey image scores 0 within 0.01.
        assertTrue(response.getScores(0) > 50);
        assertEquals(0, response.getScores(1), 0.01);
    }

    @Test
    public void convertsBetweenPngJpegAndBmpButNotToWsq() throws Exception {
        ConvertImageFormatNative converter = new ConvertImageFormatNative();
        Common.Image jpeg = converter.Convert(ConvertImageFormat.ConvertImageFormatRequest.newBuilder()
                .setImage(image(face(40), Common.ImageFormat.PNG)).setTargetFormat(Common.ImageFormat.JPEG).build()).getImage();
        Common.Image bmp = converter.Convert(ConvertImageFormat.ConvertImageFormatRequest.newBuilder()
                .setImage(jpeg).setTargetFormat(Common.ImageFormat.BMP).build()).getImage();

        // A JPEG stream starts with the 0xFF marker byte and a BMP with the ASCII letters BM, so
        // the first bytes prove the real output format.
        assertEquals((byte) 0xFF, jpeg.getBytes().byteAt(0));
        assertEquals("BM", bmp.getBytes().substring(0, 2).toStringUtf8());
        // The width stays at 200 pixels through PNG to JPEG to BMP.
        assertEquals(200, TestImages.read(bmp).getWidth());
        // WSQ is refused as a target format with UnsupportedImageFormat.
        OmniMatchException e = assertThrows(OmniMatchException.class, () -> converter.Convert(ConvertImageFormat.ConvertImageFormatRequest
                .newBuilder().setImage(jpeg).setTargetFormat(Common.ImageFormat.WSQ).build()));
        assertEquals(Common.ResultCode.UnsupportedImageFormat, e.getResultCode());
    }

    @Test
    public void scalesAFingerImageToTheTargetResolution() throws Exception {
        // Halving the resolution from 1000 to 500 halves each side. The 200 by 160 face drawing
        // becomes 100 by 80, still PNG.
        Common.Image scaled = new ScaleImageNative().ScaleFingerImage(ScaleFingerImage.ScaleFingerImageRequest.newBuilder()
                .setImage(image(face(40), Common.ImageFormat.PNG)).setSourceResolution(1000).setTargetResolution(500).build()).getImage();
        assertEquals(Common.ImageFormat.PNG, scaled.getFormat());
        assertEquals(100, TestImages.read(scaled).getWidth());
        assertEquals(80, TestImages.read(scaled).getHeight());
    }

    /** The drawn shape's box, give or take the one pixel of its rounded edge. */
    private static void assertBox(int left, int top, int right, int bottom, Common.Frame box) {
        assertEquals(left, box.getLeft(), 1);
        assertEquals(top, box.getTop(), 1);
        assertEquals(right, box.getRight(), 1);
        assertEquals(bottom, box.getBottom(), 1);
    }

    /**
     * NN creator configured for faces; each call creates a new instance.
     */
    private static TemplateCreatorNNInstance faceCreator(TemplateCreatorNNNative creator) throws OmniMatchException {
        return creator.CreateInstance(TemplateCreatorNn.TemplateCreatorNnConfiguration.newBuilder().setBioType(BioCommon.BioType.Face).build());
    }

    /**
     * Builds a fresh creator and instance per call and returns the first result's template, so
     * each image is encoded independently of earlier calls.
     */
    private static BioCommon.Template faceTemplate(BufferedImage picture) throws Exception {
        TemplateCreatorNNNative creator = new TemplateCreatorNNNative();
        return creator.CreateTemplate(faceCreator(creator), TemplateCreatorCommon.CreateTemplateRequest.newBuilder()
                .addImages(image(picture, Common.ImageFormat.PNG)).build()).getResults(0).getTemplateResult().getTemplate();
    }

    /**
     * A record with the given id and only a face template; probes pass an empty id.
     */
    private static MatcherCommon.Record faceRecord(String id, BufferedImage picture) throws Exception {
        return MatcherCommon.Record.newBuilder().setId(id).setFace(faceTemplate(picture)).build();
    }

    private static Common.IdRequest id(String id) {
        return Common.IdRequest.newBuilder().setId(id).build();
    }

    private static float verify(AuthMatcherNative matcher, AuthMatcherInstance instance, MatcherCommon.Record captured,
                                MatcherCommon.Record reference) throws Exception {
        // Returns the face log-FAR of the single candidate.
        return matcher.VerifyRecord(instance, AuthMatcher.AuthVerifyRecordRequest.newBuilder()
                .setCapturedRecord(captured).setReferenceRecord(reference).build()).getCandidate().getScores().getFace().getLogFAR();
    }

    private static float verifyMinex(AuthMatcherNative matcher, AuthMatcherInstance instance, BioCommon.Template captured,
                                     BioCommon.Template reference) throws Exception {
        // Returns the finger log-FAR of the result; the request leaves the minex type unset.
        return matcher.VerifyMinexRecord(instance, AuthMatcher.AuthVerifyMinexRecordRequest.newBuilder()
                .setCapturedTemplate(captured).setReferenceTemplate(reference).build()).getScores().getFinger().getLogFAR();
    }
}
