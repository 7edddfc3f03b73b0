/*
 * Runs one scenario through LoginRepository and ShopRepository against a StubServer. A wrong code
 * fails and the right one signs in, with its token saved. An address and a cart line are then
 * added and read back. The URL property is set inside the test, before NetworkModule builds the
 * client.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.App
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.login.LoginRepository
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.utils.SPUtil
import com.qualavo.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A login, an address and a cart item round trip through the app's own repositories and the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerRoundTripTest {

    /**
     * The server starts when JUnit creates the test instance, so each test gets its own server,
     * which tearDown stops.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("qualavo.api.url")
    }

    @Test
    fun loginThenAddressAndCartItemComeBack() = runBlocking {
        App.CONTEXT = RuntimeEnvironment.getApplication()
        System.setProperty("qualavo.api.url", server.baseUrl())
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        val login = LoginRepository(api)
        login.sendPhoneCode("5550007", "86")
        // A fixed wrong code should come back as ResponseResult.Error rather than throwing.
        val wrong = login.login("5550007", "000000", "86", "China")
        assertTrue(wrong is ResponseResult.Error)
        // codeFor reads the code the server issued for this number after sendPhoneCode.
        val signedIn = login.login("5550007", server.codeFor("5550007"), "86", "China")
        SPUtil.putString(App.CONTEXT, "token", (signedIn as ResponseResult.Success).data!!.token)

        val shop = ShopRepository(api)
        shop.addAddress(AddressInfo(null, 2, "Ann", "5550007", "Province", "City", "Area", "Street 1"))
        val addresses = (shop.getAddressData() as ResponseResult.Success).data!!.list
        assertEquals(listOf("Ann"), addresses.map { it.name })

        val goods = (shop.getProductData() as ResponseResult.Success).data!!.list.first()
        val spec = (shop.getProductDesByProduct(goods.id) as ResponseResult.Success).data!!.list.first()
        shop.addCartData(2, GoodsDataInfo(goods, spec))
        // The cart comes back as nested lists. flatten joins them before each line's product is
        // paired with its count.
        val cart = (shop.getCartData(1) as ResponseResult.Success).data!!.list.flatten()
        // Each cart line is expected to hold the spec's id, not the goods id, with the count of 2
        // passed to addCartData.
        assertEquals(listOf(spec.id to 2), cart.map { it.product to it.num })
    }
}
