// Stand-in for the native NN template creator behind TemplateCreatorNNNative (libOmniMatchJNI):
// a finger template made of the image's downsampled grey pixels, a face template of the face's
// alone (OmniMatchStandIn).
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.TemplateCreatorNn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorNNNative")
public class ShadowTemplateCreatorNNNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, TemplateCreatorNNInstance instance) {
        return OmniMatchStandIn.call(() -> {
            BioCommon.BioType bioType = TemplateCreatorNn.TemplateCreatorNnConfiguration.parseFrom(configuration).getBioType();
            if (bioType != BioCommon.BioType.Face && bioType != BioCommon.BioType.Finger) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            return OmniMatchStandIn.open(instance,
                    bioType == BioCommon.BioType.Face ? BioCommon.TemplateType.FaceNN : BioCommon.TemplateType.FingerNN);
        });
    }

    @Implementation
    protected int DeleteInstanceNative(TemplateCreatorNNInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int CreateTemplateNative(TemplateCreatorNNInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance,
                (BioCommon.TemplateType type) -> OmniMatchStandIn.createTemplates(request, type, response));
    }
}
