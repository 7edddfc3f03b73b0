package com.qualavo.health.ui.mine.service

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.qualavo.health.AppTest
import com.qualavo.health.ui.media.MediaTest
import com.qualavo.health.ui.mine.service.auth.ApplyCommunityActivity
import com.qualavo.health.ui.mine.service.auth.AuthBindingActivity
import com.qualavo.health.ui.mine.service.auth.BindStoreActivity
import com.qualavo.health.ui.mine.service.auth.PersonalAuthActivity
import com.qualavo.health.ui.mine.service.income.AlipayAccountActivity
import com.qualavo.health.ui.mine.service.income.IncomeWithdrawalActivity
import com.qualavo.health.utils.SPUtil
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The provider's side: certification, binding to a store, founding a community, income and withdrawal. */
// a tall screen: the screens' flat layouts put their lists below many rows
@Config(qualifiers = "h2000dp")
class ServiceProviderTest : AppTest() {

    @Test
    fun personalCertificationRefusesAnEmptyNameAndMissingIdPhotos() {
        signIn()
        val form = certificationForm(launch(AuthBindingActivity::class.java)).second
        click(form, "sll_auth")
        assertEquals("请选择服务范围", lastToast())
        rangeAndContact(form)
        click(form, "sll_auth")
        assertEquals("请输入姓名", lastToast())
        view<EditText>(form, "et_name").setText("Ann Care")
        click(form, "sll_auth")
        assertEquals("请上传身份证正面照片", lastToast())
        assertEquals(null, lastDialog())
        assertEquals(-1, post("smemberGet", JsonObject())["pstatus"].asInt)
    }

    @Test
    fun personCertifiesWithThreePhotos() {
        Robolectric.setupContentProvider(MediaTest.Images::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        signIn()
        val hub = launch(AuthBindingActivity::class.java)
        val (started, form) = certificationForm(hub)
        rangeAndContact(form)
        view<EditText>(form, "et_name").setText("Ann Care")
        // ID front, ID back and the health certificate, each with its own bytes
        (0..2).forEach { pickPhoto(form, it, byteArrayOf(it.toByte(), 5)) }
        click(form, "sll_auth")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        returnResult(hub, started, form)
        assertEquals("认证信息已提交，请耐心等候（1-3天）", lastToast())
        val provider = post("smemberGet", JsonObject())
        assertEquals(1, provider["pstatus"].asInt)
        val pictures = provider["pictures"].asJsonObject
        listOf("idfront", "idback", "idhealth").forEachIndexed { i, key ->
            assertArrayEquals(key, byteArrayOf(i.toByte(), 5), URL(pictures[key].asString).readBytes())
        }
        assertNotNull(waitFor { view<TextView>(hub, "tv_auth_status").takeIf { it.isShown && it.text.toString() == "审核中" } })
        assertEquals("Ann Care", view<TextView>(hub, "tv_name").text.toString())
    }

    @Test
    fun boundStoreIsShownOnTheHub() {
        signIn("5550004")
        post("scompanyAdd", company("康乐门店"))
        signIn()
        val hub = launch(AuthBindingActivity::class.java)
        click(hub, "sb_binding_shop")
        val started = next(hub)!!
        val bind = launch(started) as BindStoreActivity
        // the screen lists all stores first; a search replaces the list with its answer
        val stores = waitFor { view<RecyclerView>(bind, "rv_store").takeIf { it.childCount == 1 } }!!
        val all = (stores.adapter as BaseQuickAdapter<*, *>).data
        view<EditText>(bind, "et_search_store").setText("康乐")
        waitFor { (stores.adapter as BaseQuickAdapter<*, *>).data.takeIf { it !== all && stores.childCount == 1 } }!!
        click(bind, "sb_binding")
        assertEquals("请选择门店", lastToast())
        stores.getChildAt(0).performClick()
        idle()
        click(bind, "sb_binding")
        returnResult(hub, started, bind)
        assertEquals("绑定成功", lastToast())
        assertNotNull(waitFor { view<TextView>(hub, "tv_store_name").text.toString().takeIf { it == "康乐门店" } })
        assertEquals("南京东路5号", view<TextView>(hub, "tv_store_address").text.toString())
    }

    @Test
    fun approvedCompanyFoundsACommunityFromTheHub() {
        signIn()
        post("scompanyAdd", company("康乐门店"))
        approveCompany()
        val hub = launch(AuthBindingActivity::class.java)
        val button = waitFor { view<TextView>(hub, "sb_apply_community").takeIf { it.isShown && it.text.toString() == "申请社群" } }!!
        button.performClick()
        val started = next(hub)!!
        val apply = launch(started) as ApplyCommunityActivity
        view<EditText>(apply, "et_name").setText("康乐互助群")
        click(apply, "sb_apply")
        assertEquals("请选择服务时间", lastToast())
        click(apply, "sb_service_time")
        click(lastDialog()!!.window!!.decorView, "tv_time_span_cancel")
        view<EditText>(apply, "et_manager_name").setText("Lee")
        view<EditText>(apply, "et_manager_wechat").setText("lee_w")
        view<EditText>(apply, "et_manager_phone").setText("5550009")
        view<EditText>(apply, "et_address").setText("南京东路5号")
        click(apply, "sb_apply")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        returnResult(hub, started, apply)
        assertEquals("提交成功，请耐心等待工作人员联系", lastToast())
        assertEquals("康乐互助群", post("scompanyGet", JsonObject())["doctoris"].asJsonObject["name"].asString)
        assertNotNull(waitFor { button.text.toString().takeIf { it == "社群管理" } })
    }

    @Test
    fun incomeOfAFinishedOrderIsListedAndPartlyWithdrawn() {
        finishedOrder()
        val income = launch(IncomeWithdrawalActivity::class.java)
        assertNotNull(waitFor { view<TextView>(income, "tv_money").text.toString().takeIf { it == "¥ 80.00" } })
        val rows = waitFor { list(income, 0)?.takeIf { it.childCount == 1 } }!!
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("S1700000000901", "陪老人散步")))

