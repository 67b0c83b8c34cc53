package ai.tech5.digitalid.models;

/**
 * The face part of the pipeline when the server does the face processing (back-end mode).
 */
public class FaceParams {

    private boolean includeFaceTemplate;
    /**
     * The least confidence the server accepts for a detected face.
     */
    private float faceDetectionThreshold;
    /**
     * How many faces the server takes from the image.
     */
    private int maxFaces;
    private boolean includeCompressedImage;
    private int compressionLevel;

    public FaceParams(boolean includeFaceTemplate, float faceDetectionThreshold, int maxFaces, boolean includeCompressedImage, int compressionLevel) {
        this.includeFaceTemplate = includeFaceTemplate;
        this.faceDetectionThreshold = faceDetectionThreshold;
        this.maxFaces = maxFaces;
        this.includeCompressedImage = includeCompressedImage;
        this.compressionLevel = compressionLevel;
    }
}
