// Stand-in for the native gallery matcher behind MatcherNative (libOmniMatchJNI): each instance
// keeps the records inserted into it; verification and identification score them against the
// captured record by how well their templates correlate (OmniMatchStandIn.scores).
package Tech5.OmniMatch.JNI.Matchers;

import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.JNI.JNIProtoResponse;
import Tech5.OmniMatch.JNI.OmniMatchStandIn;
import Tech5.OmniMatch.Matcher;
import Tech5.OmniMatch.MatcherCommon;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(className = "Tech5.OmniMatch.JNI.Matchers.MatcherNative")
public class ShadowMatcherNative {
    @Implementation
    protected int CreateInstanceNative(byte[] config, MatcherInstance instance) {
        return OmniMatchStandIn.call(() -> {
            Matcher.MatcherConfiguration.parseFrom(config);
            return OmniMatchStandIn.open(instance, new LinkedHashMap<String, MatcherCommon.Record>());
        });
    }

    @Implementation
    protected int DeleteInstanceNative(MatcherInstance instance) {
        return OmniMatchStandIn.close(instance);
    }

    @Implementation
    protected int InsertRecordNative(MatcherInstance instance, byte[] request) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            MatcherCommon.Record record = Matcher.InsertRecordRequest.parseFrom(request).getRecord();
            if (record.getId().isEmpty()) return Common.ResultCode.InvalidArgument_VALUE;
            if (gallery.containsKey(record.getId())) return Common.ResultCode.RecordAlreadyExists_VALUE;
            gallery.put(record.getId(), record);
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int UpdateRecordNative(MatcherInstance instance, byte[] request) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            MatcherCommon.Record record = Matcher.UpdateRecordRequest.parseFrom(request).getRecord();
            if (!gallery.containsKey(record.getId())) return Common.ResultCode.RecordNotFound_VALUE;
            gallery.put(record.getId(), record);
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int DeleteRecordNative(MatcherInstance instance, byte[] idRequest) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) ->
                gallery.remove(Common.IdRequest.parseFrom(idRequest).getId()) == null
                        ? Common.ResultCode.RecordNotFound_VALUE : Common.ResultCode.Success_VALUE);
    }

    @Implementation
    protected int GetFinalGallerySizeNative(MatcherInstance instance, GallerySize response) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            response.setSize(gallery.size());
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int IsRecordExistNative(MatcherInstance instance, byte[] idRequest, RecordExists response) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            response.setRecordExists(gallery.containsKey(Common.IdRequest.parseFrom(idRequest).getId()));
            return Common.ResultCode.Success_VALUE;
        });
    }

    @Implementation
    protected int VerifyRecordOneToOneNative(MatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(() -> {
            Matcher.VerifyRecord1to1Request verify = Matcher.VerifyRecord1to1Request.parseFrom(request);
            return verify(instance, verify.getCapturedRecord(), List.of(verify.getReferenceId()), result);
        });
    }

    @Implementation
    protected int VerifyRecordOneToFewNative(MatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(() -> {
            Matcher.VerifyRecord1toFewRequest verify = Matcher.VerifyRecord1toFewRequest.parseFrom(request);
            return verify(instance, verify.getCapturedRecord(), verify.getReferenceIdsList(), result);
        });
    }

    private static int verify(MatcherInstance instance, MatcherCommon.Record captured, List<String> ids, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            List<MatcherCommon.Candidate> candidates = new ArrayList<>();
            for (String id : ids) {
                MatcherCommon.Record reference = gallery.get(id);
                if (reference == null) return Common.ResultCode.RecordNotFound_VALUE;
                MatcherCommon.BioScores scores = OmniMatchStandIn.scores(captured, reference);
                if (scores == null) return Common.ResultCode.IncompatibleTemplates_VALUE;
                candidates.add(MatcherCommon.Candidate.newBuilder().setId(id).setScores(scores).build());
            }
            candidates.sort(BEST_FIRST);
            return OmniMatchStandIn.reply(result, Matcher.RecordsResult.newBuilder().setResultCode(Common.ResultCode.Success)
                    .addAllCandidates(candidates).build());
        });
    }

    @Implementation
    protected int IdentifyRecordNative(MatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            Matcher.IdentifyRecordRequest identify = Matcher.IdentifyRecordRequest.parseFrom(request);
            return OmniMatchStandIn.reply(result, identify(gallery, identify.getCapturedRecord(), identify.getMatchingParameters()));
        });
    }

    @Implementation
    protected int BulkIdentifyNative(MatcherInstance instance, byte[] request, JNIProtoResponse result) {
        return OmniMatchStandIn.call(instance, (Map<String, MatcherCommon.Record> gallery) -> {
            Matcher.BulkIdentifyRequest bulk = Matcher.BulkIdentifyRequest.parseFrom(request);
            Matcher.BatchRecordsResult.Builder batch = Matcher.BatchRecordsResult.newBuilder().setResultCode(Common.ResultCode.Success);
            for (MatcherCommon.Record captured : bulk.getCapturedRecordsList()) {
                batch.addResults(identify(gallery, captured, bulk.getMatchingParameters()));
            }
            return OmniMatchStandIn.reply(result, batch.build());
        });
    }

    private static final Comparator<MatcherCommon.Candidate> BEST_FIRST =
            Comparator.comparingDouble((MatcherCommon.Candidate c) -> OmniMatchStandIn.top(c.getScores())).reversed();

    /** Gallery records scoring at least the threshold, best first, at most maxCandidates (0: all). */
    private static Matcher.RecordsResult identify(Map<String, MatcherCommon.Record> gallery, MatcherCommon.Record captured,
                                                  MatcherCommon.MatchingParameters parameters) {
        List<MatcherCommon.Candidate> candidates = new ArrayList<>();
        for (MatcherCommon.Record reference : gallery.values()) {
            MatcherCommon.BioScores scores = OmniMatchStandIn.scores(captured, reference);
            if (scores != null && OmniMatchStandIn.top(scores) >= parameters.getLogFARThreshold()) {
                candidates.add(MatcherCommon.Candidate.newBuilder().setId(reference.getId()).setScores(scores).build());
            }
        }
        candidates.sort(BEST_FIRST);
        int max = parameters.getMaxCandidates();
        return Matcher.RecordsResult.newBuilder().setResultCode(Common.ResultCode.Success)
                .addAllCandidates(max > 0 && candidates.size() > max ? candidates.subList(0, max) : candidates).build();
    }
}
