/*
 * Contract for quality assessment: AssessQuality maps an instance and a request to a response and
 * may throw OmniMatchException.
 */
package Tech5.OmniMatch.JNI.Quality;

import Tech5.OmniMatch.JNI.OmniMatchException;

public interface QualityAssessor<I, Req, Resp> {
    Resp AssessQuality(I instance, Req request) throws OmniMatchException;
}
