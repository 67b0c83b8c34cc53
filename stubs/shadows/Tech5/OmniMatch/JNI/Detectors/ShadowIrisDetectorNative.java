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

@Implements(className = "Tech5.OmniMatch.JNI.Detectors.IrisDetectorNative")
public class ShadowIrisDetectorNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, IrisDetectorInstance instance) {
        return OmniMatchStandIn.call(() ->
                OmniMatchStandIn.open(instance, IrisDetector.IrisDetectorConfiguration.parseFrom(configuration)));
    }

    @Implementation
    protected int DeleteInstanceNative(IrisDetectorInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int DetectNative(IrisDetectorInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            Object config = OmniMatchStandIn.state(instance);
            if (config == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            int max = ((IrisDetector.IrisDetectorConfiguration) config).getMaxIrises();
            IrisDetector.IrisDetectResponse.Builder result = IrisDetector.IrisDetectResponse.newBuilder();
            for (Common.Image image : IrisDetector.IrisDetectRequest.parseFrom(request).getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                IrisDetector.IrisDetectResult.Builder irises = IrisDetector.IrisDetectResult.newBuilder();
                for (Common.Frame box : OmniMatchStandIn.objects(pixels)) {
                    if (max > 0 && irises.getIrisesCount() == max) {
                        break;
                    }
                    int w = box.getRight() - box.getLeft(), h = box.getBottom() - box.getTop();
                    irises.addIrises(IrisDetector.DetectedIris.newBuilder().setBbox(box)
                            .setCenter(OmniMatchStandIn.point(box.getLeft() + w / 2, box.getTop() + h / 2))
                            .setRadius(Math.min(w, h) / 2)
                            .setConfidence(OmniMatchStandIn.confidence(pixels, box))
                            .setImage(OmniMatchStandIn.encode(OmniMatchStandIn.crop(pixels, box), Common.ImageFormat.PNG, 0)));
                }
                result.addResults(irises);
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }
}
