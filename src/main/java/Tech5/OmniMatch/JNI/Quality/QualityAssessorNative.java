/*
 * Bridges quality assessment to a native library. A configuration message is serialized to bytes
 * to create a native-backed instance, and each request is serialized and passed with that instance
 * to native code. The bytes the native call leaves behind are parsed back into a response message.
 * Every native call returns an integer result code, and any value other than Success becomes an
 * OmniMatchException. DeleteInstance and AssessQuality check the instance before crossing into
 * native code.
 */
package Tech5.OmniMatch.JNI.Quality;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.Constants;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.NativeEntity;
import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public class QualityAssessorNative implements QualityAssessor<QualityAssessorInstance, Tech5.OmniMatch.QualityAssessor.AssessQualityRequest,
        Tech5.OmniMatch.QualityAssessor.AssessQualityResponse>, NativeEntity<Tech5.OmniMatch.QualityAssessor.QualityAssessorConfiguration,
        QualityAssessorInstance>
{
    static {
        // Loads the native library once, when the class is first initialized; if it cannot be
        // found, class initialization fails before any method here can run.
        System.loadLibrary(Constants.JNI_LIB);
    }


    @Override
    public QualityAssessorInstance CreateInstance(
            Tech5.OmniMatch.QualityAssessor.QualityAssessorConfiguration configuration) throws OmniMatchException {
        QualityAssessorInstance instance = new QualityAssessorInstance();

        // The freshly constructed instance object is handed to the native call along with the
        // configuration bytes, and it is returned only if that call reports Success.
        int result = CreateInstanceNative(configuration.toByteArray(), instance);
        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        return instance;
    }

    @Override
    public Common.ResultCode DeleteInstance(QualityAssessorInstance instance) throws OmniMatchException {
        assertValidInstance(instance);
        int result = DeleteInstanceNative(instance);

        if (result != Common.ResultCode.Success.getNumber()){
            throw new OmniMatchException(Common.ResultCode.forNumber(result));
        }

        // Every non-Success code throws above, so this line only ever returns Success.
        return Common.ResultCode.forNumber(result);
    }

    @Override
    public Tech5.OmniMatch.QualityAssessor.AssessQualityResponse AssessQuality(QualityAssessorInstance instance,
                                                Tech5.OmniMatch.QualityAssessor.AssessQualityRequest request) throws OmniMatchException {
        try {
            assertValidInstance(instance);

            JNIProtoResponse response = new JNIProtoResponse();
            int result = AssessQualityNative(instance, request.toByteArray(), response);
            if (result != Common.ResultCode.Success.getNumber()){
                throw new OmniMatchException(Common.ResultCode.forNumber(result));
            }

            // A parse failure here lands in the catch below and is rewrapped as
            // OmniMatchException, so callers of this method see one checked exception type.
            return Tech5.OmniMatch.QualityAssessor.AssessQualityResponse.parseFrom(response.getResponse());

        }
        catch (InvalidProtocolBufferException pEx){
            throw new OmniMatchException(pEx.getMessage(), pEx);
        }
    }

    private native int CreateInstanceNative(byte[] configuration, QualityAssessorInstance instance);
    private native int DeleteInstanceNative(QualityAssessorInstance instance);
    private native int AssessQualityNative(QualityAssessorInstance instance, byte[] request, JNIProtoResponse response);
}
