/*
 * Robolectric tests take an order's invoice through the invoice screens and read the server's
 * invoice row back through invoiceGet after each step. The request helper files invoices through
 * the open-invoice form as a user would. orderWithAcmeInvoice and the paper test instead file them
 * through the shop service, so that an invoice already exists. The status screen is always opened
 * with the reloaded order, and waits for a given text before the test proceeds. A paper invoice's
 * issue is simulated by editing the server row directly.
 */
package com.qualavo.health.ui.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.InvoiceAddData
import com.qualavo.health.ui.shop.bean.InvoiceDetail
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.invoice.InvoiceReviewActivity
import com.qualavo.health.ui.shop.invoice.InvoiceStatusActivity
import com.qualavo.health.ui.shop.invoice.OpenInvoiceActivity
import com.qualavo.health.ui.shop.invoice.ShowOnlinePdfActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Invoices of an order: requested, their status, sent by e-mail, reissued, the issued PDF or scans shown. */
class InvoiceTest : ShopTestBase() {

    @Test
    fun electronicInvoiceRequestedShowsIssuedAndIsSentByEmail() {
        signIn()
        val order = placeOrder()
        // The page_type value "add" opens the form for a new request on this order.
        val open = launch(OpenInvoiceActivity::class.java, Intent().putExtra("order_info", order).putExtra("page_type", "add"))
        // The account's address is offered for the invoice.
        assertTrue(waitForText(open, "Ann"))
        // Requests an electronic invoice with a personal title.
        request(open, "增值税电子普通发票", "个人或事业单位", "Ann Li")
        assertNotNull(waitFor { open.takeIf { it.isFinishing } })
        assertEquals(Activity.RESULT_OK, shadowOf(open).resultCode)
        val invoice = invoice()
        // The chosen type and title kind are stored as codes, itype 4 and htype 1 for this choice.
        assertEquals(listOf(4, 1), listOf(invoice.get("itype").asInt, invoice.get("htype").asInt))
        assertEquals(listOf("Ann Li", order.orderNo), listOf(invoice.get("htext").asString, invoice.get("orderno").asString))

        val status = status(order, "已开票")
        assertTrue(texts(status).containsAll(listOf("增值税电子普通发票", "Ann Li")))
        assertTrue(view<View>(status, "bt_send_email").isShown)
        click(status, "bt_send_email")
        // The e-mail dialog's views are looked up under its window's decor view.
        val dialog = lastDialog()!!.window!!.decorView
        view<EditText>(dialog, "et_email").setText("ann@example.com")
        click(dialog, "sb_send")
        assertEquals("邮箱发送成功", waitFor { lastToast()?.takeIf { it == "邮箱发送成功" } })
        // Sending stores the typed address on the server's invoice row.
        assertEquals("ann@example.com", invoice().get("email").asString)
    }

    @Test
    fun issuedInvoiceIsReissuedOnceAndItsPdfIsShown() {
        val order = orderWithAcmeInvoice()
        var status = status(order, "Acme")
        // Reissued with a new title: a second issue, which may not be reissued again.
        click(status, "bt_replace_invoice")
        val started = next(status)!!
        val edit = launch(started) as OpenInvoiceActivity
        // Reissued as a company invoice with tax number T2, replacing the earlier title and tax
        // number.
        request(edit, "增值税电子普通发票", "企业", "Acme Ltd", taxNo = "T2")
        assertNotNull(waitFor { edit.takeIf { it.isFinishing } })
        // After the reissue, the same row holds the new title and tax number, and total reads 2.
        assertEquals(listOf("Acme Ltd", "T2", "2"), invoice().let { i -> listOf("htext", "taxno", "total").map { i.get(it).asString } })
        status = status(order, "Acme Ltd")
        assertTrue(!view<View>(status, "bt_replace_invoice").isShown)

        // The PDF comes from the server into a file the PDF view shows.
        pdf(status)
        // The file name is the last path segment of downloadurl, and the file is looked for in the
        // JVM's temp directory.
        val name = invoice().get("downloadurl").asString.substringAfterLast('/')
        val file = File(System.getProperty("java.io.tmpdir"), name)
        // The bytes must start with the PDF header and contain the new title.
        assertTrue(String(file.readBytes()).let { it.startsWith("%PDF-") && it.contains("(Title: Acme Ltd)") })
    }

    @Test
    fun invoicePdfSharedWithoutWeChatAsksToInstallIt() {
        val pdf = pdf(status(orderWithAcmeInvoice(), "Acme"))
        view<TitleBar>(pdf, "tb_invoice_review").rightView.performClick()
        idle()
        assertEquals("请先安装微信", waitFor { lastToast()?.takeIf { it == "请先安装微信" } })
        // The PDF screen stays open after the refused share.
        assertTrue(!pdf.isFinishing)
    }

