/*
 * Runs fetchDns against a local HTTP server that echoes the request body. This makes the
 * callback's reply equal to the encoded form. After the server stops, the reply is null.
 */
package app.api.form;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FormApiTest {
    String[] reply;

    @Test
    public void fetchDnsPostsEncodedEntries() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dns", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getRequestBody().transferTo(exchange.getResponseBody());
            exchange.close();
        });
        server.start();
        FormApi.ApiEndpoints.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        FormApi.entries.add(FormApi.createEntry("a b", "1&2"));
        FormApi.entries.add(FormApi.createEntry("c", "d"));
        // Space encodes to "+" and "&" to "%26", so the echoed body shows the encoding and the
        // order.
        assertEquals("a+b=1%262&c=d", fetch());
        server.stop(0);
        assertNull(fetch());
    }

    String fetch() throws Exception {
        // Wrapping the response in an array tells a null response apart from no callback yet.
        reply = null;
        new FormApi(RuntimeEnvironment.getApplication()).fetchDns(response -> reply = new String[]{response});
        // This polls for up to about five seconds, idling the main looper so the queued
        // onPostExecute can run.
        for (int i = 0; i < 100 && reply == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return reply[0];
    }
}
