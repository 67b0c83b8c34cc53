// Stand-in for the native face detector behind FaceDetectorNative (libOmniMatchJNI): per request
// image, the faces are the regions that stand out from the image border (OmniMatchStandIn), largest
// first, with landmarks placed in their box and their crop as JPEG.
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.FaceDetector;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.FaceDetectorNative")
public class ShadowFaceDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, FaceDetectorInstance instance) {
        return OmniMatchStandIn.call(() ->
                OmniMatchStandIn.open(instance, FaceDetector.FaceDetectorConfiguration.parseFrom(configuration)));
    }

    @Implementation
    protected int DeleteInstanceNative(FaceDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(FaceDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            if (OmniMatchStandIn.state(instance) == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            FaceDetector.FaceDetectResponse.Builder result = FaceDetector.FaceDetectResponse.newBuilder();
            for (Common.Image image : FaceDetector.FaceDetectRequest.parseFrom(request).getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                result.addResults(FaceDetector.FaceDetectResult.newBuilder()
                        .setDetected(FaceCommon.DetectedFaces.newBuilder().addAllFaces(OmniMatchStandIn.faces(pixels))));
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }
}