    @Test
    fun postedPaperInvoiceScansArePreviewedAndSharingAsksForWeChat() {
        signIn()
        val order = placeOrder()
        // The address goes into the invoice detail because the paper request needs one.
        val to = AddressInfo(null, 2, "Ann", "5550001234", "Shanghai", "Shanghai City", "Xuhui District", "Street 1")
        // itype 2 files a paper invoice, as the type text on the status screen confirms.
        runBlocking { shop.invoiceAdd(InvoiceAddData(2, 1, 0, "Ann Li", order.orderNo, null, null, null, null, null, InvoiceDetail(to))) }
        // What the merchant does for a paper invoice (the app has no path for it): issues it and puts its scans online.
        val scans = listOf(putOnServer("inv-1.jpg", byteArrayOf(1)), putOnServer("inv-2.jpg", byteArrayOf(2)))
        // Status 2 and a comma-joined list of scan URLs in downloadurl make the row an issued
        // paper invoice.
        serverRows("invoice").single().apply { addProperty("status", 2); addProperty("downloadurl", scans.joinToString(",")) }

        val status = status(order, "已开票")
        assertTrue(texts(status).containsAll(listOf("增值税纸质普通发票", "Ann Li")))
        click(status, "ll_invoice_review")
        val review = launch(next(status)!!) as InvoiceReviewActivity
        // The review pager shows the scans in the order in which they were joined into
        // downloadurl.
        assertEquals(scans, (view<ViewPager2>(review, "vp_image_preview_pager").adapter as AppAdapter<*>).data)
        // Shared to WeChat: the share service answers that WeChat is not installed.
        view<TitleBar>(review, "tb_invoice_review").rightView.performClick()
        assertEquals("请先安装微信", waitFor { lastToast()?.takeIf { it == "请先安装微信" } })
    }

    @Test
    fun invoiceWithoutTypeOrPaperWithoutAddressIsRefused() {
        signIn()
        // The order has no address, so the paper request has nowhere to be posted.
        val order = placeOrder(withAddress = false)
        val open = launch(OpenInvoiceActivity::class.java, Intent().putExtra("order_info", order).putExtra("page_type", "add"))
        click(open, "sb_apply_invoice")
        // Submitting with no type picked is refused before any other check.
        assertEquals("请选择发票类型", lastToast())
        request(open, "增值税纸质普通发票", "个人或事业单位", "Ann Li")
        assertEquals("纸质发票需要填写地址", lastToast())
        assertTrue(!open.isFinishing)
        // No invoice was filed, so invoiceGet for the order answers with a code other than 200.
        assertTrue(postToServer("invoiceGet", """{"orderno":"${order.orderNo}"}""").get("code").asInt != 200)
    }

    // ---- helpers ----

    /** Fills the invoice form as the user does and submits it. */
    private fun request(open: Activity, type: String, titleType: String, title: String, taxNo: String? = null) {
        // The invoice type is picked from the bar with id sb_refund_reason.
        click(open, "sb_refund_reason")
        pick(type)
        click(open, "sb_rise_type")
        pick(titleType)
        view<EditText>(open, "et_invoice_rise").setText(title)
        // The tax number is typed only when one is given.
        taxNo?.let { view<EditText>(open, "et_duty_paragraph").setText(it) }
        click(open, "sb_apply_invoice")
    }

    /** Signs in and places an order with an electronic company invoice (title Acme) requested: the order. */
    private fun orderWithAcmeInvoice(): OrderData {
        signIn()
        val order = placeOrder()
        // Filed directly through the service with tax number T1, so the test starts from an
        // invoice that already exists.
        runBlocking { shop.invoiceAdd(InvoiceAddData(3, 2, 0, "Acme", order.orderNo, "T1", "1", "B", "5550009", "Road 1", InvoiceDetail(null))) }
        return order
    }

    /** The order's invoice status screen, once it shows [text]. */
    private fun status(order: OrderData, text: String): InvoiceStatusActivity {
        // The order is reloaded first, so the extra carries what the server now holds.
        val status = launch(InvoiceStatusActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(status, text))
        return status
    }

    /** The invoice's PDF opened from [status], once shown. */
    private fun pdf(status: Activity): ShowOnlinePdfActivity {
        click(status, "ll_invoice_review")
        val pdf = launch(next(status)!!) as ShowOnlinePdfActivity
        // Waits until the PDF view is visible before returning the screen.
        assertNotNull(waitFor { view<PDFView>(pdf, "pdfView").takeIf { it.visibility == View.VISIBLE } })
        return pdf
    }

    /**
     * The invoice is looked up by the number of the account's single order, and single() fails if
     * there is more than one.
     */
    private fun invoice(): JsonObject = postToServer("invoiceGet", """{"id":0,"orderno":"${orders().single().get("orderNo").asString}"}""").getAsJsonObject("data")
}
