package Tech5.OmniMatch;

import android.graphics.Bitmap;

import com.google.protobuf.ByteString;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Pictures drawn for the tests. */
public final class TestImages {
    private TestImages() {
    }

    /** A face-like oval with eyes and mouth on a light background; its box is (x, 30)-(x + 80, 130). */
    public static BufferedImage face(int x) {
        return face(x, 80);
    }

    /** The face of the given width, 100 high, at (x, 30) on a light 200x160 background. */
    public static BufferedImage face(int x, int width) {
        BufferedImage image = canvas(200, 160, new Color(230, 230, 230));
        Graphics2D g = image.createGraphics();
        drawFace(g, x, 30, width, 100);
        g.dispose();
        return image;
    }

    /** A skin-coloured oval filling the box, with eyes and mouth placed for its size. */
    public static void drawFace(Graphics2D g, int x, int y, int width, int height) {
        g.setColor(new Color(150, 110, 90));
        g.fillOval(x, y, width, height);
        g.setColor(Color.BLACK);
        g.fillOval(x + width * 18 / 80, y + height * 35 / 100, width * 12 / 80, height * 8 / 100);
        g.fillOval(x + width * 50 / 80, y + height * 35 / 100, width * 12 / 80, height * 8 / 100);
        g.fillRect(x + width * 28 / 80, y + height * 75 / 100, width * 24 / 80, height * 5 / 100);
    }

    /** Dark and light stripes across the whole picture, nothing like a face. */
    public static BufferedImage stripes() {
        BufferedImage image = canvas(200, 160, Color.WHITE);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.DARK_GRAY);
        for (int y = 0; y < 160; y += 40) g.fillRect(0, y, 200, 20);
        g.dispose();
        return image;
    }

    public static BufferedImage canvas(int w, int h, Color background) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    public static byte[] bytes(BufferedImage image, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Common.Image image(BufferedImage image, Common.ImageFormat format) {
        return Common.Image.newBuilder().setBytes(ByteString.copyFrom(bytes(image, format.name().toLowerCase()))).setFormat(format).build();
    }

    /**
     * A 200x160 dark camera frame with a skin-coloured 80x80 face at (60,40) and a darker 30x30
     * patch in it; a textured face alternates two skin tones pixel by pixel.
     */
    public static Bitmap cameraFrame(boolean textured) {
        Bitmap frame = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(android.graphics.Color.rgb(40, 60, 90));
        int[] face = new int[80 * 80];
        for (int i = 0; i < face.length; i++)
            face[i] = textured && i % 2 == 0 ? android.graphics.Color.rgb(230, 170, 140) : android.graphics.Color.rgb(200, 140, 110);
        frame.setPixels(face, 0, 80, 60, 40, 80, 80);
        Arrays.fill(face, android.graphics.Color.rgb(110, 50, 40));
        frame.setPixels(face, 0, 30, 85, 65, 30, 30);
        return frame;
    }

    /** Saves the frame as PNG, as the capture stand-ins' camera folder holds it. */
    public static void save(Bitmap frame, File png) throws IOException {
        try (FileOutputStream out = new FileOutputStream(png)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static BufferedImage read(Common.Image image) {
        try {
            return ImageIO.read(image.getBytes().newInput());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
