/*
 * Checks the app's decoding of cryptographs built by AppServer's enroll endpoint. Each cryptograph
 * is made through the app's Retrofit service with multipart demographics, face template and
 * pipeline JSON. Its payload is pulled out of the image by ShadowT5CryptoClient.readPayload and
 * decoded with CryptographDecodeUtil using the key JSON the server published. Setup starts the
 * server on a free port and fetches those keys before any test runs. The tests cover an intact
 * round trip, a past expiry date, a changed byte that fails the signature, and a cut payload that
 * fails TLV decoding.
 */
package ai.tech5.digitalid.viewmodels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ai.tech5.digitalid.models.BarcodeParams;
import ai.tech5.digitalid.models.Pipeline;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.network.ApiClient;
import ai.tech5.digitalid.network.IdencodeService;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.tlvdecoder.TLVDecodeException;
import ai.tech5.digitalid.tlvdecoder.TLVDecoderImplementation;
import ai.tech5.digitalid.utils.AppUtils;
import ai.tech5.digitalid.utils.SignatureVerifyException;
import ai.tech5.sdk.abis.cryptograph.ResultCode;
import ai.tech5.sdk.abis.cryptograph.ShadowT5CryptoClient;
import ai.tech5.server.AppServer;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.MultipartBody;

/** Cryptographs the server stand-in builds, read back behind the client's licence check. */
@RunWith(RobolectricTestRunner.class)
public class CryptographDecodeTest {
    private static final String DEMOGRAPHICS = "Alice Smith,05-Mar-1990,alice@example.com,N/A";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every call is given a full URL built from baseUrl, so each test reaches its own server port.
     */
    private final IdencodeService service = ApiClient.getRetrofitInstance().create(IdencodeService.class);
    private final byte[] faceTemplate = new byte[256];
    private AppServer server;
    private String baseUrl;
    private String publicKeys;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0, new File(folder.getRoot(), "key.txt"));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/v1/";
        // Fetched as raw JSON text once the server is running; each decode below checks signatures
        // against these keys.
        publicKeys = service.getPublicKeys(baseUrl + AppSharedPreference.GET_PUBLIC_KEYS_URL).execute().body().string();
        // Byte i holds i*7 cut to 8 bits, for example i=40 gives 280, stored as 24. A non-zero
        // pattern like this makes the array comparison catch a moved or dropped byte.
        for (int i = 0; i < faceTemplate.length; i++)
            faceTemplate[i] = (byte) (i * 7);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Enrols as the app does and returns the cryptograph image. */
    private byte[] cryptograph(String expirationDate) throws Exception {
        BarcodeParams params = new BarcodeParams();
        // A 16 × 16 block grid.
        params.setBlockRows(16);
        params.setBlockCols(16);
        // Null builds a cryptograph without an expiry date, which is what the tamper tests use.
        params.setExpirationDate(expirationDate);
        Pipeline pipeline = new Pipeline();
        pipeline.setBarcodeGenerationParameters(params);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(AppUtils.byteArrayToMultipartFile("demog", DEMOGRAPHICS.getBytes(), "demo.json", "application/octet-stream"));
        parts.add(AppUtils.byteArrayToMultipartFile("face_template", faceTemplate, "face_template.dat", "application/octet-stream"));
        parts.add(AppUtils.byteArrayToMultipartFile("pipeline", new Gson().toJson(pipeline).getBytes(), "pipeline.json", "application/json"));
        // The server returns the image as Base64 text.
        return Base64.getDecoder().decode(service.createBarCode(baseUrl + "enroll", parts).execute().body().getImage());
    }

    private byte[] payload(String expirationDate) throws Exception {
        return ShadowT5CryptoClient.readPayload(cryptograph(expirationDate));
    }

    @Test
    public void serverDataDecodesToWhatItWasBuiltFrom() throws Exception {
        // A far-future expiry, so the decode succeeds with code 0 and gives back every field it
        // was built from.
        Result result = new CryptographDecodeUtil(null, false).decodePayload(payload("2099-01-01T00:00:00Z"), publicKeys);

        assertEquals(0, result.getResultCode());
        assertEquals(DEMOGRAPHICS, result.getFaceLinkDemographics());
        assertArrayEquals(faceTemplate, result.getFaceTemplate().getContent());
        assertEquals("2099-01-01T00:00:00Z", result.getExpiryDate());
    }

    @Test
    public void pastExpiryDateGivesDataExpired() throws Exception {
        // A date in the past yields the data-expired result code instead of an exception.
        Result result = new CryptographDecodeUtil(null, false).decodePayload(payload("2001-01-01T00:00:00Z"), publicKeys);

        assertEquals(ResultCode.errorDataExpired, result.getResultCode());
    }

    @Test
    public void changedByteFailsTheSignatureCheck() throws Exception {
        byte[] payload = payload(null);
        // ISO-8859-1 maps each byte to one char, so the string index is the byte offset of the
        // name.
        int at = new String(payload, StandardCharsets.ISO_8859_1).indexOf("Alice");
        // One changed byte in the signed data makes the decode throw instead of returning a
        // result.
        payload[at] = 'E';

        assertThrows(SignatureVerifyException.class, () -> new CryptographDecodeUtil(null, false).decodePayload(payload, publicKeys));
    }

    @Test
    public void cutDataThrowsTLVDecodeException() throws Exception {
        byte[] payload = payload(null);
        // The first two bytes are a big-endian length; for example 0x01 0x2C gives 300.
        int length = ((payload[0] & 0xff) << 8) | (payload[1] & 0xff);
        // Skips the 2-byte length and drops the last 10 bytes, so the TLV data ends partway
        // through.
        byte[] cut = Arrays.copyOfRange(payload, 2, 2 + length - 10);

        assertThrows(TLVDecodeException.class, () -> new TLVDecoderImplementation(publicKeys).decode(cut, "AAAA"));
    }
}
