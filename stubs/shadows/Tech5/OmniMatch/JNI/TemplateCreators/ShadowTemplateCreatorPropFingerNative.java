// Stand-in for the native finger template creator behind TemplateCreatorPropFingerNative
// (libOmniMatchJNI): templates made of the image's downsampled grey pixels (OmniMatchStandIn). A
// Minex template is exactly the asked size: its type, its side, side x side grey values, zero padding.
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.TemplateCreatorPropFinger;

import com.google.protobuf.ByteString;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;

@Implements(className = "Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative")
public class ShadowTemplateCreatorPropFingerNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, TemplateCreatorPropFingerInstance instance) {
        return OmniMatchStandIn.call(() -> OmniMatchStandIn.open(instance, Common.BaseConfiguration.parseFrom(configuration)));
    }

    @Implementation
    protected int DeleteInstanceNative(TemplateCreatorPropFingerInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int CreateTemplateNative(TemplateCreatorPropFingerInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            if (OmniMatchStandIn.state(instance) == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            TemplateCreatorPropFinger.CreatePropFingerTemplateResponse.Builder result =
                    TemplateCreatorPropFinger.CreatePropFingerTemplateResponse.newBuilder();
            for (Common.Image image : TemplateCreatorPropFinger.CreatePropFingerTemplateRequest.parseFrom(request).getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                result.addTemplates(OmniMatchStandIn.template(pixels, BioCommon.TemplateType.FingerProp));
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int CreateMinexTemplateNative(TemplateCreatorPropFingerInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(() -> {
            if (OmniMatchStandIn.state(instance) == null) {
                return Common.ResultCode.InvalidInstance_VALUE;
            }
            TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest minexRequest =
                    TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.parseFrom(request);
            int size = Math.min(minexRequest.getMaxTemplateSize(), OmniMatchStandIn.maxTemplateSize(BioCommon.TemplateType.FingerMinex));
            int side = (int) Math.sqrt(size - OmniMatchStandIn.MINEX_HEADER);
            if (side < 2 || minexRequest.getMinexTemplateType() == Tech5.OmniMatch.FingerCommon.MinexTemplateType.UNRECOGNIZED) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse.Builder result =
                    TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse.newBuilder();
            for (Common.Image image : minexRequest.getImagesList()) {
                BufferedImage pixels = OmniMatchStandIn.decode(image);
                if (pixels == null) {
                    return Common.ResultCode.InvalidImage_VALUE;
                }
                byte[] data = new byte[size];
                data[0] = (byte) minexRequest.getMinexTemplateTypeValue();
                data[1] = (byte) side;
                byte[] grey = OmniMatchStandIn.features(pixels, side);
                System.arraycopy(grey, 0, data, OmniMatchStandIn.MINEX_HEADER, grey.length);
                result.addTemplates(BioCommon.Template.newBuilder().setType(BioCommon.TemplateType.FingerMinex)
                        .setData(ByteString.copyFrom(data)));
            }
            response.setResponse(result.setResultCode(Common.ResultCode.Success).build().toByteArray());
            return Common.ResultCode.Success_VALUE;
        });
    }
}
