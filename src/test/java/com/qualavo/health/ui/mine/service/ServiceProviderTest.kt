/*
 * Covers the provider's side against the test server. Certification goes from an empty form
 * through refusals to three uploaded photos, and company certification is followed by a person
 * picking that company. Other tests cover binding to a store, founding a community once the
 * company is approved, the deposit, bookmarking a provider, and income with withdrawal. Where the
 * app has no path, the test edits server rows itself: payment status, certification approval and
 * company approval. The helpers open the certification form and wait for its saved state by
 * reflection. finishedOrder runs the seeded walk order to its end through the same requests the
 * app sends.
 */
package com.qualavo.health.ui.mine.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.ui.media.MediaTest
import com.qualavo.health.ui.mine.service.auth.ApplyCommunityActivity
import com.qualavo.health.ui.mine.service.auth.AuthBindingActivity
import com.qualavo.health.ui.mine.service.auth.BindStoreActivity
import com.qualavo.health.ui.mine.service.auth.PersonalAuthActivity
import com.qualavo.health.ui.mine.service.auth.SELECT_COMPANY
import com.qualavo.health.ui.mine.service.auth.SelectCompanyActivity
import com.qualavo.health.ui.mine.service.bean.CompanyAuthInfo
import com.qualavo.health.ui.mine.service.income.AlipayAccountActivity
import com.qualavo.health.ui.mine.service.income.IncomeWithdrawalActivity
import com.qualavo.health.ui.mine.service.publish.CommonRvFragment
import com.qualavo.health.ui.mine.service.publish.PublisherHomeActivity
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The provider's side: certification, binding to a store, founding a community, income and withdrawal. */
// a tall screen: the screens' flat layouts put their lists below many rows
@Config(qualifiers = "h2000dp")
class ServiceProviderTest : AppTest() {

    /**
     * Each missing field is refused in form order: range, name, then photos.
     */
    @Test
    fun personalCertificationRefusesAnEmptyNameAndMissingIdPhotos() {
        signIn()
        // Only the form is needed here; the started intent is dropped.
        val form = certificationForm(launch(AuthBindingActivity::class.java)).second
        click(form, "sll_auth")
        assertEquals("请选择服务范围", lastToast())
        rangeAndContact(form)
        click(form, "sll_auth")
        assertEquals("请输入姓名", lastToast())
        view<EditText>(form, "et_name").setText("Ann Care")
        click(form, "sll_auth")
        assertEquals("请上传身份证正面照片", lastToast())
        // No confirm dialog opens, and the provider record stays at pstatus -1, so nothing was
        // stored.
        assertEquals(null, lastDialog())
        assertEquals(-1, post("smemberGet", JsonObject())["pstatus"].asInt)
    }

    @Test
    fun personCertifiesWithThreePhotos() {
        photosAllowed()
        signIn()
        val hub = launch(AuthBindingActivity::class.java)
        // started is kept so the form's result can be handed back to the hub.
        val (started, form) = certificationForm(hub)
        rangeAndContact(form)
        view<EditText>(form, "et_name").setText("Ann Care")
        // ID front, ID back and the health certificate, each with its own bytes
        (0..2).forEach { pickPhoto(form, it, byteArrayOf(it.toByte(), 5)) }
        // With range, contact, name and all three photos set, the form asks for confirmation
        // before it submits.
        click(form, "sll_auth")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        returnResult(hub, started, form)
        assertEquals("认证信息已提交，请耐心等候（1-3天）", lastToast())
        val provider = post("smemberGet", JsonObject())
        // After submission the provider record has pstatus 1, and the hub below shows 审核中.
        assertEquals(1, provider["pstatus"].asInt)
        val pictures = provider["pictures"].asJsonObject
        // Photo i was picked with bytes [i, 5], so idfront must give [0, 5], idback [1, 5] and
        // idhealth [2, 5].
        listOf("idfront", "idback", "idhealth").forEachIndexed { i, key ->
            assertArrayEquals(key, byteArrayOf(i.toByte(), 5), URL(pictures[key].asString).readBytes())
        }
        assertNotNull(waitFor { view<TextView>(hub, "tv_auth_status").takeIf { it.isShown && it.text.toString() == "审核中" } })
        assertEquals("Ann Care", view<TextView>(hub, "tv_name").text.toString())
    }

