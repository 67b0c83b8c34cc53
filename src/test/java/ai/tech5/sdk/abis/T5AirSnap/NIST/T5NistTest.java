/*
 * Tests the NIST transaction routines of T5Nist under Robolectric with native graphics, so Bitmap
 * compression and decoding produce real pixels. One test builds a transaction from a name, a 4 × 3
 * grayscale finger image and a small JPEG face. It writes the bytes to a file, reads them back
 * into T5NistType and checks the record list, the field values and the images. The other writes a
 * Type-4 record by hand, checks that it round-trips, and checks the failure results of raw-to-WSQ
 * conversion and of reading a missing file.
 */
package ai.tech5.sdk.abis.T5AirSnap.NIST;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.tech5.sdk.abis.T5AirSnap.SgmRectImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class T5NistTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final T5Nist nist = new T5Nist();

    @Test
    public void transactionOfAFingerAndAFaceIsSavedAndReadBack() throws Exception {
        // Confirms the native library is loaded before anything depends on it.
        assertNotEquals("T5NistLibrary not loaded", nist.getLibraryVersion());
        SgmRectImage single = new SgmRectImage();
        single.width = 4;
        single.height = 3;
        single.pos = 2;
        // Twelve bytes, one per pixel of the 4 × 3 image, rising by 20 per pixel.
        single.image = new byte[]{0, 20, 40, 60, 80, 100, 120, (byte) 140, (byte) 160, (byte) 180, (byte) 200, (byte) 220};
        Bitmap face = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 150, 120));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        // A one-element list each for the finger and the face.
        byte[] transaction = nist.saveT5toNistFile(new String[]{"Jane Doe"}, new ArrayList<>(Collections.singletonList(single)),
                new ArrayList<>(Collections.singletonList(jpeg.toByteArray())));
        assertNotNull(transaction);
        File file = tmp.newFile("transaction.nist");
        Files.write(file.toPath(), transaction);
        T5NistType read = new T5NistType();
        // readFromFile returns 0 on success and fills the given T5NistType.
        assertEquals(0, nist.readFromFile(file.getPath(), read));

        // no WSQ encoder: the finger gets no Type-4, only the PNG Type-14
        assertEquals("1;3:2;0:10;1:14;2:", read.t1.FileContent);
        assertEquals("APC", read.t1.TypeOfTransaction);
        // The name from the string array ends up in field 30 of the first Type-2 record.
        assertEquals("Jane Doe", read.t2.get(0).field.get(30));
        assertTrue(read.t4.isEmpty());
        assertArrayEquals(jpeg.toByteArray(), read.t10.get(0).bodyPartImage);
        // The 8-pixel face width is stored as text.
        assertEquals("8", read.t10.get(0).HorizontalLineLength);
        assertEquals("F", read.t10.get(0).fields.get(20));
        Type14 finger = read.t14.get(0);
        assertEquals("2", finger.FingerPosition);
        Bitmap png = BitmapFactory.decodeByteArray(finger.tenprintImage, 0, finger.tenprintImage.length);
        assertEquals(4, png.getWidth());
        // Pixel (1,1) is index 1*4+1 = 5, whose value is 100, so the decoded PNG shows it as gray
        // rgb(100,100,100).
        assertEquals(Color.rgb(100, 100, 100), png.getPixel(1, 1));
    }

    @Test
    public void binaryFingerRecordRoundTripsButRawToWsqFails() throws Exception {
        // With no WSQ encoder available, conversion returns null.
        assertNull(nist.convertRaw2Wsq(new byte[12], 4, 3));
        T5NistType data = new T5NistType();
        // The record list is set by hand, because saveToFile is given a T5NistType directly.
        data.t1.FileContent = "1;1:4;0:";
        Type4 t4 = new Type4(3);
        // A 3-byte image, compared byte for byte after the round trip.
        t4.TheImage = new byte[]{(byte) 0xFF, (byte) 0xA0, 7};
        t4.ImageDesignationCharacter = "0";
        t4.FingerPosition = "7fffff";
        t4.HorizontalLineLength = "400";
        t4.VerticalLineLength = "500";
        data.t4.add(t4);
        String path = new File(tmp.getRoot(), "t4.nist").getPath();
        assertEquals(0, nist.saveToFile(path, data));

        T5NistType read = new T5NistType();
        assertEquals(0, nist.readFromFile(path, read));
        assertEquals("7fffff", read.t4.get(0).FingerPosition);
        assertEquals("400", read.t4.get(0).HorizontalLineLength);
        assertEquals("500", read.t4.get(0).VerticalLineLength);
        assertArrayEquals(t4.TheImage, read.t4.get(0).TheImage);
        // A path that does not exist gives a non-zero result.
        assertNotEquals(0, nist.readFromFile(new File(tmp.getRoot(), "missing.nist").getPath(), read));
    }
}
