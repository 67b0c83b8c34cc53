// Stand-in for the native face detector behind FaceDetectorNative (libOmniMatchJNI): per request
// image, the faces are the skin-coloured regions (OmniMatchStandIn.faces, framed as the face SDK's
// stand-in frames them), largest first, with landmarks placed in their box and their crop as JPEG.
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.FaceDetector;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.util.List;

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.FaceDetectorNative")
public class ShadowFaceDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, FaceDetectorInstance instance) {
        return OmniMatchStandIn.create(instance, FaceDetector.FaceDetectorConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(FaceDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(FaceDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, state -> {
            List<BufferedImage> images = OmniMatchStandIn.decode(FaceDetector.FaceDetectRequest.parseFrom(request).getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            FaceDetector.FaceDetectResponse.Builder result = FaceDetector.FaceDetectResponse.newBuilder();
            for (BufferedImage pixels : images) {
                result.addResults(FaceDetector.FaceDetectResult.newBuilder()
                        .setDetected(FaceCommon.DetectedFaces.newBuilder().addAllFaces(OmniMatchStandIn.faces(pixels))));
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }
}
