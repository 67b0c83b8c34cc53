package ai.tech5.digitalid.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedViewModelTest {

    private static final String KEYS = "{\"keys\":[{\"kty\":\"EC\",\"kid\":\"k1\"}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Runs the main looper until the LiveData has been given a value (null included). */
    private static <T> List<T> awaitValue(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, values.size());
        return values;
    }

    @Test
    public void publicKeysAreTheBodyServedUnderTheBaseUrl() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/" + AppSharedPreference.GET_PUBLIC_KEYS_URL, exchange -> {
            byte[] body = KEYS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        new AppSharedPreference(context).setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");

        SharedViewModel viewModel = new SharedViewModel();
        viewModel.getPublicKeys(context);

        assertEquals(KEYS, awaitValue(viewModel.getJwsKeys()).get(0));
    }

    @Test
    public void publicKeysAreEmptyWhenTheServerAnswersNothingUsable() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        AppSharedPreference preference = new AppSharedPreference(context);

        preference.setBaseUrl("http://127.0.0.1:" + port + "/");
        SharedViewModel notFound = new SharedViewModel();
        notFound.getPublicKeys(context);
        assertEquals("", awaitValue(notFound.getJwsKeys()).get(0));

        server.stop(0);
        server = null;
        SharedViewModel down = new SharedViewModel();
        down.getPublicKeys(context);
        assertEquals("", awaitValue(down.getJwsKeys()).get(0));
    }

    @Test
    public void pushTokenIsNullWithoutAFirebaseProject() throws Exception {
        SharedViewModel viewModel = new SharedViewModel();
        viewModel.retrieveFCMToken();

        assertNull(awaitValue(viewModel.getFcmToken()).get(0));
    }

    @Test
    public void sdkInitCreatesWhatTheScreensTakeAndReportsDone() throws Exception {
        SharedViewModel viewModel = new SharedViewModel();
        viewModel.initSDKs(context);

        assertTrue(awaitValue(viewModel.isSDKInitialized()).get(0));
        for (Object sdk : new Object[]{viewModel.getTemplateCreatorNNFaceLightInstance(), viewModel.getTemplateCreatorNNFingerLightInstance(),
                viewModel.getTemplateCreatorPropFingerInstance(), viewModel.getFaceDigitalIdInstance(), viewModel.getAuthMatcherInstance(),
                viewModel.getFaceDetectorInstance(), viewModel.getT5CryptoClient()}) {
            assertNotNull(sdk);
        }
        assertNotEquals(viewModel.getTemplateCreatorNNFaceLightInstance().getValue(), viewModel.getTemplateCreatorNNFingerLightInstance().getValue());
    }
}
