/*
 * Maps an instance and a request to a response through CreateTemplate, which may throw
 * OmniMatchException or InvalidProtocolBufferException.
 */
package Tech5.OmniMatch.JNI.TemplateCreators;

import Tech5.OmniMatch.JNI.OmniMatchException;

import com.google.protobuf.InvalidProtocolBufferException;

public interface TemplateCreator<I, Req, Resp> {
    Resp CreateTemplate(I instance, Req request) throws OmniMatchException, InvalidProtocolBufferException;
}
