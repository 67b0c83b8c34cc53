// Stand-in for the native side of T5Nist (libT5NistLibrary): writes and reads an ANSI/NIST-ITL
// style transaction file (tagged text records 1, 2, 10 and 14, binary record 4; ';' and ':' in
// values become the US and RS separators), reads WSQ headers, and encodes raw grey pixels as PNG.
// There is no WSQ encoder here: raw-to-WSQ reports failure (null).
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

@Implements(className = "ai.tech5.sdk.abis.T5AirSnap.NIST.T5Nist")
public class ShadowT5Nist {
    private static final byte FS = 0x1C, GS = 0x1D, RS = 0x1E, US = 0x1F;
    private static final int ERR_IO = -2, ERR_FORMAT = -3, ERR_UNSUPPORTED = -4;

    // field names by field number (index); field 1 is the record length, 999 the image
    private static final String[] TYPE1 = {null, "LogicalRecordLength", "VersionNumber", "FileContent", "TypeOfTransaction",
            "DateOfTransaction", "Priority", "DestinationAgencyIdentifier", "OriginatingAgencyIdentifier",
            "TransactionControlNumber", "TransactionControlResponse", "NativeScanningResolution",
            "NominalTransmittingResolution", "DomainName", "GMT", "DirectoryOfCharacterSets",
            "ApplicationPofileSpecification", "AgensyNames", "GeographicNameSet"};
    private static final String[] TYPE10 = {null, "LogicalRecordLength", "ImageDesignationCharacter", "ImageType",
            "SourceAgency_ORI", "PhotoDate", "HorizontalLineLength", "VerticalLineLength", "ScaleUnits",
            "HorizontalPixelScale", "VerticalPixelScale", "CompressionAlgorithm", "Colorspace", "SubjectAcquisitionProfile"};
    private static final String[] TYPE14 = {null, "LogicalRecordLength", "ImageDesignationCharacter", "ImpressionType",
            "SourceAgency_ORI", "TenprintCaptureDate", "HorizontalLineLength", "VerticalLineLength", "ScaleUnits",
            "HorizontalPixelScale", "VerticalPixelScale", "CompressionAlgorithm", "BitsPerPixel", "FingerPosition"};

    @Implementation
    protected String getVersion() {
        // A fixed text is returned here, not the version string the native library reports.
        return "T5NistLibrary stand-in 1.0";
    }

