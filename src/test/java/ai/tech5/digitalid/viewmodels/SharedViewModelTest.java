/*
 * Tests how SharedViewModel fetches public keys from the base URL stored in AppSharedPreference.
 * Each call to publicKeysUnder saves a base URL, makes a new view model, starts the fetch and
 * collects every value its jwsKeys LiveData emits. Exactly one value is expected. A com.sun
 * HttpServer serves the key JSON only under /v1/ plus the keys path and returns 404 everywhere
 * else, so both a wrong path and a stopped server can be checked.
 */
package ai.tech5.digitalid.viewmodels;

import static ai.tech5.digitalid.start.AppLauncher.waitUntil;
import static org.junit.Assert.assertEquals;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.content.Context;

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

    /**
     * The body served is expected back verbatim.
     */
    private static final String KEYS = "{\"keys\":[{\"kty\":\"EC\",\"kid\":\"k1\"}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the test has already stopped the server itself.
        if (server != null) server.stop(0);
    }

    /** The keys a new view model hands on for the base URL: its one LiveData value (null included). */
    private String publicKeysUnder(String baseUrl) {
        new AppSharedPreference(context).setBaseUrl(baseUrl);
        // A fresh view model for every call, so each run makes exactly one fetch.
        SharedViewModel viewModel = new SharedViewModel();
        viewModel.getPublicKeys(context);
        List<String> values = new ArrayList<>();
        // observeForever records each value, null included; the wait is up to 5 s, and the count
        // check then catches a second emission.
        viewModel.getJwsKeys().observeForever(values::add);
        waitUntil(() -> !values.isEmpty(), 5000);
        assertEquals(1, values.size());
        return values.get(0);
    }

    @Test
    public void publicKeysAreTheBodyServedUnderTheBaseUrlAndEmptyWhenNothingUsableComes() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path answers 200; the "/" context below catches every other path with a
        // bodiless 404.
        server.createContext("/v1/" + AppSharedPreference.GET_PUBLIC_KEYS_URL, exchange -> {
            byte[] body = KEYS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        assertEquals(KEYS, publicKeysUnder(root + "v1/"));
        // Without the v1 segment the request hits the 404 context, and an empty string comes back.
        assertEquals("", publicKeysUnder(root));

        server.stop(0);
        // Cleared so the @After method does not stop the server a second time.
        server = null;
        // With nothing listening, the failed connection also yields an empty string.
        assertEquals("", publicKeysUnder(root + "v1/"));
    }
}
