/*
 * Creates templates through a native template creator configured by a TemplateCreatorNn
 * configuration message. CreateInstance serializes the configuration and passes a new instance
 * object to native code. CreateTemplate and DeleteInstance check that instance, call native code
 * with it, and turn any result code other than Success into an OmniMatchException. CreateTemplate
 * parses the bytes the native call leaves in a response holder into a CreateTemplateResponse, and
 * a parse failure is thrown to the caller as InvalidProtocolBufferException.
 */
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.TemplateCreatorCommon;
import Tech5.OmniMatch.TemplateCreatorNn;

import com.google.protobuf.InvalidProtocolBufferException;

public class TemplateCreatorNNNative implements NativeEntity<TemplateCreatorNn.TemplateCreatorNnConfiguration,
        TemplateCreatorNNInstance>,
        TemplateCreator<TemplateCreatorNNInstance, TemplateCreatorCommon.CreateTemplateRequest, TemplateCreatorCommon.CreateTemplateResponse>
{
    static {
        // Runs once at class initialization, so the native methods declared below are bound before
        // their first use.
        System.loadLibrary(Constants.JNI_LIB);
    }

    @Override
    public TemplateCreatorNNInstance CreateInstance(
            TemplateCreatorNn.TemplateCreatorNnConfiguration configuration) throws OmniMatchException {
        TemplateCreatorNNInstance instance = new TemplateCreatorNNInstance();

        int result = CreateInstanceNative(configuration.toByteArray(), instance);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return instance;
    }

    @Override
    public Common.ResultCode DeleteInstance(TemplateCreatorNNInstance instance) throws OmniMatchException {
        assertValidInstance(instance);
        int result = DeleteInstanceNative(instance);

        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        // Reached only on Success, since every other code throws above.
        return Common.ResultCode.forNumber(result);
    }

    @Override
    public TemplateCreatorCommon.CreateTemplateResponse CreateTemplate(TemplateCreatorNNInstance instance,
                                                   TemplateCreatorCommon.CreateTemplateRequest request)
            throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(instance);
        // A fresh holder is created for each call, and its bytes are read only after the native
        // call has returned Success.
        JNIProtoResponse response = new JNIProtoResponse();
        int result = CreateTemplateNative(instance, request.toByteArray(), response);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return TemplateCreatorCommon.CreateTemplateResponse.parseFrom(response.getResponse());
    }

    private native int CreateInstanceNative(byte[] configuration, TemplateCreatorNNInstance instance);
    private native int DeleteInstanceNative(TemplateCreatorNNInstance instance);
    private native int CreateTemplateNative(TemplateCreatorNNInstance instance, byte[] request, JNIProtoResponse response);
}
