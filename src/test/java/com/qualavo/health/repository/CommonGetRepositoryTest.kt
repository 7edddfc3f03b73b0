/*
 * Builds the real network stack from NetworkModule against a StubServer. setUp signs in a number
 * and saves the token in SPUtil before the repository is created. The tests then check that
 * profile edits and the member setting are stored by the server and come back on the next read.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.App
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.utils.SPUtil
import com.qualavo.server.StubServer
import com.hjq.http.model.ContentType
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shared requests through the app's own network setup, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonGetRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var repository: CommonGetRepository

    @Before
    fun setUp() = runBlocking {
        // App.CONTEXT is set first because the SPUtil write below goes through it.
        App.CONTEXT = RuntimeEnvironment.getApplication()
        server = StubServer.start(0)
        // The URL property is set before the Retrofit instance is built on the next line.
        System.setProperty("qualavo.api.url", server.baseUrl())
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        // Asking for a code for 555 comes first, so the server has a code to hand back through
        // codeFor for the login.
        api.mobile("""{"mobile":"555"}""".toRequestBody(ContentType.JSON))
        val login = api.login("""{"name":"555","code":"${server.codeFor("555")}"}""".toRequestBody(ContentType.JSON))
        // The login's token is saved before the repository is built, ready for the requests in the
        // tests.
        SPUtil.putString(App.CONTEXT, "token", login.data.token)
        repository = CommonGetRepository(api)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("qualavo.api.url")
    }

    @Test
    fun editedProfileComesBackFromTheServer() = runBlocking {
        val user = (repository.getUserInfo() as ResponseResult.Success).data
        user.nickname = "Ann"
        user.height = "170"
        // setUserInfo sends the whole edited object. The second fetch checks that the server kept
        // both changed fields.
        assert(repository.setUserInfo(user) is ResponseResult.Success)
        val again = (repository.getUserInfo() as ResponseResult.Success).data
        assertEquals("Ann", again.nickname)
        assertEquals("170", again.height)
    }

    @Test
    fun memberSettingIsCreatedWithCloudOnAndKeepsTheUploadTime() = runBlocking {
        // A newly signed-in user starts with no member setting. After addMemberSet, single()
        // requires exactly one, with remark 1.
        assert((repository.getMemberSet() as ResponseResult.Success).data.list.isNullOrEmpty())
        repository.addMemberSet()
        val set = (repository.getMemberSet() as ResponseResult.Success).data.list!!.single()
        assertEquals("1", set.remark)
        // The upload time is sent as a string and is expected back unchanged in the setting's
        // content.
        repository.updateMemberSetContent(set.id, "1700000000000")
        val updated = (repository.getMemberSet() as ResponseResult.Success).data.list!!.single()
        assertEquals("1700000000000", updated.content?.uploadTime)
    }
}
