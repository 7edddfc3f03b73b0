package com.qualavo.health.ui.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.after.AfterSalesActivity
import com.qualavo.health.ui.media.MediaTest
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity
import com.qualavo.health.ui.shop.after.InvalidUploadProofActivity
import com.qualavo.health.ui.shop.after.RefundActivity
import com.qualavo.health.ui.shop.after.RefundAndReturnsActivity
import com.qualavo.health.ui.shop.after.UploadProofActivity
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity
import com.qualavo.widget.layout.SettingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * After-sales of an order: a refund with a proof note or photo and a refund with the goods picked up, their
 * progress and proof, a revoke, and my returns. The orders stay unpaid (no payment reaches the server), so the
 * screens are opened with the order as the order list hands it over.
 */
class AfterSalesTest : ShopTestBase() {

    @Test
    fun refundWithProofNoteIsAppliedAndItsProgressShown() {
        val (order, after) = afterSalesOfANewOrder()
        val (refundIntent, refund) = start<RefundActivity>(after, "sb_refund")
        assertEquals("¥ 899.00", right(refund, "sb_refund_amount"))
        pickReason(refund, 2)

        // The proof: a note only (a photo proof: photoProofUploadedWithARefundIsShownFromItsProgress).
        val (proofIntent, proof) = start<UploadProofActivity>(refund, "sb_upload_proof")
        view<EditText>(proof, "edit_text").setText("Scratched screen")
        proof.onBackPressed()
        returnResult(refund, proofIntent, proof)

        submit(after, refundIntent, refund)
        assertTrue(after.isFinishing)

        val ret = returns().single()
        assertEquals(listOf(1, order.id), listOf(ret.get("status").asInt, ret.get("order").asInt))
        assertEquals(listOf("Quality problem", "", "Scratched screen"),
            listOf("returnReason", "returnReasonImage", "remark").map { ret.get(it).asString })

        // The order now carries its return; its progress screen shows the request waiting, for the reason picked.
        val handle = launch(AfterSalesHandleActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(handle, "售后服务申请已提交"))
        assertEquals("Quality problem", right(handle, "sb_refund_reason"))
        assertEquals("¥899.00", right(handle, "sb_return_price"))
        assertTrue(!view<View>(handle, "sll_return_goods").isShown)
    }

