/*
 * Holds a match outcome: demographics text, a score and a face image file name, each null until
 * set.
 */
package ai.tech5.digitalid.models;

public class MatchResponse {

    private String demographics;

    /**
     * Boxed Float, so a missing score is null, and unboxing it to float would throw
     * NullPointerException.
     */
    private Float matchScore;

    private String faceImageFileName;

    public String getDemographics() {
        return demographics;
    }

    public void setDemographics(String demographics) {
        this.demographics = demographics;
    }

    public Float getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(Float matchScore) {
        this.matchScore = matchScore;
    }

    public String getFaceImageFileName() {
        return faceImageFileName;
    }

    public void setFaceImageFileName(String faceImageFileName) {
        this.faceImageFileName = faceImageFileName;
    }
}
