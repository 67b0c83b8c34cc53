// Stand-in for the native finger image scaling behind ScaleImageNative (libOmniMatchJNI): resizes
// the image by target / source resolution with javax.imageio and keeps its format; it cannot write
// WSQ, so such an image gets UnsupportedImageFormat.
package Tech5.OmniMatch.JNI.Scale;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.ScaleFingerImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.Scale.ScaleImageNative")
public class ShadowScaleImageNative {
    @Implementation
    protected int ScaleFingerImageNative(byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            ScaleFingerImage.ScaleFingerImageRequest scale = ScaleFingerImage.ScaleFingerImageRequest.parseFrom(request);
            if (scale.getSourceResolution() <= 0 || scale.getTargetResolution() <= 0) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            BufferedImage pixels = OmniMatchStandIn.decode(scale.getImage());
            if (pixels == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            int width = (int) Math.round((double) pixels.getWidth() * scale.getTargetResolution() / scale.getSourceResolution());
            int height = (int) Math.round((double) pixels.getHeight() * scale.getTargetResolution() / scale.getSourceResolution());
            Common.Image scaled = OmniMatchStandIn.encode(OmniMatchStandIn.scale(pixels, width, height, BufferedImage.TYPE_INT_RGB),
                    scale.getImage().getFormat(), 0.9f);
            if (scaled == null) {
                return Common.ResultCode.UnsupportedImageFormat_VALUE;
            }
            return OmniMatchStandIn.reply(response, ScaleFingerImage.ScaleFingerImageResponse.newBuilder()
                    .setResultCode(Common.ResultCode.Success).setImage(scaled).build());
        });
    }
}