    @Test
    fun companyCertifiesOnTheFormAndAPersonPicksItAsTheirCompany() {
        photosAllowed()
        signIn("5550004")
        val hub = launch(AuthBindingActivity::class.java)
        // The business button opens the same PersonalAuthActivity, and this form holds a
        // CompanyAuthInfo.
        click(hub, "sb_business_auth")
        val started = next(hub)!!
        val form = launch(started) as PersonalAuthActivity
        // Ready when the three range tags are laid out and the company certification has been
        // read.
        waitFor { view<TagFlowLayout>(form, "tfl_service_range").takeIf { it.childCount == 3 } }!!
        waitFor { companyInfo(form) }!!
        rangeAndContact(form)
        view<EditText>(form, "et_name").setText("康乐门店")
        view<EditText>(form, "et_leader_name").setText("Lee")
        click(form, "sll_auth")
        // The company form asks for the business licence photo instead of ID photos.
        assertEquals("请上传营业执照照片", lastToast())
        // For the company form, the upload is checked on buslic instead of the personal slots.
        pickPhoto(form, 0, byteArrayOf(7, 5)) { companyInfo(form)!!.buslic }
        click(form, "sll_auth")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        returnResult(hub, started, form)
        assertEquals("认证信息已提交，请耐心等候（1-3天）", lastToast())
        assertNotNull(waitFor { view<TextView>(hub, "tv_company_name").takeIf { it.isShown && it.text.toString() == "康乐门店" } })
        assertEquals("审核中", view<TextView>(hub, "tv_company_auth_status").text.toString())
        val company = serverRows("scompany").single()
        // The id is shown with an S prefix: id 1 reads "ID:S1".
        assertEquals("ID:S${company["id"].asInt}", view<TextView>(hub, "tv_company_id").text.toString())
        assertEquals("有效期：", view<TextView>(hub, "tv_company_valid_period").text.toString())
        assertEquals("Lee", company["legal"].asString)
        // The licence URL stored on the server returns the picked bytes.
        assertArrayEquals(byteArrayOf(7, 5), URL(company["pictures"].asJsonObject["buslic"].asString).readBytes())

        // a person names the company on their own form, picked from the company list
        signIn()
        // Signs in as the default user, who picks the company on their own form.
        val personal = certificationForm(launch(AuthBindingActivity::class.java)).second
        click(personal, "sb_company")
        val pickStarted = next(personal)!!
        val pick = launch(pickStarted)
        // The list holds the one company created above.
        val companies = waitFor { view<RecyclerView>(pick, "rv_company").takeIf { it.childCount == 1 } }!!
        companies.getChildAt(0).performClick()
        idle()
        click(pick, "sb_confirm")
        returnResult(personal, pickStarted, pick)
        assertEquals("康乐门店", view<SettingBar>(personal, "sb_company").rightText.toString())
        // The chosen company's id is written to the form's personalAuthInfo.scompany.
        assertEquals(company["id"].asInt, personal.personalAuthInfo.scompany)
    }

    @Test
    fun companyPickedInsteadOfThePreselectedOneStaysPickedWhenASearchReloadsTheList() {
        // Each phone creates one company, whose id is then read back by its name.
        val ids = listOf("5550004" to "康乐门店", "5550005" to "康乐二店").map { (phone, name) ->
            signIn(phone)
            post("scompanyAdd", company(name))
            serverRows("scompany").single { it["name"].asString == name }["id"].asInt
        }
        signIn()
        // Opens the picker with the first company already selected.
        val pick = launch(SelectCompanyActivity::class.java, Intent().putExtra(SELECT_COMPANY, ids[0]))
        val companies = waitFor { view<RecyclerView>(pick, "rv_company").takeIf { it.childCount == 2 } }!!
        // Picks the other company in place of the preselected one.
        rowViews(companies).single { texts(it) == listOf("康乐二店") }.performClick()
        // Keeps the current list object, so a reload can be told apart by identity.
        val shown = (companies.adapter as BaseQuickAdapter<*, *>).data
        view<EditText>(pick, "et_search_company").setText("康乐")
        // Waits until the adapter holds a different list object after the search.
        waitFor { (companies.adapter as BaseQuickAdapter<*, *>).data.takeIf { it !== shown } }!!
        click(pick, "sb_confirm")
        // The returned id must be the company picked, not the preselected one; 0 is only the
        // default of the lookup.
        assertEquals(ids[1], shadowOf(pick).resultIntent.getIntExtra(SELECT_COMPANY, 0))
    }

