package Tech5.OmniMatch;

import com.google.protobuf.ByteString;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Pictures drawn for the OmniMatch tests. */
public final class TestImages {
    private TestImages() {
    }

    /** A face-like oval with eyes and mouth on a light background; its box is (x, 30)-(x + 80, 130). */
    public static BufferedImage face(int x) {
        BufferedImage image = canvas(200, 160, new Color(230, 230, 230));
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(150, 110, 90));
        g.fillOval(x, 30, 80, 100);
        g.setColor(Color.BLACK);
        g.fillOval(x + 18, 65, 12, 8);
        g.fillOval(x + 50, 65, 12, 8);
        g.fillRect(x + 28, 105, 24, 5);
        g.dispose();
        return image;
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

    public static BufferedImage read(Common.Image image) {
        try {
            return ImageIO.read(image.getBytes().newInput());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
