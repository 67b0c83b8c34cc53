// Stand-in for the native finger detector behind FingerDetectorNative (libOmniMatchJNI): per
// request image, each finger is a run of columns standing out from the image border
// (OmniMatchStandIn), reported with its box and its crop as PNG.
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FingerDetector;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.FingerDetectorNative")
public class ShadowFingerDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, FingerDetectorInstance instance) {
        return OmniMatchStandIn.call(() ->
                OmniMatchStandIn.open(instance, FingerDetector.FingerDetectorConfiguration.parseFrom(configuration)));
    }

    @Implementation
    protected int DeleteInstanceNative(FingerDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(FingerDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            Object config = OmniMatchStandIn.state(instance);
            if (config == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            int max = ((FingerDetector.FingerDetectorConfiguration) config).getMaxFingers();
            FingerDetector.FingerDetectResponse.Builder result = FingerDetector.FingerDetectResponse.newBuilder();
            for (Common.Image image : FingerDetector.FingerDetectRequest.parseFrom(request).getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                FingerDetector.FingerDetectResult.Builder fingers = FingerDetector.FingerDetectResult.newBuilder();
                for (Common.Frame box : OmniMatchStandIn.objects(pixels)) {
                    if (max > 0 && fingers.getFingersCount() == max) {
                        break;
                    }
                    fingers.addFingers(FingerDetector.DetectedFinger.newBuilder().setBbox(box)
                            .setConfidence(OmniMatchStandIn.confidence(pixels, box))
                            .setImage(OmniMatchStandIn.encode(OmniMatchStandIn.crop(pixels, box), Common.ImageFormat.PNG, 0)));
                }
                result.addResults(fingers);
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }
}
