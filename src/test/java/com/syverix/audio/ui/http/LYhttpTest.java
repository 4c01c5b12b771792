/*
 * Runs LYhttp against an HttpServer started in this JVM on the loopback, so HttpUrl's paths are
 * rewritten onto it by local. The server records method, path and Cookie header of each request
 * and the body separately, holds /slow for 300 ms, answers 404 for /missing and sets a session
 * cookie on every reply. The listener writes what it hears into told, and waitForAnswers pumps the
 * main looper because Volley delivers its answers there.
 */
package com.syverix.audio.ui.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** LYhttp against a small server on this machine's loopback, never the address HttpUrl names. */
@RunWith(RobolectricTestRunner.class)
public class LYhttpTest {
    private HttpServer server;
    private String url;
    /** What the server received: "METHOD path cookie", and each body. */
    private final List<String> received = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    /** What the listener was told: "start tag", "ok tag body", "fail tag status". */
    private final List<String> told = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port and a backlog of 0 takes the system default; the
        // chosen port is read back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler runs on the server's threads; appending both entries under one lock
            // keeps received and bodies in step, so index i in each belongs to the same request.
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + exchange.getRequestHeaders().getFirst("Cookie"));
                bodies.add(body);
            }
            if (exchange.getRequestURI().getPath().equals("/slow")) {
                sleep(300);
            }
            boolean found = !exchange.getRequestURI().getPath().equals("/missing");
            byte[] reply = ("reply to " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // Every reply, the 404 included, sets the session cookie, so the recorded Cookie
            // headers show which later requests send it back.
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=S42; Path=/");
            exchange.sendResponseHeaders(found ? 200 : 404, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getAndPostReturnTheBodyAndThePostSessionCookieGoesBack() throws Exception {
        LYhttp http = listened();
        // Each request waits for its start and its answer, two entries, before the next is queued,
        // so told has a fixed order.
        http.startQueue(local(HttpUrl.getAppVersion), 1);
        waitForAnswers(2);
        http.startQueuePost(local(HttpUrl.login), Command.getLoginCommand("demo", "secret"), 2);
        waitForAnswers(4);
        http.startQueuePost(local(HttpUrl.getAllDevice), Command.getDeviceCommand("7"), 3);
        waitForAnswers(6);
        // The 404 reaches onCompleteFail, which records the status code.
        http.startQueue(url + "/missing", 4);
        waitForAnswers(8);

        assertEquals(List.of("start 1", "ok 1 reply to /smartLockApp/appAdminDevice/getVersion",
                "start 2", "ok 2 reply to /smartLockApp/appUser/login",
                "start 3", "ok 3 reply to /smartLockApp/appAdminDevice/datasList", "start 4", "fail 4 404"), told);
        // Only the request after the login POST carries the cookie: the cookie from the GET's
        // reply is not sent back, the one from the POST's reply is.
        assertEquals(List.of("GET /smartLockApp/appAdminDevice/getVersion null", "POST /smartLockApp/appUser/login null",
                "POST /smartLockApp/appAdminDevice/datasList JSESSIONID=S42", "GET /missing null"), received);
        // The body is passed as the message so a failure shows what was sent.
        assertTrue(bodies.get(1), bodies.get(1).contains("name=demo") && bodies.get(1).contains("password=secret"));
        assertTrue(bodies.get(2), bodies.get(2).contains("userId=7"));
    }

    @Test
    public void stopQueueCancelsWhatIsStillPending() throws Exception {
        LYhttp http = listened();
        // Both requests hit /slow and are stopped at once, before the server can answer.
        http.startQueue(url + "/slow", 1);
        http.startQueuePost(url + "/slow", Command.getDeviceCommand("7"), 2);
        http.stopQueue();
        // The looper is pumped for about a second, well past the 300 ms hold, so any answer that
        // was not cancelled would have arrived.
        for (int i = 0; i < 100; i++) { // a second, well past the server's 300 ms
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Only the two start notices may appear; any ok or fail means a cancelled request still
        // reported.
        assertEquals(List.of("start 1", "start 2"), told);
    }

    /** An LYhttp whose listener writes what it is told into {@link #told}. */
    private LYhttp listened() {
        LYhttp http = new LYhttp(RuntimeEnvironment.getApplication());
        http.setOnQueueCompleteListener(new LYhttp.OnQueueComplete() {
            public void onQueueStart(int tag) {
                told.add("start " + tag);
            }

            public void onCompleteSu(String str, int tag) {
                told.add("ok " + tag + " " + str);
            }

            public void onCompleteFail(VolleyError error, int tag) {
                // The status is read from networkResponse, so this listener expects failures that
                // carry an HTTP response, such as the 404.
                told.add("fail " + tag + " " + error.networkResponse.statusCode);
            }
        });
        return http;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    /** HttpUrl's path on the local server. */
    private String local(String httpUrl) {
        // Drops all of server_head_ip except its last character, which must be the slash that
        // starts the path, as the recorded paths show.
        return url + httpUrl.substring(HttpUrl.server_head_ip.length() - 1);
    }

    /** Volley answers on the main thread: let it run until the listener has heard n things. */
    private void waitForAnswers(int n) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; it then returns without failing and the
        // assertions report what did arrive.
        for (int i = 0; i < 1000 && told.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
