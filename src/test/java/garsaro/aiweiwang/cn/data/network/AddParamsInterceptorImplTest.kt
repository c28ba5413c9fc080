/*
 * Checks the common-parameter interceptor that every backend call goes through: form POSTs get the
 * version, app key and timestamp appended after the caller's fields; other requests pass unchanged.
 */
package garsaro.aiweiwang.cn.data.network

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AddParamsInterceptorImplTest {

    private val server = MockWebServer()
    /**
     * The interceptor under test is the client's only interceptor, so whatever MockWebServer
     * receives shows exactly what it changed.
     */
    private val client = OkHttpClient.Builder().addInterceptor(AddParamsInterceptorImpl()).build()

    @Before
    fun start() {
        server.start()
        // Each test makes a single call, so one queued reply is enough.
        server.enqueue(MockResponse().setBody("ok"))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun formPostGetsCommonParamsAfterCallerFields() {
        val form = FormBody.Builder().add("email", "a@b.c").build()
        client.newCall(Request.Builder().url(server.url("/login")).post(form).build()).execute().close()
        val sent = server.takeRequest().body.readUtf8()
        // The pattern fixes the order: the caller's field comes first, with "@" form-encoded as
        // %40, followed by the version, the app key and a timestamp of digits only.
        assertTrue(sent, sent.matches(Regex("email=a%40b.c&version=1.0.0&appkey=YOUR_APP_KEY&timestamp=\\d+")))
    }

    @Test
    fun getPassesUnchanged() {
        client.newCall(Request.Builder().url(server.url("/list?page=1")).build()).execute().close()
        val request = server.takeRequest()
        // A GET keeps its query string as it was.
        assertEquals("/list?page=1", request.path)
        // A GET is sent with no body at all, not even an empty form.
        assertEquals(0L, request.bodySize)
    }
}