    @Test
    fun depositFromTheHubStaysUnpaidWhenCancelledAndIsKeptOnceSettled() {
        // Starts with the provider approved and no deposit paid.
        val hub = certifiedHub()
        click(hub, "sb_pay_deposit")
        val dialog = lastDialog()!!.window!!.decorView
        // The dialog opens with 500 already filled in.
        assertEquals("500", view<EditText>(dialog, "et_money").text.toString())
        click(dialog, "sb_withdrawal")
        // the cashier stand-in comes back cancelled: the deposit stays unpaid and still asked for
        assertNotNull(waitFor { lastToast()?.takeIf { it == "用户中途取消" } })
        // The cancelled checkout still leaves exactly one payment row: ptype 1 for 500.0, with
        // status 1.
        val payment = serverRows("spay").single()
        assertEquals(1, payment["ptype"].asInt)
        assertEquals(500.0, payment["amount"].asDouble, 0.0)
        assertEquals(1, payment["status"].asInt)
        assertTrue(view<View>(hub, "sb_pay_deposit").isShown)
        val income = launch(IncomeWithdrawalActivity::class.java)
        // While unpaid, the income screen reports a zero deposit.
        assertNotNull(waitFor { view<TextView>(income, "tv_current_deposit").text.toString().takeIf { it == "当前押金：¥ 0" } })

        // Test side only: the payment provider settles it; back on the hub, the screen reports it and the deposit is kept.
        payment.addProperty("status", 3)
        // The pause and resume makes the hub check the payment again, after which the deposit
        // button is hidden.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(hub); callActivityOnResume(hub) }
        assertNotNull(waitFor { view<View>(hub, "sb_pay_deposit").takeIf { !it.isShown } })
        val paid = launch(IncomeWithdrawalActivity::class.java)
        // The settled 500 is shown as "¥ 500.0".
        assertNotNull(waitFor { view<TextView>(paid, "tv_current_deposit").text.toString().takeIf { it == "当前押金：¥ 500.0" } })
    }

    @Test
    fun ownPublisherHomeListsTheCollectedProviderAndTheFinishedOrder() {
        // Leaves 5550002 signed in, so the member added next and the uid read next belong to them.
        finishedOrder()
        post("smemberAdd", JsonObject().apply { addProperty("name", "Bob Nurse") })
        val bob = SPUtil.getString(app, "uid").toInt()
        // The seeded publisher bookmarks the provider and owns the finished order.
        signIn("5550900")
        val server = launch(ServerHomeActivity::class.java, Intent().putExtra("server_id", bob))
        waitFor { view<TextView>(server, "tv_name").text.toString().takeIf { it == "Bob Nurse" } }!!
        val bookmark = view<TextView>(server, "tv_isCollection")
        // the same call bookmarks and takes the bookmark away
        listOf("取消收藏", "收藏", "取消收藏").forEach { shown ->
            bookmark.performClick()
            assertNotNull(waitFor { bookmark.text.toString().takeIf { it == shown } })
            assertEquals(if (shown == "收藏") 0 else 1, serverRows("scollect").size)
        }

        // The publisher's own uid opens their home page.
        val me = SPUtil.getString(app, "uid").toInt()
        val home = launch(PublisherHomeActivity::class.java, Intent().putExtra("member_id", me))
        // The collection tab lists the one provider still bookmarked after the third click.
        val collected = waitFor { tabList(home, CommonRvFragment.COLLECTION)?.takeIf { it.childCount == 1 } }!!
        assertTrue(texts(collected.getChildAt(0)).contains("Bob Nurse"))
        // published: the finished ones
        val published = waitFor { tabList(home, CommonRvFragment.PUBLISH)?.takeIf { it.childCount == 1 } }!!
        assertTrue(texts(published.getChildAt(0)).contains("陪老人散步"))
    }

