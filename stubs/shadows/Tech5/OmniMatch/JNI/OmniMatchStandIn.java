// Stand-in for the image work of the OmniMatch native library (libOmniMatchJNI), shared by the
// shadows of the JNI wrappers. Not the real algorithms: images are decoded with javax.imageio,
// objects are the regions that differ from the image border, faces are the skin-coloured regions
// (FaceFinder, as the face SDK's stand-in finds them), templates are the downsampled grey pixels
// (of the face alone for a face template), and a score grows with how well two templates correlate.
package Tech5.OmniMatch.JNI;

import Tech5.OmniMatch.BioCommon;
import Tech5.OmniMatch.Common;
import Tech5.OmniMatch.FaceCommon;
import Tech5.OmniMatch.MatcherCommon;
import Tech5.OmniMatch.TemplateCreatorCommon;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.ralvanor.camerakit.FaceFinder;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public final class OmniMatchStandIn {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /** Live native instances: handle -> what the instance keeps (its configuration, a gallery...). */
    private static final Map<Long, Object> INSTANCES = new ConcurrentHashMap<>();
    /** A Minex template starts with its Minex type and its side, then two spare bytes. */
    public static final int MINEX_HEADER = 4;

    /** Template side (pixels per row) per template type; the template holds side * side bytes. */
    public static int side(BioCommon.TemplateType type) {
        switch (type) {
            case FingerProp: return 24;
            case FingerMinex: return 32;
            default: return 16;
        }
    }

    public static int maxTemplateSize(BioCommon.TemplateType type) {
        int side = side(type);
        return type == BioCommon.TemplateType.FingerMinex ? MINEX_HEADER + side * side : side * side;
    }

    private OmniMatchStandIn() {
    }

    /** A native call body; a request that does not parse makes the call return InvalidArgument. */
    public interface Call {
        int run() throws InvalidProtocolBufferException;
    }

    public static int call(Call call) {
        try {
            return call.run();
        } catch (InvalidProtocolBufferException e) {
            return Common.ResultCode.InvalidArgument_VALUE;
        }
    }

    /** A native call on an instance, given what the instance keeps. */
    public interface InstanceCall<S> {
        int run(S state) throws InvalidProtocolBufferException;
    }

    /** Runs body with the instance's state; InvalidInstance when the handle is not a live instance. */
    @SuppressWarnings("unchecked")
    public static <S> int call(Instance instance, InstanceCall<S> body) {
        S state = (S) INSTANCES.get(instance.getValue());
        return state == null ? Common.ResultCode.InvalidInstance_VALUE : call(() -> body.run(state));
    }

    /** A new live instance keeping state. */
    public static int open(Instance instance, Object state) {
        long handle = NEXT_HANDLE.getAndIncrement();
        INSTANCES.put(handle, state);
        instance.setValue(handle);
        return Common.ResultCode.Success_VALUE;
    }

    /** The CreateInstance call: a new instance keeping its parsed configuration. */
    public static int create(Instance instance, Parser<?> configurationParser, byte[] configuration) {
        return call(() -> open(instance, configurationParser.parseFrom(configuration)));
    }

    /** The DeleteInstance call. */
    public static int close(Instance instance) {
        return INSTANCES.remove(instance.getValue()) == null
                ? Common.ResultCode.InvalidInstance_VALUE : Common.ResultCode.Success_VALUE;
    }

    /** Hands the answer to the Java side: the call succeeded. */
    public static int reply(JNIProtoResponse response, MessageLite answer) {
        response.setResponse(answer.toByteArray());
        return Common.ResultCode.Success_VALUE;
    }

    /** Decodes PNG, JPEG, BMP or GIF bytes whatever format the message claims; null otherwise. */
    public static BufferedImage decode(Common.Image image) {
        try {
            return ImageIO.read(new ByteArrayInputStream(image.getBytes().toByteArray()));
        } catch (IOException e) {
            return null;
        }
    }

    /** The request's images decoded, or null when one of them does not decode. */
    public static List<BufferedImage> decode(List<Common.Image> images) {
        List<BufferedImage> decoded = new ArrayList<>();
        for (Common.Image image : images) {
            BufferedImage pixels = decode(image);
            if (pixels == null) {
                return null;
            }
            decoded.add(pixels);
        }
        return decoded;
    }

    /** Null for a format javax.imageio cannot write (WSQ). */
    public static Common.Image encode(BufferedImage image, Common.ImageFormat format, float jpegQuality) {
        String name = format == Common.ImageFormat.JPEG ? "jpeg"
                : format == Common.ImageFormat.PNG ? "png" : format == Common.ImageFormat.BMP ? "bmp" : null;
        if (name == null) {
            return null;
        }
        BufferedImage rgb = image;
        if (format != Common.ImageFormat.PNG && image.getType() != BufferedImage.TYPE_INT_RGB
                && image.getType() != BufferedImage.TYPE_BYTE_GRAY) {
            rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = rgb.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName(name).next();
        try (MemoryCacheImageOutputStream stream = new MemoryCacheImageOutputStream(out)) {
            writer.setOutput(stream);
            ImageWriteParam param = writer.getDefaultWriteParam();
            if (format == Common.ImageFormat.JPEG) {
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionQuality(jpegQuality);
            }
            writer.write(null, new IIOImage(rgb, null, null), param);
        } catch (IOException e) {
            return null;
        } finally {
            writer.dispose();
        }
        return Common.Image.newBuilder().setBytes(ByteString.copyFrom(out.toByteArray())).setFormat(format).build();
    }

    public static BufferedImage scale(BufferedImage image, int width, int height, int type) {
        BufferedImage scaled = new BufferedImage(Math.max(1, width), Math.max(1, height), type);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
        g.dispose();
        return scaled;
    }

    public static BufferedImage crop(BufferedImage image, Common.Frame box) {
        return image.getSubimage(box.getLeft(), box.getTop(), box.getRight() - box.getLeft(), box.getBottom() - box.getTop());
    }

    static int grey(BufferedImage image, int x, int y) {
        int rgb = image.getRGB(x, y);
        return (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
    }

    /**
     * Boxes of the objects in the image, larger than 3 x 3 pixels: pixels more than 24 grey levels
     * away from the border's mean count as object, and rows or columns holding no object pixel
     * separate objects (fingers of a slap, irises). Empty for a plain image.
     */
    public static List<Common.Frame> objects(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        long sum = 0;
        for (int x = 0; x < w; x++) sum += grey(image, x, 0) + grey(image, x, h - 1);
        for (int y = 0; y < h; y++) sum += grey(image, 0, y) + grey(image, w - 1, y);
        int background = (int) (sum / (2L * (w + h)));
        boolean[][] object = new boolean[w][h];
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                object[x][y] = Math.abs(grey(image, x, y) - background) > 24;
            }
        }
        List<int[]> boxes = new ArrayList<>();
        FaceFinder.cut(object, 0, 0, w, h, boxes);
        return frames(boxes);
    }

    private static List<Common.Frame> frames(List<int[]> boxes) {
        List<Common.Frame> frames = new ArrayList<>();
        for (int[] b : boxes) {
            frames.add(Common.Frame.newBuilder().setLeft(b[0]).setTop(b[1]).setRight(b[2]).setBottom(b[3]).build());
        }
        return frames;
    }

    /** The objects of the image, the first max of them when max > 0 (a detector's limit). */
    public static List<Common.Frame> objects(BufferedImage image, int max) {
        List<Common.Frame> boxes = objects(image);
        return max > 0 && boxes.size() > max ? boxes.subList(0, max) : boxes;
    }

    /** The largest object of the image, or null. */
    public static Common.Frame largest(BufferedImage image) {
        Common.Frame largest = null;
        for (Common.Frame box : objects(image)) {
            if (largest == null || area(box) > area(largest)) largest = box;
        }
        return largest;
    }

    private static int area(Common.Frame box) {
        return (box.getRight() - box.getLeft()) * (box.getBottom() - box.getTop());
    }

    /** Share of object-coloured pixels (versus the image mean) inside the box: 0..1. */
    public static float confidence(BufferedImage image, Common.Frame box) {
        int count = 0, total = 0;
        int mean = mean(image);
        for (int x = box.getLeft(); x < box.getRight(); x++) {
            for (int y = box.getTop(); y < box.getBottom(); y++, total++) {
                if (Math.abs(grey(image, x, y) - mean) > 8) count++;
            }
        }
        return total == 0 ? 0 : (float) count / total;
    }

    static int mean(BufferedImage image) {
        long sum = 0;
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) sum += grey(image, x, y);
        return (int) (sum / ((long) image.getWidth() * image.getHeight()));
    }

    /** Contrast of the image as a 0..100 quality score (standard deviation of grey, 64 = 100). */
    public static float contrast(BufferedImage image) {
        int mean = mean(image);
        double sq = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                double d = grey(image, x, y) - mean;
                sq += d * d;
            }
        }
        double sd = Math.sqrt(sq / ((double) image.getWidth() * image.getHeight()));
        return (float) Math.min(100, sd * 100 / 64);
    }

    /** The faces FaceFinder finds in the image, largest first. */
    public static List<FaceCommon.DetectedFace> faces(BufferedImage image) {
        List<FaceCommon.DetectedFace> faces = new ArrayList<>();
        for (Common.Frame box : frames(FaceFinder.faces(argb(image), image.getWidth(), image.getHeight()))) {
            faces.add(face(image, box));
        }
        return faces;
    }

    private static int[] argb(BufferedImage image) {
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    /** A face in the box, with landmarks placed where they sit in an upright face, and its crop. */
    private static FaceCommon.DetectedFace face(BufferedImage image, Common.Frame box) {
        int l = box.getLeft(), t = box.getTop(), w = box.getRight() - l, h = box.getBottom() - t;
        double dx = (l + w / 2.0) / image.getWidth() - 0.5, dy = (t + h / 2.0) / image.getHeight() - 0.5;
        return FaceCommon.DetectedFace.newBuilder()
                .setBbox(box)
                .setConfidence(confidence(image, box))
                .setRightEye(point(l + w * 3 / 10, t + h * 4 / 10))
                .setLeftEye(point(l + w * 7 / 10, t + h * 4 / 10))
                .setNoseTip(point(l + w / 2, t + h * 6 / 10))
                .setRightMouthCorner(point(l + w * 35 / 100, t + h * 8 / 10))
                .setLeftMouthCorner(point(l + w * 65 / 100, t + h * 8 / 10))
                .setPositionScore((float) (1 - Math.sqrt(dx * dx + dy * dy) / Math.sqrt(0.5)))
                .setImage(encode(crop(image, box), Common.ImageFormat.JPEG, 0.95f))
                .build();
    }

    public static Common.Coordinates point(int x, int y) {
        return Common.Coordinates.newBuilder().setX(x).setY(y).build();
    }

    /** Grey pixels of the image shrunk to side x side, centred on their mean: equal images, equal bytes. */
    public static byte[] features(BufferedImage image, int side) {
        BufferedImage small = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = small.createGraphics();
        g.drawImage(image.getScaledInstance(side, side, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        g.dispose();
        int[] grey = new int[side * side];
        long sum = 0;
        for (int i = 0; i < grey.length; i++) {
            grey[i] = grey(small, i % side, i / side);
            sum += grey[i];
        }
        int mean = (int) (sum / grey.length);
        byte[] out = new byte[grey.length];
        for (int i = 0; i < grey.length; i++) out[i] = (byte) Math.max(-128, Math.min(127, grey[i] - mean));
        return out;
    }

    /**
     * The largest face of the image alone, in grey: in each row of its box, the pixels from its first
     * skin-coloured pixel to its last (eyes and mouth within); the rest of its box, widened to a
     * square around it, takes the face's mean grey. So the face's features and proportions count,
     * not where it stands, its size or its background. The image itself when it holds no face.
     */
    static BufferedImage faceAlone(BufferedImage image) {
        int w = image.getWidth();
        int[] pixels = argb(image);
        List<int[]> faces = FaceFinder.faces(pixels, w, image.getHeight());
        if (faces.isEmpty()) return image;
        int[] box = faces.get(0);
        int bw = box[2] - box[0], bh = box[3] - box[1], side = Math.max(bw, bh);
        int[] first = new int[bh], last = new int[bh];
        long sum = 0, count = 0;
        for (int y = 0; y < bh; y++) {
            first[y] = bw;
            last[y] = -1;
            for (int x = 0; x < bw; x++) {
                if (FaceFinder.isSkin(pixels[(box[1] + y) * w + box[0] + x])) {
                    first[y] = Math.min(first[y], x);
                    last[y] = x;
                }
            }
            for (int x = first[y]; x <= last[y]; x++, count++) sum += grey(image, box[0] + x, box[1] + y);
        }
        int[] grey = new int[side * side];
        Arrays.fill(grey, (int) (sum / count) * 0x010101);
        for (int y = 0; y < bh; y++) {
            for (int x = first[y]; x <= last[y]; x++) {
                grey[((side - bh) / 2 + y) * side + (side - bw) / 2 + x] = grey(image, box[0] + x, box[1] + y) * 0x010101;
            }
        }
        BufferedImage face = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        face.setRGB(0, 0, side, side, grey, 0, side);
        return face;
    }

    public static BioCommon.Template template(BufferedImage image, BioCommon.TemplateType type) {
        return BioCommon.Template.newBuilder().setType(type).setData(ByteString.copyFrom(
                features(type == BioCommon.TemplateType.FaceNN ? faceAlone(image) : image, side(type)))).build();
    }

    /**
     * The CreateTemplate call shared by the NN and iris creators: one template of the given type per
     * request image; with doSegmentation the template covers only the largest object in the image, and
     * an image with none gets an error result.
     */
    public static int createTemplates(byte[] request, BioCommon.TemplateType type, JNIProtoResponse response)
            throws InvalidProtocolBufferException {
        TemplateCreatorCommon.CreateTemplateRequest templateRequest = TemplateCreatorCommon.CreateTemplateRequest.parseFrom(request);
        List<BufferedImage> images = decode(templateRequest.getImagesList());
        if (images == null) {
            return Common.ResultCode.InvalidImage_VALUE;
        }
        TemplateCreatorCommon.CreateTemplateResponse.Builder result = TemplateCreatorCommon.CreateTemplateResponse.newBuilder();
        for (BufferedImage pixels : images) {
            if (templateRequest.getDoSegmentation()) {
                Common.Frame box = largest(pixels);
                if (box == null) {
                    result.addResults(TemplateCreatorCommon.CreateTemplateResult.newBuilder().setErrorCode(Common.ResultCode.InvalidImage));
                    continue;
                }
                pixels = crop(pixels, box);
            }
            result.addResults(TemplateCreatorCommon.CreateTemplateResult.newBuilder().setTemplateResult(
                    TemplateCreatorCommon.CreateTemplateResultData.newBuilder().setTemplate(template(pixels, type))));
        }
        return reply(response, result.setResultCode(Common.ResultCode.Success).build());
    }

    /**
     * A logFAR-like score from the correlation r of two templates of one kind: 10 r^8, so 10 for
     * identical templates, above 4 from r = 0.9 (the same face re-encoded or cropped a little
     * differently) and near 0 for unrelated ones; null when they cannot be compared.
     */
    public static Float logFAR(BioCommon.Template a, BioCommon.Template b) {
        byte[] x = a.getData().toByteArray(), y = b.getData().toByteArray();
        if (a.getType() != b.getType() || x.length != y.length || x.length == 0) {
            return null;
        }
        double mx = 0, my = 0;
        for (int i = 0; i < x.length; i++) {
            mx += x[i];
            my += y[i];
        }
        mx /= x.length;
        my /= y.length;
        double sxy = 0, sxx = 0, syy = 0;
        for (int i = 0; i < x.length; i++) {
            sxy += (x[i] - mx) * (y[i] - my);
            sxx += (x[i] - mx) * (x[i] - mx);
            syy += (y[i] - my) * (y[i] - my);
        }
        double r = sxx == 0 || syy == 0 ? (sxx == syy ? 1 : 0) : sxy / Math.sqrt(sxx * syy);
        return r <= 0 ? 0f : (float) (10 * Math.pow(r, 8));
    }

    /**
     * Scores of two records: face against face, and the best pair of fingers (irises) at the same
     * position. Null when two templates of the same biometric cannot be compared.
     */
    public static MatcherCommon.BioScores scores(MatcherCommon.Record captured, MatcherCommon.Record reference) {
        MatcherCommon.BioScores.Builder scores = MatcherCommon.BioScores.newBuilder();
        if (captured.hasFace() && reference.hasFace()) {
            Float face = logFAR(captured.getFace(), reference.getFace());
            if (face == null) return null;
            scores.setFace(score(face));
        }
        Float finger = best(captured.getFingersMap(), reference.getFingersMap());
        Float iris = best(captured.getIrisesMap(), reference.getIrisesMap());
        if (finger != null && finger < 0 || iris != null && iris < 0) {
            return null;
        }
        if (finger != null) scores.setFinger(score(finger));
        if (iris != null) scores.setIris(score(iris));
        return scores.build();
    }

    /** Highest logFAR over shared positions; null if none is shared, -1 if a pair does not compare. */
    private static Float best(Map<Integer, BioCommon.Template> a, Map<Integer, BioCommon.Template> b) {
        Float best = null;
        for (Map.Entry<Integer, BioCommon.Template> e : a.entrySet()) {
            BioCommon.Template other = b.get(e.getKey());
            if (other != null) {
                Float s = logFAR(e.getValue(), other);
                if (s == null) return -1f;
                best = best == null ? s : Math.max(best, s);
            }
        }
        return best;
    }

    public static MatcherCommon.Score score(float logFAR) {
        return MatcherCommon.Score.newBuilder().setLogFAR(logFAR).build();
    }

    /** The highest of a candidate's scores, used to rank candidates. */
    public static float top(MatcherCommon.BioScores s) {
        return Math.max(s.getFace().getLogFAR(), Math.max(s.getFinger().getLogFAR(), s.getIris().getLogFAR()));
    }
}