        click(income, "bt_withdrawal")
        val dialog = lastDialog()!!.window!!.decorView
        view<EditText>(dialog, "et_money").setText("30")
        click(dialog, "sb_withdrawal")
        val started = next(income)!!
        val account = launch(started) as AlipayAccountActivity
        view<EditText>(account, "et_account_name").setText("Bob")
        view<EditText>(account, "et_account").setText("bob@example.com")
        click(account, "sb_confirm")
        returnResult(income, started, account)
        assertNotNull(waitFor { view<TextView>(income, "tv_money").text.toString().takeIf { it == "¥ 50.00" } })
        val withdrawn = waitFor { list(income, 1)?.takeIf { it.childCount == 1 } }!!
        assertTrue(texts(withdrawn.getChildAt(0)).toString(), texts(withdrawn.getChildAt(0)).any { it.startsWith("¥ 30") })
    }

    @Test
    fun withdrawingMoreThanTheIncomeIsRefused() {
        signIn()
        val account = launch(AlipayAccountActivity::class.java, Intent().putExtra("money", "10"))
        view<EditText>(account, "et_account_name").setText("Ann")
        view<EditText>(account, "et_account").setText("ann@example.com")
        click(account, "sb_confirm")
        assertNotNull(waitFor { lastToast()?.takeIf { it == "more than the withdrawable amount" } })
        assertTrue(!account.isFinishing)
    }

    // ---- helpers ----

    /** The certification form opened from the hub, ready once it has read the saved certification (none yet). */
    private fun certificationForm(hub: Activity): Pair<Intent, PersonalAuthActivity> {
        click(hub, "sb_personal_auth")
        val started = next(hub)!!
        val form = launch(started) as PersonalAuthActivity
        waitFor { view<TagFlowLayout>(form, "tfl_service_range").takeIf { it.childCount == 3 } }!!
        waitFor { PersonalAuthActivity::class.java.getDeclaredField("personalAuthInfo").apply { isAccessible = true }.get(form) }!!
        return started to form
    }

    /** The range 上门护理, age, phone and address: all the form asks for but the name and the photos. */
    private fun rangeAndContact(form: PersonalAuthActivity) {
        val ranges = view<TagFlowLayout>(form, "tfl_service_range")
        (0 until ranges.childCount).map { ranges.getChildAt(it) }.first { texts(it) == listOf("上门护理") }.performClick()
        idle()
        view<EditText>(form, "et_age").setText("45")
        view<EditText>(form, "et_phone").setText("5550001")
        view<EditText>(form, "et_address").setText("南京东路3号")
    }

    /** Picks a photo of [bytes] for the form's photo slot [position] and waits until it is uploaded. */
    private fun pickPhoto(form: PersonalAuthActivity, position: Int, bytes: ByteArray) {
        MediaTest.Images.files = listOf(File.createTempFile("id$position", ".jpg").apply { writeBytes(bytes) })
        waitFor { view<RecyclerView>(form, "rv_photos").findViewHolderForAdapterPosition(position) }!!.itemView.performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        val picker = launch(request.intent)
        waitFor { view<RecyclerView>(picker, "rv_image_select_list").findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        view<TitleBar>(picker, "tb_image_select").rightView.performClick()
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val info = form.personalAuthInfo
        waitFor { listOf(info.idfront, info.idback, info.idhealth)[position].takeIf { it.startsWith("http") } }
            ?: error("photo $position not uploaded: ${lastToast()}")
    }

    /** What a backend operator does: the company's certification is approved (status 2); the app has no path for it. */
    private fun approveCompany() {
        serverRows("scompany").single().addProperty("status", 2)
    }

    /** The seeded walk order taken by 5550002, started, ended and confirmed by its publisher (as the app sends). */
    private fun finishedOrder() {
        signIn("5550900")
        val publisher = SPUtil.getString(app, "token")
        signIn("5550002")
        val walk = JsonObject().apply { addProperty("ordno", "S1700000000901") }
        post("suborderAdd", walk)
        val code = post("mysorder", JsonObject(), publisher)["list"].asJsonArray
            .map { it.asJsonObject }.single { it["ordno"].asString == "S1700000000901" }["scode"].asString
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 1); addProperty("scode", code) })
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 2) })
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 3) }, publisher)
    }

    /** A company's certification as the app sends it. */
    private fun company(name: String) = JsonObject().apply {
        addProperty("name", name); addProperty("legal", "Lee"); addProperty("mobile", "5550009"); addProperty("address", "南京东路5号")
        add("sranges", JsonObject().apply { addProperty("id1", 1); addProperty("name1", "上门护理"); addProperty("id2", 0); addProperty("name2", "") })
        add("pictures", JsonObject().apply { addProperty("buslic", "http://127.0.0.1/app/licence.jpg") })
    }

    /** The list of the income screen's tab (0 income, 1 withdrawals). */
    private fun list(income: IncomeWithdrawalActivity, tab: Int): RecyclerView? =
        income.fragments[tab].view?.findViewById(com.qualavo.health.R.id.rv_common)


    /** A request to the server as the app sends it (by default with the signed-in token); gives the reply's data. */
    private fun post(path: String, body: JsonObject, token: String = SPUtil.getString(app, "token")): JsonObject =
        postForData(path, body, token).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
}
