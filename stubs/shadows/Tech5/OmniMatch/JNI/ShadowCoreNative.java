// Stand-in for the native side of CoreNative (libOmniMatchJNI): keeps the instance id and the
// working folder it is given, reports its own version and template sizes, and refuses every
// licence (the licence check stays in force).
package Tech5.OmniMatch.JNI;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;

@Implements(className = "Tech5.OmniMatch.JNI.CoreNative")
public class ShadowCoreNative {
    private static String instanceId = "";
    private static String workingFolder = "";

    @Resetter
    public static void reset() {
        instanceId = "";
        workingFolder = "";
    }

    @Implementation
    protected int SetInstanceIdNative(byte[] request) {
        return OmniMatchStandIn.call(() -> {
            String id = Common.InstanceId.parseFrom(request).getValue();
            if (id.isEmpty()) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            instanceId = id;
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int GetInstanceIdNative(JNIProtoResponse response) {
        return OmniMatchStandIn.reply(response, Common.InstanceId.newBuilder().setValue(instanceId).build());
    }

    @Implementation
    protected int SetWorkingFolderNative(byte[] request) {
        return OmniMatchStandIn.call(() -> {
            String folder = Common.WorkingFolder.parseFrom(request).getValue();
            if (folder.isEmpty() || !new File(folder).isDirectory()) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            workingFolder = folder;
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int GetWorkingFolderNative(JNIProtoResponse response) {
        return OmniMatchStandIn.reply(response, Common.WorkingFolder.newBuilder().setValue(workingFolder).build());
    }

    @Implementation
    protected int GetVersionNative(JNIProtoResponse response) {
        return OmniMatchStandIn.reply(response, Common.Version.newBuilder().setValue("1.0.0-standin").build());
    }

    @Implementation
    protected int SetLicenseNative(byte[] license) {
        return Common.ResultCode.LicenseError_VALUE;
    }

    @Implementation
    protected int GetLicenseNative(JNIProtoResponse response) {
        // No licence is ever accepted, so there is none to report.
        return Common.ResultCode.LicenseError_VALUE;
    }

    @Implementation
    protected int GetMaxTemplateSizeNative(byte[] request, TemplateSize templateSize) {
        return OmniMatchStandIn.call(() -> {
            BioCommon.TemplateType type = BioCommon.TemplateTypeRequest.parseFrom(request).getTemplateType();
            if (type == BioCommon.TemplateType.UNRECOGNIZED) {
                return Common.ResultCode.InvalidArgument_VALUE;
            }
            templateSize.setSize(OmniMatchStandIn.maxTemplateSize(type));
            return Common.ResultCode.Success_VALUE;
        });
    }
}
