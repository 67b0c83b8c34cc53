/*
 * Draws the camera guidance layer: a dimmed view with a clear square cut out at its centre, face
 * boxes mapped from image pixels to view pixels, and prompts to move closer, move away or hold
 * still. setImageSourceInfo and layout changes set a flag, and onDraw recomputes the scale and
 * crop offsets under the lock before drawing anything. drawOuterSquare runs before the face pass
 * because it sets the text row that pass uses. The square size and face-width limits stay zero
 * until init supplies them.
 */
package ai.tech5.digitalid.ui;

import Tech5.OmniMatch.FaceCommon;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.util.Preconditions;

import com.bridalor.safetynet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn on top of the camera preview. It dims everything outside a centered square,
 * draws the bounding boxes of detected faces and shows status text about the face width.
 *
 * <p>Face coordinates are expressed in terms of the image size and are scaled up to the view
 * size, and mirrored when the image is flipped.
 */
public class GraphicOverlay extends View {

    /**
     * Held by both setImageSourceInfo and onDraw, so a draw never sees a half-updated image size
     * and flip flag.
     */
    private final Object lock = new Object();
    private int previewWidth;
    /**
     * View pixels per image pixel. After updateTransformationIfNeeded both factors are equal, so
     * scale() uses this one for both axes.
     */
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    private boolean isImageFlipped;

    /**
     * Side of the centre square as a percentage of the view's shorter side. minFaceWidth and
     * maxFaceWidth are compared with face widths in image pixels.
     */
    private int boxWidth;
    private int minFaceWidth;
    private int maxFaceWidth;

    private List<FaceCommon.DetectedFace> detectedFaces = new ArrayList<>();
    private final Paint mBorderPaint;
    private final Paint faceBoxPaintFail, faceBoxPaintSuccess;
    private final Paint mTransparentViewPaint;
    private final TextPaint textPaint;

    /**
     * Set by drawOuterSquare on each draw and read by the face-box pass that follows it.
     */
    private int topStatusTextPosition;