    @Test
    fun photoProofUploadedWithARefundIsShownFromItsProgress() {
        MediaTest.Images.files = listOf(File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(4, 2)) })
        photosAllowed()
        val (order, after) = afterSalesOfANewOrder()
        val (refundIntent, refund) = start<RefundActivity>(after, "sb_refund")
        val (proofIntent, proof) = start<UploadProofActivity>(refund, "sb_upload_proof")
        // the storage key comes first; only then is a picked photo uploaded
        waitFor { proof.ossKey }
        click(proof, "ll_upload_photo")
        pickFirstImage(proof)
        waitFor { proof.data?.photo?.takeIf { it.isNotEmpty() } } ?: error("photo not uploaded: ${lastToast()}")
        view<EditText>(proof, "edit_text").setText("Cracked case")
        proof.onBackPressed()
        returnResult(refund, proofIntent, proof)
        submit(after, refundIntent, refund)
        val image = returns().single().get("returnReasonImage").asString
        assertArrayEquals(byteArrayOf(4, 2), URL(image).readBytes())

        // The progress screen's proof entry shows the note and the photo.
        val handle = launch(AfterSalesHandleActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(handle, "售后服务申请已提交"))
        click(handle, "sb_upload_proof")
        val shown = launch(next(handle)!!) as InvalidUploadProofActivity
        assertEquals("Cracked case", view<TextView>(shown, "tv_return_reason").text.toString())
        assertEquals(listOf(image), (view<RecyclerView>(shown, "rv_photo").adapter as PicMgrAdapter).list.map { it.path })
    }

    @Test
    fun refundWithReturnBooksAPickupAndIsRevoked() {
        val (order, after) = afterSalesOfANewOrder()
        val (started, returns) = start<RefundAndReturnsActivity>(after, "sb_returns_refund")
        // The pickup address is the order's.
        assertTrue(texts(returns).any { it.startsWith("ShanghaiShanghai CityStreet 1") && it.endsWith("Ann  555****1234") })
        pickReason(returns, 3)
        click(returns, "sb_door_date")
        pick("明天")
        submit(after, started, returns)

        val ret = this.returns().single()
        assertEquals(listOf("2", "No longer needed"), listOf(ret.get("status").asString, ret.get("returnReason").asString))
        val pickup = ret.getAsJsonObject("expressDetail")
        assertEquals(listOf("Ann", "5550001234", "明天"), listOf("sendName", "sendMobile", "picDate").map { pickup.get(it).asString })

        // Its progress shows where and when the goods are picked up; revoking cancels the return.
        val handle = launch(AfterSalesHandleActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(handle, "Ann 555****1234"))
        assertEquals("明天", right(handle, "sb_door_date"))
        click(handle, "bt_revoke")
        assertNotNull(waitFor { handle.takeIf { it.isFinishing } })
        assertEquals(11, this.returns().single().get("status").asInt)
    }

    @Test
    fun myReturnsListTheReturnInProgressAndOpenItsProgress() {
        signIn()
        val order = placeOrder()
        runBlocking { assertTrue(shop.addOrderReturn(RefundData(order.id, 899f, "不想要了", "", ""), 1) is ResponseResult.Success) }
        val center = launch(ShopCenterActivity::class.java)
        row(center, 1).performClick()
        val mine = launch(next(center)!!) as MyReturnOrderActivity
        val handling = list(page(mine, "handle"))
        assertNotNull(waitFor { rowViews(handling).takeIf { it.size == 1 } })
        assertTrue(texts(handling).containsAll(listOf(order.orderNo, "处理中", "Health watch")))
        // A return's row offers its progress only (a new application needs the order, not the return).
        assertTrue(!rowViews(handling).single().findViewById<View>(com.qualavo.health.R.id.sb_after).isShown)
        // Unpaid orders are not offered for after-sales.
        assertTrue(rowViews(list(page(mine, "after_"))).isEmpty())

        rowViews(handling).single().findViewById<View>(com.qualavo.health.R.id.sb_handle).performClick()
        idle()
        val handle = launch(next(mine)!!) as AfterSalesHandleActivity
        assertTrue(waitForText(handle, "售后服务申请已提交"))
    }

    // ---- helpers ----

    private fun right(activity: Activity, bar: String): String = view<SettingBar>(activity, bar).rightText.toString()

    /** Picks reason [n] (1 to 3) in the reason dialog of [screen]. */
    private fun pickReason(screen: Activity, n: Int) {
        click(screen, "sb_refund_reason")
        click(lastDialog()!!.window!!.decorView, "ll_reason$n")
    }

    /** Signs in and places an order: it and the after-sales screen opened for it. */
    private fun afterSalesOfANewOrder(): Pair<OrderData, Activity> {
        signIn()
        val order = placeOrder()
        return order to launch(AfterSalesActivity::class.java, Intent().putExtra("order_info", order))
    }

    /** Taps [button] on [caller]: the intent it started and the screen (a [T]) launched from it. */
    private inline fun <reified T : Activity> start(caller: Activity, button: String): Pair<Intent, T> {
        click(caller, button)
        val started = next(caller)!!
        return started to launch(started) as T
    }

    /** Submits the application on [screen] (started from [after] by [started]): applied, and back on [after]. */
    private fun submit(after: Activity, started: Intent, screen: Activity) {
        click(screen, "bt_submit")
        assertEquals("申请成功", waitFor { lastToast()?.takeIf { it == "申请成功" } })
        returnResult(after, started, screen)
    }

    private fun returns(): List<JsonObject> = postToServer("orderreturnGet").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
}
