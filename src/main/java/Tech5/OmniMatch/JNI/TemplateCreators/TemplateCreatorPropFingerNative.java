/*
 * Creates fingerprint templates in two forms through one native-backed instance built from a
 * BaseConfiguration. CreateTemplate and CreateMinexTemplate follow the same path: check the
 * instance, serialize the request, and call the matching native method with the instance and a
 * fresh response holder. Both throw OmniMatchException on any code other than Success, then parse
 * the holder's bytes into the response type for that form. The same instance serves both methods
 * until DeleteInstance is called, and parse failures reach the caller as
 * InvalidProtocolBufferException.
 */
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;
import Tech5.OmniMatch.TemplateCreatorPropFinger;

import com.google.protobuf.InvalidProtocolBufferException;

public class TemplateCreatorPropFingerNative implements NativeEntity<Common.BaseConfiguration,
        TemplateCreatorPropFingerInstance>,
        TemplateCreator<TemplateCreatorPropFingerInstance, TemplateCreatorPropFinger.CreatePropFingerTemplateRequest,
                TemplateCreatorPropFinger.CreatePropFingerTemplateResponse>
{
    static {
        // Loaded when the class initializes, before any native method here can be called.
        System.loadLibrary(Constants.JNI_LIB);
    }

    @Override
    public TemplateCreatorPropFingerInstance CreateInstance(Common.BaseConfiguration configuration) throws OmniMatchException {
        TemplateCreatorPropFingerInstance instance = new TemplateCreatorPropFingerInstance();

        // Only a Success code lets the new instance object reach the caller.
        int result = CreateInstanceNative(configuration.toByteArray(), instance);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return instance;
    }

    @Override
    public Common.ResultCode DeleteInstance(TemplateCreatorPropFingerInstance instance) throws OmniMatchException {
        assertValidInstance(instance);
        int result = DeleteInstanceNative(instance);

        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        // Always Success here, because every other code throws above.
        return Common.ResultCode.forNumber(result);
    }

    @Override
    public TemplateCreatorPropFinger.CreatePropFingerTemplateResponse CreateTemplate(TemplateCreatorPropFingerInstance instance,
                                                           TemplateCreatorPropFinger.CreatePropFingerTemplateRequest request)
            throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(instance);
        JNIProtoResponse response = new JNIProtoResponse();
        int result = CreateTemplateNative(instance, request.toByteArray(), response);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return TemplateCreatorPropFinger.CreatePropFingerTemplateResponse.parseFrom(response.getResponse());
    }

    /**
     * Not part of the TemplateCreator interface, so it is reachable only through this concrete
     * type. It differs from CreateTemplate only in its request and response messages and in the
     * native method it calls.
     */
    public TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse CreateMinexTemplate(TemplateCreatorPropFingerInstance instance,
                                               TemplateCreatorPropFinger.CreateMinexPropFingerTemplateRequest request)
            throws OmniMatchException, InvalidProtocolBufferException {
        assertValidInstance(instance);
        JNIProtoResponse response = new JNIProtoResponse();
        int result = CreateMinexTemplateNative(instance, request.toByteArray(), response);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return TemplateCreatorPropFinger.CreateMinexPropFingerTemplateResponse.parseFrom(response.getResponse());
    }

    private native int CreateInstanceNative(byte[] configuration, TemplateCreatorPropFingerInstance instance);
    private native int DeleteInstanceNative(TemplateCreatorPropFingerInstance instance);
    private native int CreateTemplateNative(TemplateCreatorPropFingerInstance instance, byte[] request, JNIProtoResponse response);
    private native int CreateMinexTemplateNative(TemplateCreatorPropFingerInstance instance,
                                                 byte[] request, JNIProtoResponse response);
}
