/*
 * Stands in for the native library of the cryptograph client (libT5-cryptographClient), which
 * cannot be had here. Its licence check always refuses, so the client never gets an SDK object;
 * the decode natives behind that check read the stand-in server's cryptograph images (a grid of
 * QR-code blocks framed by grid lines) back to the data they carry.
 */
package ai.tech5.sdk.abis.cryptograph;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@Implements(className = "ai.tech5.sdk.abis.cryptograph.T5CryptoClient")
public class ShadowT5CryptoClient {

    /**
     * Refuses every licence. The Java side's retVal cannot be written from here (an Integer), so
     * it keeps its initial errorUnknown and the client reports a bad licence.
     */
    @Implementation
    protected static String checkLicenseNative(Context context, String licData, Integer retVal) {
        return "No licence for the cryptograph client";
    }

    @Implementation
    protected String getVersion(long object) {
        return "stand-in 1.0";
    }

    @Implementation
    protected int decode(long object, byte[] compactData, String password, byte[] encodingProfile,
                         Integer encodingProfileSize, Long time, int[] fields, Integer barCount) {
        return readInto(compactData, encodingProfile);
    }

    @Implementation
    protected int decodeCompact(long object, byte[] image, String password, byte[] encodingProfile,
                                Integer profileSize, Long time, int[] fields, Integer barCount) {
        return readInto(image, encodingProfile);
    }

    private static int readInto(byte[] image, byte[] out) {
        byte[] data = readPayload(image);
        if (data == null)
            return ResultCode.errorDecode;
        if (data.length > out.length)
            return ResultCode.errorLowMemoryResult;
        System.arraycopy(data, 0, out, 0, data.length);
        return ResultCode.successful;
    }

    /**
     * The bytes of the blocks, row by row; null when the image holds no readable grid.
     */
    public static byte[] readPayload(byte[] imageBytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageBytes));
            if (image == null)
                return null;
            int width = image.getWidth(), height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            // Grid lines: rows dark over (nearly) the widest dark run, then columns dark over the
            // whole height between the first and the last such row.
            int[] rowDark = new int[height];
            int maxRow = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)
                    if (isDark(pixels[y * width + x]))
                        rowDark[y]++;
                maxRow = Math.max(maxRow, rowDark[y]);
            }
            List<int[]> rowLines = new ArrayList<>();
            for (int y = 0; y < height; y++)
                if (maxRow > 0 && rowDark[y] >= maxRow * 0.95)
                    addToBands(rowLines, y);
            if (rowLines.size() < 2)
                return null;
            int top = rowLines.get(0)[0], bottom = rowLines.get(rowLines.size() - 1)[1];
            List<int[]> colLines = new ArrayList<>();
            for (int x = 0; x < width; x++) {
                boolean line = true;
                for (int y = top; y <= bottom && line; y++)
                    line = isDark(pixels[y * width + x]);
                if (line)
                    addToBands(colLines, x);
            }
            if (colLines.size() < 2)
                return null;

            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "ISO-8859-1");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int r = 0; r + 1 < rowLines.size(); r++) {
                for (int c = 0; c + 1 < colLines.size(); c++) {
                    int left = colLines.get(c)[1] + 1, cellTop = rowLines.get(r)[1] + 1;
                    int cellWidth = colLines.get(c + 1)[0] - left, cellHeight = rowLines.get(r + 1)[0] - cellTop;
                    if (cellWidth <= 0 || cellHeight <= 0 || isBlank(pixels, width, left, cellTop, cellWidth, cellHeight))
                        continue;
                    BinaryBitmap cell = new BinaryBitmap(new HybridBinarizer(source.crop(left, cellTop, cellWidth, cellHeight)));
                    out.write(new QRCodeReader().decode(cell, hints).getText().getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return out.size() == 0 ? null : out.toByteArray();
        } catch (IOException | ReaderException e) {
            return null;
        }
    }

    private static void addToBands(List<int[]> bands, int at) {
        if (!bands.isEmpty() && bands.get(bands.size() - 1)[1] == at - 1)
            bands.get(bands.size() - 1)[1] = at;
        else
            bands.add(new int[]{at, at});
    }

    private static boolean isBlank(int[] pixels, int width, int left, int top, int w, int h) {
        for (int y = top; y < top + h; y++)
            for (int x = left; x < left + w; x++)
                if (isDark(pixels[y * width + x]))
                    return false;
        return true;
    }

    private static boolean isDark(int rgb) {
        return ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) < 3 * 128;
    }
}
