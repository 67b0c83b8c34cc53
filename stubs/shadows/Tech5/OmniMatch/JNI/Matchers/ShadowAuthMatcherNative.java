// Stand-in for the native authentication matcher behind AuthMatcherNative (libOmniMatchJNI): scores
// two records or two Minex templates by how well their templates correlate (OmniMatchStandIn.logFAR).
package Tech5.OmniMatch.JNI.Matchers;

import Tech5.OmniMatch.AuthMatcher;
import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.MatcherCommon;

import com.google.protobuf.ByteString;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative")
public class ShadowAuthMatcherNative {
    @Implementation
    protected int CreateInstanceNative(byte[] config, AuthMatcherInstance instance) {
        return OmniMatchStandIn.create(instance, AuthMatcher.AuthMatcherConfiguration.parser(), config);
    }

    @Implementation
    protected int DeleteInstanceNative(AuthMatcherInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int VerifyRecord(AuthMatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, state -> {
            AuthMatcher.AuthVerifyRecordRequest verify = AuthMatcher.AuthVerifyRecordRequest.parseFrom(request);
            MatcherCommon.BioScores scores = OmniMatchStandIn.scores(verify.getCapturedRecord(), verify.getReferenceRecord());
            if (scores == null) {
                return Common.ResultCode.IncompatibleTemplates_VALUE;
            }
            return OmniMatchStandIn.reply(result, MatcherCommon.RecordResult.newBuilder().setResultCode(Common.ResultCode.Success)
                    .setCandidate(MatcherCommon.Candidate.newBuilder().setId(verify.getReferenceRecord().getId()).setScores(scores))
                    .build());
        });
    }

    @Implementation
    protected int VerifyMinexRecord(AuthMatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, state -> {
            AuthMatcher.AuthVerifyMinexRecordRequest verify = AuthMatcher.AuthVerifyMinexRecordRequest.parseFrom(request);
            BioCommon.Template captured = minexGrey(verify.getCapturedTemplate(), verify.getMinexTemplateTypeValue());
            BioCommon.Template reference = minexGrey(verify.getReferenceTemplate(), verify.getMinexTemplateTypeValue());
            Float logFAR = captured == null || reference == null ? null : OmniMatchStandIn.logFAR(captured, reference);
            if (logFAR == null) {
                return Common.ResultCode.IncompatibleTemplates_VALUE;
            }
            return OmniMatchStandIn.reply(result, MatcherCommon.BioScoresResult.newBuilder().setResultCode(Common.ResultCode.Success)
                    .setScores(MatcherCommon.BioScores.newBuilder().setFinger(OmniMatchStandIn.score(logFAR)))
                    .build());
        });
    }

    /** The grey values of a Minex template of the given type; null for any other template. */
    private static BioCommon.Template minexGrey(BioCommon.Template template, int minexType) {
        ByteString data = template.getData();
        if (template.getType() != BioCommon.TemplateType.FingerMinex || data.size() < OmniMatchStandIn.MINEX_HEADER
                || data.byteAt(0) != minexType) {
            return null;
        }
        int side = data.byteAt(1);
        if (data.size() < OmniMatchStandIn.MINEX_HEADER + side * side) {
            return null;
        }
        return template.toBuilder()
                .setData(data.substring(OmniMatchStandIn.MINEX_HEADER, OmniMatchStandIn.MINEX_HEADER + side * side)).build();
    }
}
