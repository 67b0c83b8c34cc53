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
import java.util.List;

@Implements(className = "Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropFingerNative")
public class ShadowTemplateCreatorPropFingerNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, TemplateCreatorPropFingerInstance instance) {
        return OmniMatchStandIn.create(instance, Common.BaseConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(TemplateCreatorPropFingerInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int CreateTemplateNative(TemplateCreatorPropFingerInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, state -> {
            List<BufferedImage> images = OmniMatchStandIn.decode(
                    TemplateCreatorPropFinger.CreatePropFingerTemplateRequest.parseFrom(request).getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            TemplateCreatorPropFinger.CreatePropFingerTemplateResponse.Builder result =
                    TemplateCreatorPropFinger.CreatePropFingerTemplateResponse.newBuilder();
            for (BufferedImage pixels : images) {
                result.addTemplates(OmniMatchStandIn.template(pixels, BioCommon.TemplateType.FingerProp));
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }

    @Implementation
    protected int CreateMinexTemplateNative(TemplateCreatorPropFingerInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance, state -> {
            TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest minexRequest =
                    TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest.parseFrom(request);
            int size = Math.min(minexRequest.getMaxTemplateSize(), OmniMatchStandIn.maxTemplateSize(BioCommon.TemplateType.FingerMinex));
            int side = (int) Math.sqrt(size - OmniMatchStandIn.MINEX_HEADER);
            if (side < 2 || minexRequest.getMinexTemplateType() == Tech5.OmniMatch.FingerCommon.MinexTemplateType.UNRECOGNIZED) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            List<BufferedImage> images = OmniMatchStandIn.decode(minexRequest.getImagesList());
            if (images == null) {
                return Common.ResultCode.InvalidImage_VALUE;
            }
            TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse.Builder result =
                    TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse.newBuilder();
            for (BufferedImage pixels : images) {
                byte[] data = new byte[size];
                data[0] = (byte) minexRequest.getMinexTemplateTypeValue();
                data[1] = (byte) side;
                byte[] grey = OmniMatchStandIn.features(pixels, side);
                System.arraycopy(grey, 0, data, OmniMatchStandIn.MINEX_HEADER, grey.length);
                result.addTemplates(BioCommon.Template.newBuilder().setType(BioCommon.TemplateType.FingerMinex)
                        .setData(ByteString.copyFrom(data)));
            }
            return OmniMatchStandIn.reply(response, result.setResultCode(Common.ResultCode.Success).build());
        });
    }
}
