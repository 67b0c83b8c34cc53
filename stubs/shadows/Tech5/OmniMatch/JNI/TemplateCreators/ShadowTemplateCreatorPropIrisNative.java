// Stand-in for the native iris template creator behind TemplateCreatorPropIrisNative
// (libOmniMatchJNI): an iris template made of the image's downsampled grey pixels (OmniMatchStandIn).
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "Tech5.OmniMatch.JNI.TemplateCreators.TemplateCreatorPropIrisNative")
public class ShadowTemplateCreatorPropIrisNative {
    @Implementation
    protected int CreateInstanceNative(byte[] configuration, TemplateCreatorPropIrisInstance instance) {
        return OmniMatchStandIn.create(instance, Common.BaseConfiguration.parser(), configuration);
    }

    @Implementation
    protected int DeleteInstanceNative(TemplateCreatorPropIrisInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int CreateTemplateNative(TemplateCreatorPropIrisInstance instance, byte[] request, JNIProtoResponse response) {
        return OmniMatchStandIn.call(instance,
                state -> OmniMatchStandIn.createTemplates(request, BioCommon.TemplateType.IrisProp, response));
    }
}
