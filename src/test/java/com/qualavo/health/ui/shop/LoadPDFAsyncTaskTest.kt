/*
 * Runs LoadPDFAsyncTask against a local StubServer. A PDF is first stored with an HTTP PUT, then
 * fetched through the task, and the task's listener callbacks are turned into a file-or-failure
 * pair. The server starts on port 0, so the system picks a free port, and it is stopped after each
 * test. A second fetch, of a path that was never stored, must end in the failure callback.
 */
package com.qualavo.health.ui.shop

import android.os.Looper
import com.qualavo.health.ui.shop.invoice.LoadPDFAsyncTask
import com.qualavo.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The invoice PDF is fetched from the server into a file for the PDF view; a missing one fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadPDFAsyncTaskTest {

    private val server = StubServer.start(0)
    private val base = "http://127.0.0.1:${server.port()}"

    @After
    fun stop() = server.stop()

    /**
     * Starts one download and blocks until a callback fires or 10 seconds pass. The main looper is
     * idled on each 20 ms step because the task's callbacks are delivered on it; without idle()
     * the flag done would never turn true. On a timeout both values keep their defaults, null and
     * false.
     */
    private fun load(url: String): Pair<File?, Boolean> {
        var file: File? = null
        var failed = false
        var done = false
        LoadPDFAsyncTask("invoice_7", object : LoadPDFAsyncTask.OnLoadPDFListener {
            override fun onCompleteListener(f: File?) { file = f; done = true }
            override fun onFailureListener() { failed = true; done = true }
            override fun onProgressListener(curPro: Int?, maxPro: Int?) {}
        }).execute(url)
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return file to failed
    }

    @Test
    fun storedPdfIsDownloadedAndMissingOneFails() {
        val pdf = "%PDF-1.4 invoice 7".toByteArray()
        (URL("$base/invoices/7.pdf").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write(pdf) }
            assertEquals(200, responseCode)
        }

        val (file, failed) = load("$base/invoices/7.pdf")
        assertTrue(!failed)
        // The saved file is named from the name given to the task plus .pdf, so invoice_7 gives
        // invoice_7.pdf.
        assertEquals("invoice_7.pdf", file!!.name)
        assertArrayEquals(pdf, file.readBytes())

        assertTrue(load("$base/invoices/8.pdf").second)
    }
}
