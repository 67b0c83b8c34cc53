/*
 * Builds and reads NIST biometric transaction files through a native library, and wraps each
 * native call so nothing native runs when that library failed to load. saveT5toNistFile drives the
 * build path. It fills a T5NistType with one Type-2 subject record, one Type-4 (WSQ) and one
 * Type-14 (PNG) record per usable finger image, and one Type-10 record per face. It then builds
 * the Type-1 header last from those lists. A single-slot Integer array carries the next
 * designation number through the builders, so their call order decides the numbering, and the
 * finished structure is written natively to a temporary file whose bytes are returned.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import ai.tech5.sdk.abis.T5AirSnap.SgmRectImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/** @noinspection JavaJniMissingFunction*/
public class T5Nist {
    /**
     * True only when loadLibrary succeeded. Every public wrapper checks it and returns -1, null or
     * a message instead of calling a native method, which would otherwise throw
     * UnsatisfiedLinkError.
     */
    boolean isLoaded = false;
    public T5Nist() {
        try {
            // A load failure is printed rather than thrown and leaves isLoaded false, so callers
            // see it only through the wrappers' fallback values.
            System.loadLibrary("T5NistLibrary");
            isLoaded = true;
        } catch (UnsatisfiedLinkError | Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    public String getLibraryVersion() {
        // Returns a fixed message in place of the version when the library is absent, so the
        // result is not always a version string.
        if (isLoaded)
            return getVersion();
        else
            return "T5NistLibrary not loaded";
    }
    public int readFromFile(String nistPath, T5NistType data) {
        // Without the library, -1 is returned and data is left untouched.
        if (isLoaded)
            return readNistFile(nistPath, data);
        else
            return -1;
    }
    public int saveToFile(String nistPath, T5NistType data) {
        if (isLoaded)
            return saveToNistFile(nistPath, data);
        else
            return -1;
    }

    public int getWsqDims(byte[] pData, Integer pWidth, Integer pHeight) {
        if (isLoaded)
            return getWsqDimensions(pData, pWidth, pHeight);
        else
            return -1;
    }

    /**
     * Builds a full transaction from the subject name (only nistNames[0] is read), raw finger
     * images and encoded face images, and returns the written file's bytes. It returns null when
     * saving fails, when the library is absent (the save then returns -1), or when an exception
     * occurs before the file is read, such as an empty nistNames. Passing null for singles or
     * faces omits those record types.
     */
    public byte[] saveT5toNistFile(String[] nistNames, ArrayList<SgmRectImage> singles, ArrayList<byte[]> faces) {
        byte[] record = null;
        File tempFile = null;
        try {
            // A one-element array serves as a counter that the builders can change, since a callee
            // cannot reassign a plain Integer argument. It starts at 0, and each record takes the
            // current value as its designation before incrementing it.
            Integer[] nRecord = new Integer[1];
            nRecord[0] = new Integer(0);
            // Records are built in the order 2, 4, 10, 14, the same order buildRecord1 lists them
            // in FileContent, so its numbering matches the designations assigned here. Type-1
            // comes last because it counts the lists filled before it. Example: two usable singles
            // and one face give Type-2 0, Type-4 1 and 2, Type-10 3, Type-14 4 and 5.
            T5NistType data = new T5NistType();
            //record 2
            data.t2 = buildRecord2(nistNames[0], nRecord, true);
            //record 4
            if (singles != null)
                data.t4 = buildRecord4(singles, nRecord);
            //record 10
            if (faces != null)
                data.t10 = buildRecord10(faces, nRecord);
            //record 14
            if (singles != null)
                data.t14 = buildRecord14(singles, nRecord);
            //record 1
            data.t1 = buildRecord1(data, true);
            //save file
            tempFile = File.createTempFile("temp", ".nist");
            // The file only carries bytes from the native writer back to this method, and the
            // finally block deletes it whether or not saving worked.
            String tempName = tempFile.getAbsolutePath();
            int result = saveToFile(tempName, data);
            // A nonzero status, including -1 from a missing library, leaves record null.
            if (result == 0) {
                if (tempFile.exists()) {
                    // The buffer is sized from the file length and filled with one read call.
                    record = new byte[(int) tempFile.length()];
                    FileInputStream nistFile = new FileInputStream(tempFile);
                    nistFile.read(record);
                    nistFile.close();
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        } finally {
            if (tempFile != null)
                tempFile.delete();
        }
        return record;
    }

    /**
     * Fills the Type-1 header with fixed literals plus today's date, and builds FileContent from
     * the sizes of all eight record lists in data. Each non-header record adds an entry "type;n:",
     * with n counting up from 0 across the lists in the order 2, 4, 7, 8, 10, 13, 14, 15. The
     * result is prefixed with "1;" and the total count. Example: one Type-2, two Type-4 and two
     * Type-14 give "1;5:2;0:4;1:4;2:14;3:14;4:". The internal flag picks the DomainName literal,
     * and the only caller passes true.
     */
    private Type1 buildRecord1(T5NistType data, boolean internal) {
        Type1 record = null;
        try {
            record = new Type1();
            record.LogicalRecordLength = "";
            record.VersionNumber = "500";
            record.FileContent = "";
            record.TypeOfTransaction = "APC";
            Integer i;
            LocalDate today = LocalDate.now();
            // The pattern yields eight digits: year, month, day.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
            record.DateOfTransaction = today.format(formatter);
            record.Priority = "9";
            record.DestinationAgencyIdentifier = "XXX";
            record.OriginatingAgencyIdentifier = "Acme";
            // The time of day is the fixed literal 120000, not the current time. The control
            // number and GMT both reuse this string, so they agree with DateOfTransaction.
            String transaction = record.DateOfTransaction + "120000";
            record.TransactionControlNumber = "Acme" + transaction;
            // The response number simply repeats the control number.
            record.TransactionControlResponse = record.TransactionControlNumber;
            record.NativeScanningResolution = "19.69";
            record.NominalTransmittingResolution = "19.69";
            if (internal)
                record.DomainName = "INT-I;500";
            else
                record.DomainName = "NORAM;500";
            record.GMT = transaction + "Z";
            record.DirectoryOfCharacterSets = "003;UTF-8;en_US.UTF-8";
            record.ApplicationPofileSpecification = "";
            record.AgensyNames = "";
            record.GeographicNameSet = "";
            String content = "";
            // The counter is shared by all loops and never reset, so each entry's number is its
            // position among all non-header records.
            Integer record_number = new Integer(0);

            for (i = 0; i < data.t2.size(); i++) {
                content += "2;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t4.size(); i++) {
                content += "4;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t7.size(); i++) {
                content += "7;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t8.size(); i++) {
                content += "8;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t10.size(); i++) {
                content += "10;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t13.size(); i++) {
                content += "13;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t14.size(); i++) {
                content += "14;" + record_number.toString() + ":";
                record_number++;
            }
            for (i = 0; i < data.t15.size(); i++) {
                content += "15;" + record_number.toString() + ":";
                record_number++;
            }
            // After the loops, record_number equals the count of records other than Type-1, and
            // the Type-1 entry heads the list.
            String beg = "1;" + record_number.toString() + ":";
            record.FileContent = beg + content;
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return record;
    }
    /**
     * Creates the single Type-2 record for the subject. Field 2 takes the current counter (0 when
     * called first), and the counter advances once the record is stored. The internal flag, always
     * true from the only caller, chooses which field numbers carry the subject and today's date:
     * 30, 4 and 19, or else 18 and 38.
     */
    private ArrayList<Type2> buildRecord2(String subject, Integer[] index, boolean internal) {
        ArrayList<Type2> record = null;
        try {
            record = new ArrayList<>(1);
            Type2 lRecord = new Type2();
            lRecord.field.put(new Integer(1), "");
            lRecord.field.put(new Integer(2), index[0].toString());

            LocalDate today = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
            String date = today.format(formatter);
            if (internal) {
                lRecord.field.put(new Integer(3), "0503");
                lRecord.field.put(new Integer(4), date);
                lRecord.field.put(new Integer(30), subject);
                lRecord.field.put(new Integer(19), date);
            }
            else {
                lRecord.field.put(new Integer(18), subject);
                lRecord.field.put(new Integer(38), date);
            }

            record.add(lRecord);
            index[0]++;
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return record;
    }
    /**
     * Encodes each usable single (non-null image, nonzero width and height) from raw pixels to WSQ
     * and wraps it in a Type-4 record. Unusable singles are skipped without using a designation
     * number, so numbering stays contiguous. Any exception, such as a null encoder result when the
     * library is absent, stops the loop and returns the records built so far.
     */
    private ArrayList<Type4> buildRecord4(ArrayList<SgmRectImage> singles, Integer[] index) {
        // These code values are the same for every Type-4 record; fgp is overwritten from each
        // single's pos.
        Integer impressionType = new Integer(1);
        Integer cScale = new Integer(1);
        Integer wsqComp = new Integer(1);
        Integer fgp = new Integer(0);
        ArrayList<Type4> record = null;
        try {
            Integer singlesSize = singles.size();
            record = new ArrayList<>(singlesSize);
            int i = 0;
            for (i = 0; i < singlesSize; i++) {

                SgmRectImage singleRect = singles.get(i);
                if (singleRect.image != null && singleRect.width != 0 && singleRect.height != 0) {
                    fgp = singleRect.pos;
                    byte[] wsqImg = convertRaw2Wsq(singleRect.image, singleRect.width, singleRect.height);
                    // Type4 is constructed with the encoded length, and the WSQ bytes are copied
                    // into its TheImage array.
                    Type4 lRecord = new Type4(wsqImg.length);
                    System.arraycopy(wsqImg, 0, lRecord.TheImage, 0, wsqImg.length);

                    Integer f_width = singleRect.width;
                    Integer f_height = singleRect.height;
                    lRecord.LogicalRecordLength = "";
                    lRecord.ImageDesignationCharacter = index[0].toString();
                    lRecord.ImpressionType = impressionType.toString();
                    // The position is followed by a fixed suffix; for example, pos 2 gives
                    // "2fffff".
                    lRecord.FingerPosition = fgp.toString() + "fffff";
                    lRecord.ImageScanningResolution = cScale.toString();
                    // The recorded dimensions are those of the raw input, not read back from the
                    // WSQ data.
                    lRecord.HorizontalLineLength = f_width.toString();
                    lRecord.VerticalLineLength = f_height.toString();
                    lRecord.GrayScaleCompressionAlgorithm = wsqComp.toString();
                    index[0]++;
                    record.add(lRecord);

                }
            }

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return record;
    }

    /**
     * Makes one Type-10 record per face byte array. It copies the bytes unchanged and gets width
     * and height by decoding them with BitmapFactory, and every face receives the same fixed type,
     * scale, compression and colourspace strings. There is no filter: a face BitmapFactory cannot
     * decode yields a null bmp, and the resulting exception ends the loop and returns the records
     * built so far.
     */
    private ArrayList<Type10> buildRecord10(ArrayList<byte[]> faces, Integer[] index) {
        LocalDate today = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        String date = today.format(formatter);

        ArrayList<Type10> record = null;
        try {
            if (faces == null)
                throw new Exception("no faces");
            Integer faceSize = faces.size();
            record = new ArrayList<>(faceSize);
            int i = 0;

            for (i = 0; i < faceSize; i++) {

                byte[] faceImg = faces.get(i);
                Type10 lRecord = new Type10(faceImg.length);
                System.arraycopy(faceImg, 0, lRecord.bodyPartImage, 0, faceImg.length);
                lRecord.LogicalRecordLength = "";
                lRecord.ImageDesignationCharacter = index[0].toString();
                lRecord.ImageType = "FACE";
                lRecord.SourceAgency_ORI = "Acme";
                lRecord.PhotoDate = date;

                // Decoding only measures the image; the stored bytes keep their original encoding.
                Bitmap bmp = BitmapFactory.decodeByteArray(faceImg, 0, faceImg.length);
                Integer f_width = bmp.getWidth();
                Integer f_height = bmp.getHeight();

                lRecord.HorizontalLineLength = f_width.toString();
                lRecord.VerticalLineLength = f_height.toString();

                lRecord.ScaleUnits = "1";
                lRecord.HorizontalPixelScale = "500";
                lRecord.VerticalPixelScale = "500";
                lRecord.CompressionAlgorithm = "JPEGB";

                lRecord.Colorspace = "YCC";
                // Field 20 goes into the numbered extra-field map rather than a named member.
                lRecord.fields.put(20, "F");
                // The counter advances only after the record is complete, so a face that fails
                // partway does not use a number.
                index[0]++;
                record.add(lRecord);
            }

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return record;
    }


    /**
     * Builds a Type-14 record for each single that passes the same null and zero-size filter as
     * buildRecord4, encoding the raw pixels as PNG. When no encoding fails, the Type-4 and Type-14
     * lists hold the same singles in the same order, with Type-14 numbers following the Type-10
     * ones. An exception ends the loop and returns the records built so far.
     */
    private ArrayList<Type14> buildRecord14(ArrayList<SgmRectImage> singles, Integer[] index) {
        Integer impressionType = new Integer(3);
        Integer fgp = new Integer(0);
        LocalDate today = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        String date = today.format(formatter);

        ArrayList<Type14> record = null;
        try {
            Integer singlesSize = singles.size();
            record = new ArrayList<>(singlesSize);
            int i = 0;
            Integer t_width;
            Integer t_height;
            for (i = 0; i < singlesSize; i++) {

                SgmRectImage singleRect = singles.get(i);
                if (singleRect.width != 0 && singleRect.height != 0 && singleRect.image != null ) {
                    fgp = singleRect.pos;
                    t_width = singleRect.width;
                    t_height = singleRect.height;

                    // The encoder receives the raw image's own dimensions, and the PNG overload
                    // supplies the colourspace byte.
                    byte[] pngImg = convertRaw2Png(singleRect.image, t_width.intValue(), t_height.intValue());
                    Type14 lRecord = new Type14(pngImg.length);
                    System.arraycopy(pngImg, 0, lRecord.tenprintImage, 0, pngImg.length);

                    lRecord.LogicalRecordLength = "";
                    lRecord.ImageDesignationCharacter = index[0].toString();
                    lRecord.ImpressionType = impressionType.toString();
                    lRecord.SourceAgency_ORI = "Acme";

                    lRecord.TenprintCaptureDate = date;
                    lRecord.CompressionAlgorithm = "PNG";

                    lRecord.HorizontalLineLength = t_width.toString();
                    lRecord.VerticalLineLength = t_height.toString();

                    lRecord.ScaleUnits = "1";
                    lRecord.HorizontalPixelScale = "500";
                    lRecord.VerticalPixelScale = "500";
                    lRecord.BitsPerPixel = "8";

                    // Unlike Type-4, the position is stored without a suffix.
                    lRecord.FingerPosition = fgp.toString();

                    lRecord.fields.put(20, "This is a comment");
                    index[0]++;
                    record.add(lRecord);

                }
            }

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return record;
    }

    /**
     * Native implementations may run only after the library has loaded, and the public wrappers
     * enforce this through isLoaded. The static encoders take the extra compression or colourspace
     * argument that the public overloads fix.
     */
    private native int readNistFile(String fname, T5NistType data);
    private native int saveToNistFile(String fname, T5NistType data);
    private native int getWsqDimensions(byte[] pData, Integer pWidth, Integer pHeight);

    private native String getVersion();

    // wrapper for encoding raw to WSQ
    private static native byte[] convertRaw2Wsq(byte[] raw, int width, int height, float compRatio);

    //wrapper for encoding raw to PNG
    private static native byte[] convertRaw2Png(byte[] raw, int width, int height, byte colourspace);
    /**
     * Public overload fixing the compression ratio at 10.0; null when the library is not loaded.
     */
    public byte[] convertRaw2Wsq(byte[] raw, int width, int height) {
        // buildRecord4 encodes every finger image through this overload, so all Type-4 images
        // share this ratio.
        if (isLoaded)
            return convertRaw2Wsq( raw, width, height, (float)10.0);
        else
            return null;
    }
    /**
     * Public overload fixing the colourspace byte at 1; null when the library is not loaded.
     */
    public byte[] convertRaw2Png(byte[] raw, int width, int height) {
        // buildRecord14 encodes through this overload, so every Type-14 PNG uses this colourspace
        // byte.
        if (isLoaded)
            return convertRaw2Png( raw, width, height, (byte)1);
        else
            return null;
    }
}
