/*
 * Creates iris templates through a native creator built from a BaseConfiguration, using the shared
 * CreateTemplateRequest and CreateTemplateResponse messages. CreateInstance hands the serialized
 * configuration and a new instance object to native code, while CreateTemplate and DeleteInstance
 * check that instance before their native call. Every native method returns an integer result
 * code, and anything other than Success is thrown as OmniMatchException. Template bytes left in
 * the response holder are parsed back, with parse errors thrown as InvalidProtocolBufferException.
 */
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.TemplateCreatorCommon;

import com.google.protobuf.InvalidProtocolBufferException;

public class TemplateCreatorPropIrisNative implements NativeEntity<Common.BaseConfiguration,
        TemplateCreatorPropIrisInstance>,
        TemplateCreator<TemplateCreatorPropIrisInstance, TemplateCreatorCommon.CreateTemplateRequest,
                TemplateCreatorCommon.CreateTemplateResponse>
{
    static {
        // Binds the native methods once per class load; a missing library makes class
        // initialization fail.
        System.loadLibrary(Constants.JNI_LIB);
    }

    @Override
    public TemplateCreatorPropIrisInstance CreateInstance(Common.BaseConfiguration configuration) throws OmniMatchException {
        TemplateCreatorPropIrisInstance instance = new TemplateCreatorPropIrisInstance();

        int result = CreateInstanceNative(configuration.toByteArray(), instance);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return instance;
    }

    @Override
    public Common.ResultCode DeleteInstance(TemplateCreatorPropIrisInstance instance) throws OmniMatchException {
        assertValidInstance(instance);
        int result = DeleteInstanceNative(instance);

        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        // Only Success reaches this line, since other codes throw above.
        return Common.ResultCode.forNumber(result);
    }

    @Override
    public TemplateCreatorCommon.CreateTemplateResponse CreateTemplate(TemplateCreatorPropIrisInstance instance,
                                                 TemplateCreatorCommon.CreateTemplateRequest request)
            throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(instance);
        JNIProtoResponse response = new JNIProtoResponse();
        int result = CreateTemplateNative(instance, request.toByteArray(), response);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        // Parsing reads the bytes the native call left in the response holder; malformed bytes
        // throw InvalidProtocolBufferException to the caller.
        return TemplateCreatorCommon.CreateTemplateResponse.parseFrom(response.getResponse());
    }

    private native int CreateInstanceNative(byte[] configuration, TemplateCreatorPropIrisInstance instance);
    private native int DeleteInstanceNative(TemplateCreatorPropIrisInstance instance);
    private native int CreateTemplateNative(TemplateCreatorPropIrisInstance instance, byte[] request, JNIProtoResponse response);
}
