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

@Implements(className = "Tech5.OmniMatch.JNI.Quality.QualityAssessorNative")
public class ShadowQualityAssessorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, QualityAssessorInstance instance) {
        return OmniMatchStandIn.call(() -> OmniMatchStandIn.open(instance, QualityAssessor.QualityAssessorConfiguration.parseFrom(configuration)));
    }

    @Implementation
    protected int DeleteInstanceNative(QualityAssessorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int AssessQualityNative(QualityAssessorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            if (OmniMatchStandIn.state(instance) == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            QualityAssessor.AssessQualityResponse.Builder result = QualityAssessor.AssessQualityResponse.newBuilder();
            for (Common.Image image : QualityAssessor.AssessQualityRequest.parseFrom(request).getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                result.addScores(OmniMatchStandIn.contrast(pixels));
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }
}
