/*
 * Maps an instance and a request to a response; Detect may throw OmniMatchException or
 * InvalidProtocolBufferException.
 */
package Tech5.OmniMatch.JNI.Detectors;

import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public interface BioDetector<I, Req, Resp> {
    Resp Detect(I instance, Req request) throws OmniMatchException, InvalidProtocolBufferException;
}
