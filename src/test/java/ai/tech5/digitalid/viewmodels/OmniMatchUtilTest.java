/*
 * Tests OmniMatchUtil against a face template creator and a matcher that are created fresh before
 * each test from their native wrappers. Face and stripe images come from TestImages. The tests
 * check that both createFaceTemplate overloads give the same template, that match scores separate
 * the same face from a different image, that undecodable bytes are rejected, and that compression
 * stays within a size bound.
 */
package ai.tech5.digitalid.viewmodels;

import static Tech5.OmniMatch.TestImages.bytes;
import static Tech5.OmniMatch.TestImages.face;
import static Tech5.OmniMatch.TestImages.stripes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import Tech5.OmniMatch.AuthMatcher;
import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceDigitalId;
import Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdNative;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNInstance;
import Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative;
import Tech5.OmniMatch.TemplateCreatorNn;
import Tech5.OmniMatch.TestImages;

import com.google.protobuf.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OmniMatchUtilTest {

    private final OmniMatchUtil util = new OmniMatchUtil();
    private final TemplateCreatorNNNative nn = new TemplateCreatorNNNative();
    private final AuthMatcherNative matcher = new AuthMatcherNative();
    private TemplateCreatorNNInstance faceCreator;
    private AuthMatcherInstance matcherInstance;

    @Before
    public void createInstances() throws OmniMatchException {
        // The creator is configured for the face biometric type.
        faceCreator = nn.CreateInstance(TemplateCreatorNn.TemplateCreatorNnConfiguration.newBuilder().setBioType(BioCommon.BioType.Face).build());
        matcherInstance = matcher.CreateInstance(AuthMatcher.AuthMatcherConfiguration.getDefaultInstance());
    }

    @Test
    public void enrolledFaceTemplateMatchesTheSameFaceOnly() throws Exception {
        byte[] enrolled = util.createFaceTemplate(nn, faceCreator, bytes(face(40), "jpeg"), Common.ImageFormat.JPEG);
        byte[] live = util.createFaceTemplate(nn, faceCreator, TestImages.image(face(40), Common.ImageFormat.JPEG));
        byte[] other = util.createFaceTemplate(nn, faceCreator, TestImages.image(stripes(), Common.ImageFormat.JPEG));

        assertArrayEquals(enrolled, live);
        // A logFAR above 4 for the same face and below 4 for the stripe image is the separation
        // the test expects.
        assertTrue(util.matchFaceTemplates(matcher, matcherInstance, live, enrolled).getCandidate().getScores().getFace().getLogFAR() > 4);
        assertTrue(util.matchFaceTemplates(matcher, matcherInstance, other, enrolled).getCandidate().getScores().getFace().getLogFAR() < 4);
        // A null enrolled template gives a null result rather than an exception.
        assertNull(util.matchFaceTemplates(matcher, matcherInstance, live, null));
    }

    @Test
    public void undecodableFaceImageThrows() {
        OmniMatchException e = assertThrows(OmniMatchException.class,
                () -> util.createFaceTemplate(nn, faceCreator, new byte[]{1, 2, 3}, Common.ImageFormat.JPEG));
        // Three bytes cannot be decoded as a JPEG, and the exception carries the InvalidImage
        // result code.
        assertEquals(Common.ResultCode.InvalidImage, e.getResultCode());
    }

    @Test
    public void compressesTheFaceWithinTheLevelBudget() throws Exception {
        FaceDigitalIdNative digitalId = new FaceDigitalIdNative();
        byte[] compressed = util.compressFaceImage(digitalId, digitalId.CreateInstance(FaceDigitalId.FaceDigitalIdConfiguration.getDefaultInstance()),
                bytes(face(40), "jpeg"), 2);
        assertTrue(compressed.length > 0 && compressed.length <= 900);
        assertNotNull(TestImages.read(Common.Image.newBuilder().setBytes(ByteString.copyFrom(compressed)).build()));
    }
}
