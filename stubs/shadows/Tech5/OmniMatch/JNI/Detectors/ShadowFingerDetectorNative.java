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
import java.util.List;

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.FingerDetectorNative")
public class ShadowFingerDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, FingerDetectorInstance instance) {
        return OmniMatchStandIn.create(instance, FingerDetector.FingerDetectorConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(FingerDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(FingerDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, (FingerDetector.FingerDetectorConfiguration config) -> {
            List<BufferedImage> images = OmniMatchStandIn.decode(FingerDetector.FingerDetectRequest.parseFrom(request).getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            FingerDetector.FingerDetectResponse.Builder result = FingerDetector.FingerDetectResponse.newBuilder();
            for (BufferedImage pixels : images) {
                FingerDetector.FingerDetectResult.Builder fingers = FingerDetector.FingerDetectResult.newBuilder();
                for (Common.Frame box : OmniMatchStandIn.objects(pixels, config.getMaxFingers())) {
                    fingers.addFingers(FingerDetector.DetectedFinger.newBuilder().setBbox(box)
                            .setConfidence(OmniMatchStandIn.confidence(pixels, box))
                            .setImage(OmniMatchStandIn.encode(OmniMatchStandIn.crop(pixels, box), Common.ImageFormat.PNG, 0)));
                }
                result.addResults(fingers);
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }
}
