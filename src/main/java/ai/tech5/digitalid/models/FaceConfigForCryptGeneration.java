/*
 * Bundles three options for crypt generation: whether to add a face template, whether to add a
 * compressed image, and the compression level. No range check is made on the level.
 */
package ai.tech5.digitalid.models;

public class FaceConfigForCryptGeneration {

    private boolean includeFaceTemplate ;

    private boolean includeCompressedImage;

    private int compressionLevel;

    public boolean isIncludeFaceTemplate() {
        return includeFaceTemplate;
    }

    public void setIncludeFaceTemplate(boolean includeFaceTemplate) {
        this.includeFaceTemplate = includeFaceTemplate;
    }

    public boolean isIncludeCompressedImage() {
        return includeCompressedImage;
    }

    public void setIncludeCompressedImage(boolean includeCompressedImage) {
        this.includeCompressedImage = includeCompressedImage;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    /**
     * This is the only constructor, so every instance starts with all three options given
     * explicitly; the setters can change them afterwards.
     */
    public FaceConfigForCryptGeneration(boolean includeFaceTemplate, boolean includeCompressedImage, int compressionLevel) {
        this.includeFaceTemplate = includeFaceTemplate;
        this.includeCompressedImage = includeCompressedImage;
        this.compressionLevel = compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }
}
