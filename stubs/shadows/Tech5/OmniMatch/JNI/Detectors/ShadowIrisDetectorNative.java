// Stand-in for the native iris detector behind IrisDetectorNative (libOmniMatchJNI): per request
// image, each iris is a region standing out from the image border (OmniMatchStandIn), reported
// with its box, centre, radius and its crop as PNG.
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.IrisDetector;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.util.List;

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.IrisDetectorNative")
public class ShadowIrisDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, IrisDetectorInstance instance) {
        return OmniMatchStandIn.create(instance, IrisDetector.IrisDetectorConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(IrisDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(IrisDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, (IrisDetector.IrisDetectorConfiguration config) -> {
            List<BufferedImage> images = OmniMatchStandIn.decode(IrisDetector.IrisDetectRequest.parseFrom(request).getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            IrisDetector.IrisDetectResponse.Builder result = IrisDetector.IrisDetectResponse.newBuilder();
            for (BufferedImage pixels : images) {
                IrisDetector.IrisDetectResult.Builder irises = IrisDetector.IrisDetectResult.newBuilder();
                for (Common.Frame box : OmniMatchStandIn.objects(pixels, config.getMaxIrises())) {
                    int w = box.getRight() - box.getLeft(), h = box.getBottom() - box.getTop();
                    irises.addIrises(IrisDetector.DetectedIris.newBuilder().setBbox(box)
                            .setCenter(OmniMatchStandIn.point(box.getLeft() + w / 2, box.getTop() + h / 2))
                            .setRadius(Math.min(w, h) / 2)
                            .setConfidence(OmniMatchStandIn.confidence(pixels, box))
                            .setImage(OmniMatchStandIn.encode(OmniMatchStandIn.crop(pixels, box), Common.ImageFormat.PNG, 0)));
                }
                result.addResults(irises);
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }
}