    @Implementation
    protected int saveToNistFile(String fname, T5NistType data) {
        if (!data.t7.isEmpty() || !data.t8.isEmpty() || !data.t13.isEmpty() || !data.t15.isEmpty())
            return ERR_UNSUPPORTED;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(tagged(1, data.t1, TYPE1, null, null));
            for (Type2 t2 : data.t2)
                out.write(tagged(2, t2, new String[0], t2.field, null));
            for (Type4 t4 : data.t4)
                out.write(binary4(t4));
            for (Type10 t10 : data.t10)
                out.write(tagged(10, t10, TYPE10, t10.fields, t10.bodyPartImage));
            for (Type14 t14 : data.t14)
                out.write(tagged(14, t14, TYPE14, t14.fields, t14.tenprintImage));
            Files.write(new File(fname).toPath(), out.toByteArray());
            return 0;
        } catch (IOException | ReflectiveOperationException | NumberFormatException e) {
            return ERR_IO;
        }
    }

    @Implementation
    protected int readNistFile(String fname, T5NistType data) {
        byte[] file;
        try {
            file = Files.readAllBytes(new File(fname).toPath());
        } catch (IOException e) {
            return ERR_IO;
        }
        try {
            data.Clean();
            int offset = parseTagged(file, 0, 1, data.t1, TYPE1, null);
            String[] contents = data.t1.FileContent.split(":");
            for (int i = 1; i < contents.length; i++) {
                int type = Integer.parseInt(contents[i].split(";")[0]);
                if (type == 2) {
                    Type2 t2 = new Type2();
                    offset = parseTagged(file, offset, 2, t2, new String[0], t2.field);
                    data.t2.add(t2);
                } else if (type == 4) {
                    Type4 t4 = new Type4();
                    offset = parseBinary4(file, offset, t4);
                    data.t4.add(t4);
                } else if (type == 10) {
                    Type10 t10 = new Type10();
                    offset = parseTagged(file, offset, 10, t10, TYPE10, t10.fields);
                    data.t10.add(t10);
                } else if (type == 14) {
                    Type14 t14 = new Type14();
                    offset = parseTagged(file, offset, 14, t14, TYPE14, t14.fields);
                    data.t14.add(t14);
                } else {
                    return ERR_UNSUPPORTED;
                }
            }
            return offset == file.length ? 0 : ERR_FORMAT;
        } catch (RuntimeException | ReflectiveOperationException e) {
            return ERR_FORMAT;
        }
    }

    /** 0 when the bytes start a WSQ stream (SOI) holding a frame header (SOF), else -1. */
    @Implementation
    protected int getWsqDimensions(byte[] pData, Integer pWidth, Integer pHeight) {
        // Unlike a real WSQ header read, which takes the image's width and height from the SOF
        // segment, this never writes pWidth or pHeight. Callers learn only whether an SOF marker
        // was found, with at least ten bytes from it, before an unknown or truncated segment.
        if (pData == null || pData.length < 4 || (pData[0] & 0xff) != 0xFF || (pData[1] & 0xff) != 0xA0)
            return -1;
        int i = 2;
        while (i + 4 <= pData.length && (pData[i] & 0xff) == 0xFF) {
            int marker = pData[i + 1] & 0xff;
            int length = ((pData[i + 2] & 0xff) << 8) | (pData[i + 3] & 0xff);
            if (marker == 0xA2)
                return i + 10 <= pData.length ? 0 : -1;
            if (marker < 0xA2 || length < 2)
                return -1;
            i += 2 + length;
        }
        return -1;
    }

    @Implementation
    protected static byte[] convertRaw2Wsq(byte[] raw, int width, int height, float compRatio) {
        return null;
    }

    /** 8-bit grey (width*height bytes) or RGB (3 bytes a pixel) raw pixels to PNG; null otherwise. */
    @Implementation
    protected static byte[] convertRaw2Png(byte[] raw, int width, int height, byte colourspace) {
        if (raw == null || width <= 0 || height <= 0)
            return null;
        BufferedImage image;
        // The colourspace argument is ignored. The pixel layout is chosen from raw.length alone:
        // for width 100 and height 100, 10000 bytes give grey and 30000 give RGB, whatever
        // colourspace says.
        if (raw.length == width * height) {
            image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
            image.getRaster().setDataElements(0, 0, width, height, raw);
        } else if (raw.length == width * height * 3) {
            image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
            int[] rgb = new int[width * height];
            for (int p = 0; p < rgb.length; p++)
                rgb[p] = ((raw[3 * p] & 0xff) << 16) | ((raw[3 * p + 1] & 0xff) << 8) | (raw[3 * p + 2] & 0xff);
            image.setRGB(0, 0, width, height, rgb, 0, width);
        } else {
            return null;
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** A tagged record: fields 2.. in number order, then 999 (image), with field 1 (length) first. */
    private static byte[] tagged(int type, Object record, String[] names, Map<Integer, String> extra, byte[] image)
            throws IOException, ReflectiveOperationException {
        TreeMap<Integer, String> fields = new TreeMap<>();
        for (int n = 2; n < names.length; n++)
            fields.put(n, (String) record.getClass().getField(names[n]).get(record));
        if (extra != null)
            for (Map.Entry<Integer, String> e : extra.entrySet())
                if (e.getKey() > 1)
                    fields.put(e.getKey(), e.getValue());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<Integer, String> e : fields.entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty())
                continue;
            body.write(GS);
            body.write(String.format("%d.%03d:", type, e.getKey()).getBytes(StandardCharsets.US_ASCII));
            body.write(e.getValue().replace(';', (char) US).replace(':', (char) RS).getBytes(StandardCharsets.UTF_8));
        }
        if (image != null) {
            body.write(GS);
            body.write((type + ".999:").getBytes(StandardCharsets.US_ASCII));
            body.write(image);
        }
        body.write(FS);
        String prefix = type + ".001:";
        int length = prefix.length() + body.size();
        while (prefix.length() + String.valueOf(length).length() + body.size() != length)
            length = prefix.length() + String.valueOf(length).length() + body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((prefix + length).getBytes(StandardCharsets.US_ASCII));
        body.writeTo(out);
        return out.toByteArray();
    }

    /** Reads one tagged record of the given type at offset into record; returns the offset after it. */
    private static int parseTagged(byte[] file, int offset, int type, Object record, String[] names, Map<Integer, String> extra)
            throws ReflectiveOperationException {
        int lengthEnd = offset;
        while (file[lengthEnd] != GS && file[lengthEnd] != FS)
            lengthEnd++;
        String lengthField = new String(file, offset, lengthEnd - offset, StandardCharsets.US_ASCII);
        if (!lengthField.startsWith(type + ".001:"))
            throw new IllegalArgumentException("record " + type + " expected");
        int end = offset + Integer.parseInt(lengthField.substring(lengthField.indexOf(':') + 1));
        if (end > file.length || file[end - 1] != FS)
            throw new IllegalArgumentException("bad record length");
        set(record, names, extra, 1, lengthField.substring(lengthField.indexOf(':') + 1));
        int p = lengthEnd + 1;
        while (p < end) {
            int colon = indexOf(file, p, (byte) ':');
            String tag = new String(file, p, colon - p, StandardCharsets.US_ASCII);
            int number = Integer.parseInt(tag.substring(tag.indexOf('.') + 1));
            if (number == 999) {
                byte[] image = new byte[end - 1 - (colon + 1)];
                System.arraycopy(file, colon + 1, image, 0, image.length);
                record.getClass().getField(type == 10 ? "bodyPartImage" : "tenprintImage").set(record, image);
                break;
            }
            int valueEnd = colon + 1;
            while (file[valueEnd] != GS && file[valueEnd] != FS)
                valueEnd++;
            String value = new String(file, colon + 1, valueEnd - colon - 1, StandardCharsets.UTF_8);
            set(record, names, extra, number, value.replace((char) US, ';').replace((char) RS, ':'));
            p = valueEnd + 1;
        }
        return end;
    }

    private static void set(Object record, String[] names, Map<Integer, String> extra, int number, String value)
            throws ReflectiveOperationException {
        if (number < names.length)
            record.getClass().getField(names[number]).set(record, value);
        else if (extra != null)
            extra.put(number, value);
    }

    /** Binary Type-4: LEN(4) IDC(1) IMP(1) FGP(6) ISR(1) HLL(2) VLL(2) GCA(1) image. */
    private static byte[] binary4(Type4 t4) {
        byte[] image = t4.TheImage == null ? new byte[0] : t4.TheImage;
        int length = 18 + image.length;
        int position = Integer.parseInt(t4.FingerPosition.replace("f", ""));
        byte[] out = new byte[length];
        putInt(out, 0, length, 4);
        out[4] = (byte) number(t4.ImageDesignationCharacter);
        out[5] = (byte) number(t4.ImpressionType);
        out[6] = (byte) position;
        // Only one finger position is written, in byte 6. The other five FGP bytes always get 255,
        // the ANSI/NIST filler for unused positions, so a record that names several fingers keeps
        // only what the digits left after removing 'f' parse to.
        for (int i = 7; i < 12; i++)
            out[i] = (byte) 0xFF;
        out[12] = (byte) number(t4.ImageScanningResolution);
        putInt(out, 13, number(t4.HorizontalLineLength), 2);
        putInt(out, 15, number(t4.VerticalLineLength), 2);
        out[17] = (byte) number(t4.GrayScaleCompressionAlgorithm);
        System.arraycopy(image, 0, out, 18, image.length);
        return out;
    }

    private static int parseBinary4(byte[] file, int offset, Type4 t4) {
        int length = getInt(file, offset, 4);
        if (length < 18 || offset + length > file.length)
            throw new IllegalArgumentException("bad type 4 length");
        t4.LogicalRecordLength = String.valueOf(length);
        t4.ImageDesignationCharacter = String.valueOf(file[offset + 4] & 0xff);
        t4.ImpressionType = String.valueOf(file[offset + 5] & 0xff);
        StringBuilder position = new StringBuilder(String.valueOf(file[offset + 6] & 0xff));
        for (int i = 7; i < 12; i++)
            position.append((file[offset + i] & 0xff) == 0xFF ? "f" : String.valueOf(file[offset + i] & 0xff));
        t4.FingerPosition = position.toString();
        t4.ImageScanningResolution = String.valueOf(file[offset + 12] & 0xff);
        t4.HorizontalLineLength = String.valueOf(getInt(file, offset + 13, 2));
        t4.VerticalLineLength = String.valueOf(getInt(file, offset + 15, 2));
        t4.GrayScaleCompressionAlgorithm = String.valueOf(file[offset + 17] & 0xff);
        t4.TheImage = new byte[length - 18];
        System.arraycopy(file, offset + 18, t4.TheImage, 0, length - 18);
        return offset + length;
    }

    private static int number(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static void putInt(byte[] out, int at, int value, int size) {
        for (int i = 0; i < size; i++)
            out[at + i] = (byte) (value >> (8 * (size - 1 - i)));
    }

    private static int getInt(byte[] in, int at, int size) {
        int value = 0;
        for (int i = 0; i < size; i++)
            value = (value << 8) | (in[at + i] & 0xff);
        return value;
    }

    private static int indexOf(byte[] bytes, int from, byte b) {
        for (int i = from; i < bytes.length; i++)
            if (bytes[i] == b)
                return i;
        throw new IllegalArgumentException("separator missing");
    }
}
