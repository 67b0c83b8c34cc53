package ai.tech5.digitalid.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The "pipeline" part of the enrol request: it tells the server how to build the cryptograph.
 * Sections left unset are null and Gson leaves them out of the JSON.
 */
public class Pipeline {

    private FaceParams facePipeline;
    private ArrayList<FingerParams> fingerParams;
    private BarcodeParams barcodeGenerationParameters;
    private EmailParams emailParams;
    /**
     * Field name ("face_template", "compressed_image" or "finger_template_<position>") to the
     * parameters it is encrypted with.
     */
    private HashMap<String, ArrayList<EncryptionParams>> encryption;

    public void setFacePipeline(FaceParams facePipeline) {
        this.facePipeline = facePipeline;
    }

    public void setFingerParams(ArrayList<FingerParams> fingerParams) {
        this.fingerParams = fingerParams;
    }

    public void setBarcodeGenerationParameters(BarcodeParams barcodeGenerationParameters) {
        this.barcodeGenerationParameters = barcodeGenerationParameters;
    }

    public void setEmailParams(EmailParams emailParams) {
        this.emailParams = emailParams;
    }

    public void setEncryption(HashMap<String, ArrayList<EncryptionParams>> encryption) {
        this.encryption = encryption;
    }
}
