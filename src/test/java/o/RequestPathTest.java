/*
 * Runs the app's network code against LocalServer on this machine. One test sends a POST through
 * RequestBuilder and checks what the server recorded. Others go through JsonRequests.enqueue,
 * routing its four callbacks into a two-slot array. The last test feeds retrofit Responses
 * straight to ApiResult's factory. The server starts before each test and closes after it; the
 * failure test closes it early so that a connection fails. get blocks up to ten seconds on a
 * latch, because the callback arrives on another thread.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The request path: a request reaching a server on this machine and its JSON answer read by the app's parsers. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    /**
     * Fresh for each test; as the asserts below use it, lastRequest holds the method, the path
     * with its query, the "Bearer" value and the body, in that order.
     */
    private LocalServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws IOException {
        server = new LocalServer();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Enqueues a GET of path through JsonRequests and returns what its callback heard. */
    private String[] get(String url) throws InterruptedException {
        // heard[0] collects every callback kind, joined by commas, so a second callback turns
        // "success" into e.g. "success,failure" and fails the equality checks; heard[1] keeps only
        // the last payload.
        String[] heard = new String[2];
        // With a count of one, the first callback releases the wait.
        CountDownLatch done = new CountDownLatch(1);
        JsonRequests.enqueue(client.newCall(new okhttp3.Request.Builder().url(url).build()), new JsonRequests.Callback() {
            private void hear(String kind, Object what) {
                heard[0] = heard[0] == null ? kind : heard[0] + "," + kind;
                heard[1] = String.valueOf(what);
                done.countDown();
            }

            @Override
            public void onFailure(IOException error) {
                hear("failure", error.getMessage());
            }

            @Override
            public void onHttpError(IOException error) {
                hear("http", error.getMessage());
            }

            @Override
            public void onParseError(IOException error) {
                hear("parse", error.getMessage());
            }

            @Override
            public void onSuccess(JSONObject result) {
                hear("success", result);
            }
        });
        // If no callback arrives within 10 seconds, the test fails instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return heard;
    }

    @Test
    public void aRequestBuiltByRequestBuilderReachesTheServerAndItsAnswerIsRead() throws Exception {
        server.answer("/orders", 200, "{\"result\":\"ok\",\"order\":{\"id\":12,\"state\":\"created\"}}");

        // build() returns the parsed answer directly; the lastRequest checks show where each
        // argument ended up, e.g. the map "site"→"7" became the query "?site=7".
        ApiResponse response = new RequestBuilder(HttpMethod.POST, server.url("/orders"), Map.of("site", "7"))
                .addFormParam("Authorization", "Bearer t")
                .addBodyParam("note", "no onions")
                .build();
        assertEquals("POST", server.lastRequest[0]);
        assertEquals("/orders?site=7", server.lastRequest[1]);
        assertEquals("Bearer t", server.lastRequest[2]);
        assertTrue(server.lastRequest[3].contains("name=\"note\"") && server.lastRequest[3].contains("no onions"));
        assertEquals("ok", response.getResult());
        assertEquals(12, response.getOrder().getId());
        assertEquals("created", response.getOrder().getOrderState());
        assertNull(response.getErrorMessage());
    }

    @Test
    public void aJsonAnswerComesBackThroughTheAppsParsers() throws Exception {
        server.answer("/payment", 200, "{\"DisplayMessage\":\" Card declined \",\"Error\":{\"ID\":\"51\",\"Message\":\"Insufficient funds\"}}");

        String[] heard = get(server.url("/payment"));
        assertEquals("success", heard[0]);
        // The callback's JSONObject was turned into text by String.valueOf, so it is parsed again
        // here; the parser yields "Card declined" from " Card declined " and 51 from the string
        // "51".
        ErrorDetails details = ResponseParser.parse(new JSONObject(heard[1]));
        assertEquals("Card declined", details.getDisplayMessage());
        assertEquals(51, details.getError().getId());
        assertEquals("Insufficient funds", details.getError().getMessage());
    }

    @Test
    public void failedStatusesBadJsonAndNoServerEachReachTheirOwnCallback() throws Exception {
        // answer returns the server, so routes can be chained.
        server.answer("/down", 503, "{\"error\":\"down\"}").answer("/html", 200, "<html></html>")
                .answer("/list", 200, "[1,2]");

        // A 503 reaches onHttpError, with a message carrying the status and body; "[1,2]" is valid
        // JSON but not an object, so, like the HTML, it reaches onParseError.
        assertEquals("http", get(server.url("/down"))[0]);
        assertTrue(get(server.url("/down"))[1].contains("statusCode: 503, body: {\"error\":\"down\"}"));
        assertEquals("parse", get(server.url("/html"))[0]);
        assertEquals("parse", get(server.url("/list"))[0]);
        String url = server.url("/gone");
        // With the server closed nothing listens at url, so the call fails before any HTTP answer
        // and reaches onFailure.
        server.close();
        assertEquals("failure", get(url)[0]);
    }

    @Test
    public void apiResultSortsAnswersBySuccessBodyAndErrorBody() throws Exception {
        MediaType json = MediaType.parse("application/json");
        ApiResult<String> ok = ApiResult.Companion.fromResponse(Response.success("body", Headers.of("link", "next")));
        assertEquals("body", ((ApiSuccess<String>) ok).getData());
        assertEquals("next", ((ApiSuccess<String>) ok).getLink());

        // A 204 success with a null body becomes an ErrorResult that keeps the code.
        ApiResult<String> empty = ApiResult.Companion.fromResponse(Response.success(204, (String) null));
        assertTrue(empty instanceof ErrorResult);
        assertEquals(204, empty.getCode());

        ApiResult<String> invalid = ApiResult.Companion.fromResponse(Response.error(422,
                ResponseBody.create(json, "{\"errors\":{\"email\":[\"is taken\"]}}")));
        assertEquals(422, invalid.getCode());
        assertEquals(Map.of("email", List.of("is taken")), ((ApiError<String>) invalid).getError());

        // An unreadable error body gives code -2 and the default "unknown" entry, in place of
        // status 500.
        ApiResult<String> garbled = ApiResult.Companion.fromResponse(Response.error(500, ResponseBody.create(json, "<html>")));
        assertEquals("an unreadable error body replaces the status", -2, garbled.getCode());
        assertEquals(Map.of("unknown", List.of("Unknown Error")), ((ApiError<String>) garbled).getError());

        // An empty error body keeps the status 401 and leaves the upgrade URL null.
        ApiResult<String> bare = ApiResult.Companion.fromResponse(Response.error(401, ResponseBody.create(json, "")));
        assertEquals(401, bare.getCode());
        assertNull(((ApiError<String>) bare).getUpgradeUrl());

        // A thrown exception has no status, so the code is -1 and the same default map is used.
        ApiError<Object> thrown = ApiResult.Companion.fromThrowable(new IOException());
        assertEquals(-1, thrown.getCode());
        assertEquals(Map.of("unknown", List.of("Unknown Error")), thrown.getError());
    }
}
