// Stand-in for the native quality assessor behind QualityAssessorNative (libOmniMatchJNI): the
// quality of each image is its contrast (OmniMatchStandIn.contrast), 0 to 100.
package Tech5.OmniMatch.JNI.Quality;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.QualityAssessor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.util.List;

@Implements(className = "Tech5.OmniMatch.JNI.Quality.QualityAssessorNative")
public class ShadowQualityAssessorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, QualityAssessorInstance instance) {
        return OmniMatchStandIn.create(instance, QualityAssessor.QualityAssessorConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(QualityAssessorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int AssessQualityNative(QualityAssessorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, state -> {
            List<BufferedImage> images = OmniMatchStandIn.decode(QualityAssessor.AssessQualityRequest.parseFrom(request).getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            QualityAssessor.AssessQualityResponse.Builder result = QualityAssessor.AssessQualityResponse.newBuilder();
            for (BufferedImage pixels : images) {
                result.addScores(OmniMatchStandIn.contrast(pixels));
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }
}