    @Test
    fun boundStoreIsShownOnTheHub() {
        signIn("5550004")
        // Another phone creates the store, and the default user binds to it.
        post("scompanyAdd", company("康乐门店"))
        signIn()
        val hub = launch(AuthBindingActivity::class.java)
        click(hub, "sb_binding_shop")
        val started = next(hub)!!
        val bind = launch(started) as BindStoreActivity
        // the screen lists all stores first; a search replaces the list with its answer
        val stores = waitFor { view<RecyclerView>(bind, "rv_store").takeIf { it.childCount == 1 } }!!
        // The store's opening time label is shown with no value.
        assertEquals("营业时间：", view<TextView>(stores.getChildAt(0), "tv_opening_time").text.toString())
        val all = (stores.adapter as BaseQuickAdapter<*, *>).data
        view<EditText>(bind, "et_search_store").setText("康乐")
        // Waits for a new list object that again has one row, since the search returns the same
        // store.
        waitFor { (stores.adapter as BaseQuickAdapter<*, *>).data.takeIf { it !== all && stores.childCount == 1 } }!!
        click(bind, "sb_binding")
        // Binding with no store selected is refused.
        assertEquals("请选择门店", lastToast())
        stores.getChildAt(0).performClick()
        idle()
        click(bind, "sb_binding")
        returnResult(hub, started, bind)
        assertEquals("绑定成功", lastToast())
        assertNotNull(waitFor { view<TextView>(hub, "tv_store_name").text.toString().takeIf { it == "康乐门店" } })
        // The store's address comes from company().
        assertEquals("南京东路5号", view<TextView>(hub, "tv_store_address").text.toString())
    }

    @Test
    fun approvedCompanyFoundsACommunityFromTheHub() {
        signIn()
        // The company belongs to the signed-in user, and approveCompany then marks it approved.
        post("scompanyAdd", company("康乐门店"))
        approveCompany()
        val hub = launch(AuthBindingActivity::class.java)
        // The hub offers 申请社群 once the approved company is read.
        val button = waitFor { view<TextView>(hub, "sb_apply_community").takeIf { it.isShown && it.text.toString() == "申请社群" } }!!
        button.performClick()
        val started = next(hub)!!
        val apply = launch(started) as ApplyCommunityActivity
        // the form is ready once it has read the company's record (it submits nothing before)
        waitFor { ApplyCommunityActivity::class.java.getDeclaredField("doctoris").apply { isAccessible = true }.get(apply) }!!
        view<EditText>(apply, "et_name").setText("康乐互助群")
        click(apply, "sb_apply")
        // Submitting without a service time is refused.
        assertEquals("请选择服务时间", lastToast())
        click(apply, "sb_service_time")
        // The time dialog is closed with its cancel control; the later submission is not refused
        // for the time.
        click(lastDialog()!!.window!!.decorView, "tv_time_span_cancel")
        view<EditText>(apply, "et_manager_name").setText("Lee")
        view<EditText>(apply, "et_manager_wechat").setText("lee_w")
        view<EditText>(apply, "et_manager_phone").setText("5550009")
        view<EditText>(apply, "et_address").setText("南京东路5号")
        click(apply, "sb_apply")
        // The form asks for confirmation before sending.
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        returnResult(hub, started, apply)
        assertEquals("提交成功，请耐心等待工作人员联系", lastToast())
        // The company record now holds the community under doctoris.
        assertEquals("康乐互助群", post("scompanyGet", JsonObject())["doctoris"].asJsonObject["name"].asString)
        // The same hub button turns into 社群管理.
        assertNotNull(waitFor { button.text.toString().takeIf { it == "社群管理" } })
    }

    @Test
    fun depositWithWeChatTickedIsNotPaidThroughAlipay() {
        val hub = certifiedHub()
        click(hub, "sb_pay_deposit")
        val dialog = lastDialog()!!.window!!.decorView
        // the WeChat box itself ticked: the hub is told WeChat, which it does not offer yet
        click(dialog, "cb_wechat_pay")
        click(dialog, "sb_withdrawal")
        // The hub answers with the stay-tuned message, and no payment row is created.
        assertEquals(hub.getString(R.string.str_stay_tuned), lastToast())
        assertTrue(serverRows("spay").isEmpty())
    }

