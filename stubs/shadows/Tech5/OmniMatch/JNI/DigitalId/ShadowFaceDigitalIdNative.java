// Stand-in for the native face digital-id code behind FaceDigitalIdNative (libOmniMatchJNI): finds
// the faces as the face detector stand-in does (OmniMatchStandIn.faces) and adds each as a grey JPEG
// that fits 700 + 100 x compression level bytes (800 for level 1 up to 1200 for level 5).
package Tech5.OmniMatch.JNI.DigitalId;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.FaceDigitalId;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.DigitalId.FaceDigitalIdNative")
public class ShadowFaceDigitalIdNative {
    @Implementation
    protected int CreateInstanceNative(byte[] config, FaceDigitalIdInstance instance) {
        return OmniMatchStandIn.create(instance, FaceDigitalId.FaceDigitalIdConfiguration.parser(), config);
    }

    @Implementation
    protected int DeleteInstanceNative(FaceDigitalIdInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int ExtractFacesNative(FaceDigitalIdInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, state -> {
            FaceDigitalId.FaceExtractRequest extract = FaceDigitalId.FaceExtractRequest.parseFrom(request);
            if (extract.getCompressionLevel() < 1 || extract.getCompressionLevel() > 5) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            BufferedImage pixels = OmniMatchStandIn.decode(extract.getImage());
            if (pixels == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            FaceCommon.DetectedFaces.Builder faces = FaceCommon.DetectedFaces.newBuilder();
            for (FaceCommon.DetectedFace face : OmniMatchStandIn.faces(pixels)) {
                Common.Image compressed = compress(OmniMatchStandIn.crop(pixels, face.getBbox()), 700 + 100 * extract.getCompressionLevel());
                faces.addFaces(compressed == null ? face : face.toBuilder().setCompressedImage(compressed).build());
            }
            return OmniMatchStandIn.reply(result, FaceDigitalId.FaceExtractResponse.newBuilder()
                    .setResultCode(Common.ResultCode.Success).setDetected(faces).build());
        });
    }

    /** The largest, best grey JPEG of the face within the budget; null if even the smallest is too big. */
    private static Common.Image compress(BufferedImage face, int budget) {
        for (int width = Math.min(face.getWidth(), 256); width >= 8; width = width * 3 / 4) {
            int height = Math.max(1, face.getHeight() * width / face.getWidth());
            BufferedImage small = OmniMatchStandIn.scale(face, width, height, BufferedImage.TYPE_BYTE_GRAY);
            for (int quality = 9; quality >= 1; quality--) {
                Common.Image jpeg = OmniMatchStandIn.encode(small, Common.ImageFormat.JPEG, quality / 10f);
                if (jpeg.getBytes().size() <= budget) {
                    return jpeg;
                }
            }
        }
        return null;
    }
}
