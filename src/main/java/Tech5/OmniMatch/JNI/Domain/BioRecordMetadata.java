/*
 * Carries descriptive data about one biometric record, with its dates kept as unvalidated strings.
 * It can be filled by Lombok's builder, by the create factory, or by the no-argument constructor
 * and setters, and it exposes each field through a getter.
 */
package Tech5.OmniMatch.JNI.Domain;

import Tech5.OmniMatch.BioCommon;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Builder
public class BioRecordMetadata {
    private String id;
    private String algorithm;
    private BioCommon.BioType biometricType;
    private String generatedDate;
    private String validTo;
    private String position;

    /**
     * Calls the private all-args constructor, so the arguments must follow field declaration
     * order; nothing is validated.
     */
    public static BioRecordMetadata create(String id, String algorithm, BioCommon.BioType biometricType, String generatedDate, String validTo, String position) {
        return new BioRecordMetadata(id, algorithm, biometricType, generatedDate, validTo, position);
    }

    public String getId() {
        return this.id;
    }

    public String getAlgorithm() {
        return this.algorithm;
    }

    public BioCommon.BioType getBiometricType() {
        return this.biometricType;
    }

    public String getGeneratedDate() {
        return this.generatedDate;
    }

    public String getValidTo() {
        return this.validTo;
    }

    public String getPosition() {
        return this.position;
    }
}