    @Test
    fun incomeOfAFinishedOrderIsListedAndPartlyWithdrawn() {
        finishedOrder()
        val income = launch(IncomeWithdrawalActivity::class.java)
        // The finished walk order yields 80 of income, shown as "¥ 80.00".
        assertNotNull(waitFor { view<TextView>(income, "tv_money").text.toString().takeIf { it == "¥ 80.00" } })
        // Tab 0 lists the income, one row for the order.
        val rows = waitFor { list(income, 0)?.takeIf { it.childCount == 1 } }!!
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("S1700000000901", "陪老人散步")))

        click(income, "bt_withdrawal")
        val dialog = lastDialog()!!.window!!.decorView
        view<EditText>(dialog, "et_money").setText("30")
        click(dialog, "sb_withdrawal")
        val started = next(income)!!
        // Withdrawing opens the account form with the amount entered.
        val account = launch(started) as AlipayAccountActivity
        view<EditText>(account, "et_account_name").setText("Bob")
        view<EditText>(account, "et_account").setText("bob@example.com")
        click(account, "sb_confirm")
        returnResult(income, started, account)
        // After withdrawing 30 the balance is 80 - 30 = 50, shown as "¥ 50.00".
        assertNotNull(waitFor { view<TextView>(income, "tv_money").text.toString().takeIf { it == "¥ 50.00" } })
        // Tab 1 lists the one withdrawal.
        val withdrawn = waitFor { list(income, 1)?.takeIf { it.childCount == 1 } }!!
        // The row's texts are printed when the check fails.
        assertTrue(texts(withdrawn.getChildAt(0)).toString(), texts(withdrawn.getChildAt(0)).any { it.startsWith("¥ 30") })
    }

    @Test
    fun withdrawingMoreThanTheIncomeIsRefused() {
        signIn()
        // A user with no income asks to withdraw 10.
        val account = launch(AlipayAccountActivity::class.java, Intent().putExtra("money", "10"))
        view<EditText>(account, "et_account_name").setText("Ann")
        view<EditText>(account, "et_account").setText("ann@example.com")
        click(account, "sb_confirm")
        // The server's refusal reaches the user as a toast.
        assertNotNull(waitFor { lastToast()?.takeIf { it == "more than the withdrawable amount" } })
        // The form stays open after the refusal.
        assertTrue(!account.isFinishing)
    }

    // ---- helpers ----

    /** A signed-in provider whose certification is approved, on the hub, which shows it (no deposit yet). */
    private fun certifiedHub(): AuthBindingActivity {
        // The provider record is created with the single range 上门护理.
        signIn()
        post("smemberAdd", JsonObject().apply {
            addProperty("name", "Ann Care")
            add("sranges", JsonObject().apply { addProperty("id1", 1); addProperty("name1", "上门护理") })
        })
        // what a backend operator does: the certification is approved (pstatus 3)
        serverRows("smember").single().addProperty("pstatus", 3)
        val hub = launch(AuthBindingActivity::class.java)
        // Waits until the hub shows the approved state.
        waitFor { view<TextView>(hub, "tv_auth_status").takeIf { it.isShown && it.text.toString() == "已认证" } }!!
        return hub
    }

    /** The certification form opened from the hub, ready once it has read the saved certification (none yet). */
    private fun certificationForm(hub: Activity): Pair<Intent, PersonalAuthActivity> {
        // The hub's personal button starts the certification form.
        click(hub, "sb_personal_auth")
        val started = next(hub)!!
        val form = launch(started) as PersonalAuthActivity
        // The form is ready when its three range tags are laid out and personalAuthInfo is
        // non-null.
        waitFor { view<TagFlowLayout>(form, "tfl_service_range").takeIf { it.childCount == 3 } }!!
        waitFor { PersonalAuthActivity::class.java.getDeclaredField("personalAuthInfo").apply { isAccessible = true }.get(form) }!!
        return started to form
    }

    /** The range 上门护理, age, phone and address: all the form asks for but the name and the photos. */
    private fun rangeAndContact(form: PersonalAuthActivity) {
        // Selects the tag whose only text is 上门护理; first() throws if none matches.
        val ranges = view<TagFlowLayout>(form, "tfl_service_range")
        (0 until ranges.childCount).map { ranges.getChildAt(it) }.first { texts(it) == listOf("上门护理") }.performClick()
        // Lets the tag click be handled before the text fields are filled.
        idle()
        view<EditText>(form, "et_age").setText("45")
        view<EditText>(form, "et_phone").setText("5550001")
        view<EditText>(form, "et_address").setText("南京东路3号")
    }

    /** Picks a photo of [bytes] for the form's photo slot [position] and waits until it is uploaded (its [address] set). */
    private fun pickPhoto(
        form: PersonalAuthActivity, position: Int, bytes: ByteArray,
        address: () -> String = { form.personalAuthInfo.let { listOf(it.idfront, it.idback, it.idhealth)[position] } }
    ) {
        // The picker offers only this new file, so each slot gets its own bytes.
        MediaTest.Images.files = listOf(File.createTempFile("id$position", ".jpg").apply { writeBytes(bytes) })
        // The photo slot's view holder can be missing until the list is laid out, so it is waited
        // for.
        waitFor { view<RecyclerView>(form, "rv_photos").findViewHolderForAdapterPosition(position) }!!.itemView.performClick()
        pickFirstImage(form)
        // The default address reads idfront, idback or idhealth by position. Without an http
        // address the test fails, citing the last toast.
        waitFor { address().takeIf { it.startsWith("http") } } ?: error("photo $position not uploaded: ${lastToast()}")
    }

    /** The company form's certification, once the form has read the saved one (none yet). */
    private fun companyInfo(form: PersonalAuthActivity): CompanyAuthInfo? =
        PersonalAuthActivity::class.java.getDeclaredField("companyAuthInfo").apply { isAccessible = true }.get(form) as CompanyAuthInfo?

    /** The list of the publisher home's tab of [type] (collected providers or published orders). */
    private fun tabList(home: PublisherHomeActivity, type: String): RecyclerView? =
        home.supportFragmentManager.fragments.firstOrNull { it is CommonRvFragment && it.arguments?.getString(CommonRvFragment.PUBLISH_TYPE) == type }
            ?.view?.findViewById(com.qualavo.health.R.id.rv_common)

    /** What a backend operator does: the company's certification is approved (status 2); the app has no path for it. */
    private fun approveCompany() {
        // Sets status 2 on the single company row; single() fails if more than one company exists.
        serverRows("scompany").single().addProperty("status", 2)
    }

    /** The seeded walk order taken by 5550002, started, ended and confirmed by its publisher (as the app sends). */
    private fun finishedOrder() {
        signIn("5550900")
        // The publisher's token is kept before switching, so they can confirm the order at the
        // end.
        val publisher = SPUtil.getString(app, "token")
        signIn("5550002")
        val walk = JsonObject().apply { addProperty("ordno", "S1700000000901") }
        // Takes the walk order as the taker.
        post("suborderAdd", walk)
        // The code is read from the publisher's order list, using the publisher's token.
        val code = post("mysorder", JsonObject(), publisher)["list"].asJsonArray
            .map { it.asJsonObject }.single { it["ordno"].asString == "S1700000000901" }["scode"].asString
        // deepCopy keeps walk holding only ordno. Status 1 with the code starts the order, and
        // status 2 ends it.
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 1); addProperty("scode", code) })
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 2) })
        // Status 3 is sent with the publisher's token, as the publisher's confirmation.
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 3) }, publisher)
    }

    /** A company's certification as the app sends it. */
    private fun company(name: String) = JsonObject().apply {
        // The legal name, phone and address here are the ones the store and company tests read
        // back.
        addProperty("name", name); addProperty("legal", "Lee"); addProperty("mobile", "5550009"); addProperty("address", "南京东路5号")
        // The second range slot is sent empty, with id 0 and a blank name.
        add("sranges", JsonObject().apply { addProperty("id1", 1); addProperty("name1", "上门护理"); addProperty("id2", 0); addProperty("name2", "") })
        // A fixed licence URL, so companies created by the API need no upload.
        add("pictures", JsonObject().apply { addProperty("buslic", "http://127.0.0.1/app/licence.jpg") })
    }

    /** The list of the income screen's tab (0 income, 1 withdrawals). */
    private fun list(income: IncomeWithdrawalActivity, tab: Int): RecyclerView? =
        income.fragments[tab].view?.findViewById(com.qualavo.health.R.id.rv_common)


    /** A request to the server as the app sends it (by default with the signed-in token); gives the reply's data. */
    private fun post(path: String, body: JsonObject, token: String = SPUtil.getString(app, "token")): JsonObject =
        postForData(path, body, token).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
}
