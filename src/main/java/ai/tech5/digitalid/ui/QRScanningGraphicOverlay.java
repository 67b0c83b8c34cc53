/*
 * Draws a scan frame: everything outside a centred square is dimmed, the square is left
 * transparent, and it is outlined with a thick border.
 */
package ai.tech5.digitalid.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.bridalor.safetynet.R;

public class QRScanningGraphicOverlay extends View {

    private final Paint m_borderPaint;
    private final Paint m_transparentViewPaint;

    public QRScanningGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Software layer so the CLEAR xfermode cuts a hole through the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        m_borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_borderPaint.setStyle(Paint.Style.STROKE);
        m_borderPaint.setStrokeWidth(15f);
        m_borderPaint.setColor(context.getResources().getColor(R.color.deep_dark_blue));

        m_transparentViewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_transparentViewPaint.setStyle(Paint.Style.FILL);
        m_transparentViewPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        int rectSize = (int) (Math.min(getWidth(), getHeight()) * 0.80);
        float left = centerX - rectSize / 2f;
        float top = centerY - rectSize / 2f;
        float right = centerX + rectSize / 2f;
        float bottom = centerY + rectSize / 2f;
        canvas.drawRect(left, top, right, bottom, m_borderPaint);
        // Order matters: the fill dims the whole canvas, the CLEAR rectangle punches the square
        // back to transparent, and the last border is drawn on top so it stays visible.
        canvas.drawColor(getResources().getColor(R.color.facelink_overlay_color, null));
        canvas.drawRect(left, top, right, bottom, m_transparentViewPaint);
        canvas.drawRect(left, top, right, bottom, m_borderPaint);

    }
}