    private final Matrix transformationMatrix = new Matrix();
    private boolean needUpdateTransformation = true;
    /**
     * How far the scaled image overflows the view on each side. It is subtracted so the
     * centre-cropped image lines up with the view.
     */
    private float postScaleWidthOffset;
    private float postScaleHeightOffset;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view size changes the scale and crop offsets, so the next draw recomputes them.
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            needUpdateTransformation = true;
        });

        // Gives the view its own software bitmap, so the CLEAR paint in drawOuterSquare erases the
        // dim colour to transparency and the preview shows through the square.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(15f);
        mBorderPaint.setColor(getResources().getColor(R.color.deep_dark_blue, null));

        faceBoxPaintFail = new Paint(Paint.ANTI_ALIAS_FLAG);
        faceBoxPaintFail.setStyle(Paint.Style.STROKE);
        faceBoxPaintFail.setStrokeWidth(5.0f);
        faceBoxPaintFail.setColor(Color.RED);


        faceBoxPaintSuccess = new Paint(Paint.ANTI_ALIAS_FLAG);
        faceBoxPaintSuccess.setStyle(Paint.Style.STROKE);
        faceBoxPaintSuccess.setStrokeWidth(5.0f);
        faceBoxPaintSuccess.setColor(Color.GREEN);

        // Clears the overlay color inside the square
        mTransparentViewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentViewPaint.setStyle(Paint.Style.FILL);
        mTransparentViewPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Updates the image information e.g., size and flipped state.
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        Preconditions.checkState(imageWidth > 0, "image width must be positive");
        Preconditions.checkState(imageHeight > 0, "image height must be positive");
        synchronized (lock) {
            previewWidth = imageWidth;
            previewHeight = imageHeight;
            isImageFlipped = isFlipped;
            needUpdateTransformation = true;
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return previewWidth;
    }

    public int getImageHeight() {
        return previewHeight;
    }

    private void updateTransformationIfNeeded() {
        // Returns early until an image size is known. The flag stays set, so the first draw after
        // setImageSourceInfo does the work.
        if (!needUpdateTransformation || previewWidth <= 0 || previewHeight <= 0) {
            return;
        }
        float viewAspectRatio = (float) getWidth() / getHeight();
        float imageAspectRatio = (float) previewWidth / previewHeight;
        postScaleWidthOffset = 0;
        postScaleHeightOffset = 0;
        // Fits the image to the dimension that needs less cropping. Example: a 1080x1920 view
        // (0.5625) and a 480x640 image (0.75) take the else branch. Both factors become 1920/640 =
        // 3, and the scaled width of 1440 overflows 1080 by 360, so postScaleWidthOffset is 180.
        if (viewAspectRatio > imageAspectRatio) {
            // The image needs to be vertically cropped to be displayed in this view.
            widthScaleFactor = (float) getWidth() / previewWidth;
            heightScaleFactor = widthScaleFactor;
            postScaleHeightOffset = ((float) getWidth() / imageAspectRatio - getHeight()) / 2;
        } else {
            // The image needs to be horizontally cropped to be displayed in this view.
            heightScaleFactor = (float) getHeight() / previewHeight;
            widthScaleFactor = heightScaleFactor;
            postScaleWidthOffset = ((float) getHeight() * imageAspectRatio - getWidth()) / 2;
        }

        transformationMatrix.reset();
        transformationMatrix.setScale(widthScaleFactor, heightScaleFactor);
        transformationMatrix.postTranslate(-postScaleWidthOffset, -postScaleHeightOffset);

        if (isImageFlipped) {
            transformationMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }

        needUpdateTransformation = false;
    }

    /**
     * Scales the provided length with the scale factor used by this view.
     */
    public float scale(float length) {
        return length * widthScaleFactor;
    }


    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    /**
     * Returns whether the image needs to be horizontally flipped before being drawn on the canvas.
     */
    public boolean isImageFlipped() {
        return isImageFlipped;
    }

    /**
     * Adjusts the supplied value from the image scale to the view scale.
     */
    public float translateX(float x) {
        if (isImageFlipped) {
            // Mirrors across the view width after scaling. With scale 3 and offset 180, x = 100
            // maps to 300 - 180 = 120, or to 1080 - 120 = 960 on a 1080-wide view when flipped.
            return getWidth() - (scale(x) - postScaleWidthOffset);
        } else {
            return scale(x) - postScaleWidthOffset;
        }
    }

    /**
     * Adjusts the supplied value from the image scale to the view scale.
     */
    public float translateY(float y) {
        return scale(y) - postScaleHeightOffset;
    }

    /**
     * Reads the square percentage and face-width limits. Drawing before this call uses the zero
     * defaults, which give an empty square.
     */
    public void init(AppSharedPreference appSharedPreference) {
        boxWidth = appSharedPreference.getBoxWidth();
        minFaceWidth = appSharedPreference.getMinFaceWidth();
        maxFaceWidth = appSharedPreference.getMaxFaceWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("TAG", "Draw onDraw()");
        synchronized (lock) {
            // Order matters here: the transform must be current before faces are mapped, and
            // drawOuterSquare must set topStatusTextPosition before the face text is placed.
            updateTransformationIfNeeded();
            drawOuterSquare(canvas);
            drawFaceBoundingBoxes(canvas, detectedFaces);
        }
    }

    /**
     * Replaces the faces to draw and requests a redraw.
     */
    public void drawFaceBoundingBoxes(List<FaceCommon.DetectedFace> detectedFaces) {
        // Copies the given faces into this view's own list, so later changes to the caller's list
        // do not affect drawing. Null or empty input clears the boxes.
        this.detectedFaces.clear();
        if (detectedFaces != null && !detectedFaces.isEmpty()) {
            this.detectedFaces.addAll(detectedFaces);
        }
        invalidate();
    }

    private void drawFaceBoundingBoxes(Canvas canvas, List<FaceCommon.DetectedFace> detectedFaces) {

        if (detectedFaces != null && !detectedFaces.isEmpty()) {
            for (FaceCommon.DetectedFace detectedFace : detectedFaces) {
                float left = translateX(detectedFace.getBbox().getLeft());
                float top = translateY(detectedFace.getBbox().getTop());
                float right = translateX(detectedFace.getBbox().getRight());
                float bottom = translateY(detectedFace.getBbox().getBottom());
                Paint paint = faceBoxPaintFail;
                // Width in image pixels, taken from the raw box, so the limits from preferences do
                // not depend on the view size.
                int faceWidth = Math.abs(detectedFace.getBbox().getLeft() -
                        detectedFace.getBbox().getRight());
                String statusText;
                // Example with limits 100 and 200: a width of 250 asks the user to move away and
                // 80 asks them to move closer, both drawn in red. A width of 150 falls in range,
                // draws green and asks the user to hold still.
                if (faceWidth > maxFaceWidth) {
                    statusText = "Bring Phone far from card";
                } else {
                    statusText = "Bring Phone closer towards card";
                }

                if (faceWidth >= minFaceWidth && faceWidth <= maxFaceWidth) {
                    paint = faceBoxPaintSuccess;
                    statusText = "Hold Phone still";
                }
                canvas.drawText(statusText, (float) getWidth() / 2, topStatusTextPosition, textPaint);
                canvas.drawText("Face width : " + faceWidth, (float) getWidth() / 2, topStatusTextPosition + 50, textPaint);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        } else {
            canvas.drawText("Face Not detected", (float) getWidth() / 2, topStatusTextPosition, textPaint);
            canvas.drawText("Face width : -", (float) getWidth() / 2, topStatusTextPosition + 50, textPaint);
        }
    }

    private void drawOuterSquare(Canvas canvas) {
        int width = Math.min(getWidth(), getHeight());
        Point center = new Point(getWidth() / 2, getHeight() / 2);
        // Example: a 1080x1920 view with boxWidth 80 gives an 864-pixel square from (108, 528) to
        // (972, 1392), with the status text at y = 398.
        int boxSize = (int) (width * (boxWidth / 100f));

        int left = center.x - (boxSize / 2);
        int right = center.x + (boxSize / 2);
        int top = center.y - (boxSize / 2);
        int bottom = center.y + (boxSize / 2);

        // Keeps the status text 130 pixels above the square, clamped to the top edge when the
        // square sits too high.
        topStatusTextPosition = top - 130 > 0 ? top - 130 : 0;
        // Dim the whole view, then clear the square and draw its border
        canvas.drawColor(getResources().getColor(R.color.facelink_overlay_color, null));
        canvas.drawRect(left, top, right, bottom, mTransparentViewPaint);
        canvas.drawRect(left, top, right, bottom, mBorderPaint);
        canvas.drawText("Fit Face and cryptograph inside Square", (float) getWidth() / 2, bottom + 100, textPaint);
    }


}
