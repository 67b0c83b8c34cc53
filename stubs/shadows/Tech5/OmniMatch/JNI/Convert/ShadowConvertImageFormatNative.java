// Stand-in for the native image conversion behind ConvertImageFormatNative (libOmniMatchJNI):
// decodes and re-encodes with javax.imageio between PNG, JPEG and BMP; it cannot write WSQ, so that
// target gets UnsupportedImageFormat.
package Tech5.OmniMatch.JNI.Convert;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.ConvertImageFormat;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.Convert.ConvertImageFormatNative")
public class ShadowConvertImageFormatNative {
    @Implementation
    protected int ConvertNative(byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            ConvertImageFormat.ConvertImageFormatRequest convert = ConvertImageFormat.ConvertImageFormatRequest.parseFrom(request);
            BufferedImage pixels = OmniMatchStandIn.decode(convert.getImage());
            if (pixels == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            Common.Image converted = OmniMatchStandIn.encode(pixels, convert.getTargetFormat(), 0.9f);
            if (converted == null) {
                return Common.ResultCode.UnsupportedImageFormat_VALUE;
            }
            return OmniMatchStandIn.reply(response, ConvertImageFormat.ConvertImageFormatResponse.newBuilder()
                    .setResultCode(Common.ResultCode.Success).setImage(converted).build());
        });
    }
}
