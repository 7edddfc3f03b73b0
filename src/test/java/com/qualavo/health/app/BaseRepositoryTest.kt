/*
 * Checks how BaseRepository.safeApiCall turns a call into ResponseResult.Success or
 * ResponseResult.Error. Each test passes it either a Retrofit call to a replacement server,
 * started per test on a free port, or a lambda that throws HttpException. The token "t" stored
 * before each test shows which outcomes clear the login: a 401 in the body or in HTTP clears it,
 * and the other failures keep it.
 */
package com.qualavo.health.app

import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.http.bean.StatusCode
import com.qualavo.health.utils.SPUtil
import com.qualavo.server.StubServer
import com.hjq.http.model.ContentType
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** safeApiCall's branches, against the replacement server where it can produce them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseRepositoryTest {

    private lateinit var server: StubServer
    /**
     * safeApiCall is the only member used, so an empty anonymous subclass is enough.
     */
    private val repository = object : BaseRepository() {}

    /**
     * A new Retrofit is built per call so that a test can aim at any base URL, such as a stopped
     * server's.
     */
    private fun api(baseUrl: String): ApiService = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    private fun json(s: String) = s.toRequestBody(ContentType.JSON)

    @Before
    fun setUp() {
        // The assertions read preferences through App.CONTEXT, so it is set to the test
        // application before "t" is stored.
        App.CONTEXT = RuntimeEnvironment.getApplication()
        SPUtil.putString(App.CONTEXT, "token", "t")
        server = StubServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun code200IsSuccessWithTheBody() = runBlocking {
        val r = repository.safeApiCall { api(server.baseUrl()).mobile(json("""{"mobile":"555"}""")) }
        r as ResponseResult.Success
        assertEquals("code sent", r.data)
        assertEquals(StatusCode.SUCCESS, r.status)
    }

    @Test
    fun code401InTheBodyExpiresTheLogin() = runBlocking {
        // The server answers this request with code 401 inside its reply; this gives TOKENEXPIRED
        // with the server's message, and the stored token is removed.
        val r = repository.safeApiCall { api(server.baseUrl()).userGet() }
        r as ResponseResult.Error
        assertEquals(StatusCode.TOKENEXPIRED, r.status)
        assertEquals("not signed in", r.errorMsg)
        assertNull(SPUtil.getString(App.CONTEXT, "token"))
    }

    @Test
    fun http401FailsTheLogin() = runBlocking {
        // No server is involved here: an HTTP 401 thrown as HttpException maps to TOKENFAIL, a
        // status apart from the body's 401.
        val r = repository.safeApiCall<String> { throw HttpException(Response.error<Any>(401, "".toResponseBody())) }
        r as ResponseResult.Error
        assertEquals(StatusCode.TOKENFAIL, r.status)
        assertNull(SPUtil.getString(App.CONTEXT, "token"))
    }

    @Test
    fun refusedConnectionIsATimeOut() = runBlocking {
        // The URL is taken before the stop, so the call meets a closed port; the refused
        // connection is reported as ERROR_TIME_OUT with its description.
        val url = server.baseUrl()
        server.stop()
        val r = repository.safeApiCall { api(url).mobile(json("""{"mobile":"555"}""")) }
        r as ResponseResult.Error
        assertEquals(StatusCode.ERROR_TIME_OUT, r.status)
        assertEquals(StatusCode.ERROR_TIME_OUT.description, r.errorMsg)
        // The server is restarted so that tearDown has one to stop.
        server = StubServer.start(0)
    }

    @Test
    fun otherCodesAndErrorsFailAndKeepTheLogin() = runBlocking {
        // A code in the body other than 200 or 401 gives FAIL and carries the server's message.
        val wrongCode = repository.safeApiCall { api(server.baseUrl()).login(json("""{"name":"555","code":"x"}""")) }
        wrongCode as ResponseResult.Error
        assertEquals(StatusCode.FAIL, wrongCode.status)
        assertEquals("wrong code", wrongCode.errorMsg)

        // The string argument is the message used for thrown failures, so HTTP 500 yields FAIL
        // with "offline".
        val http500 = repository.safeApiCall<String>("offline") { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        http500 as ResponseResult.Error
        assertEquals(StatusCode.FAIL, http500.status)
        assertEquals("offline", http500.errorMsg)
        // None of these failures touches the stored token.
        assertEquals("t", SPUtil.getString(App.CONTEXT, "token"))
    }
}
