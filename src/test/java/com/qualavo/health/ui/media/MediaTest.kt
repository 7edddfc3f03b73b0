/*
 * Drives three media screens under Robolectric through helpers inherited from AppTest: a web page
 * opened from the about screen, the image picker, and the image preview. The nested Images
 * provider is registered under the media store's authority, so the picker's query is answered from
 * the file list held in its companion, which must be filled before the picker queries it. The
 * picking test starts the picker for a result from a host screen, taps more images than allowed,
 * and confirms. It then hands the picker's result back to the host so the listener passed to start
 * receives the chosen paths.
 */
package com.qualavo.health.ui.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.ui.mine.setting.about.AboutActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Web pages, image picking and image preview. */
class MediaTest : AppTest() {

    /** The device's media store, holding the given image files. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * Uri, projection, selection and sort are all ignored: the cursor always has the single
         * DATA column, with one row per entry of files in list order, so an empty list gives an
         * empty cursor.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { files.forEach { addRow(arrayOf(it.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Shared by every provider instance and every test in the same JVM, because Robolectric
         * builds the provider itself and the test can only reach it here.
         */
        companion object { var files = listOf<File>() }
    }

    @Test
    fun aboutOpensTheUsageGuideWithItsTitle() {
        val about = launch(AboutActivity::class.java)
        click(about, "sb_usage_guidelines")
        val browser = launch(next(about)!!)
        val web = view<WebView>(browser, "wv_browser_view")
        // The shadow records the last URL passed to loadUrl, so this checks the guide's address
        // without any network.
        assertEquals("http://content.health-app.example/userguid2", shadowOf(web).lastLoadedUrl)
        // The page reports its own title; the assertion after it checks that the title bar still
        // shows the string resource instead.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "Page's own title")
        assertEquals(app.getString(R.string.str_about_sb_title1), view<TitleBar>(browser, "tb_browser").title)
    }

    @Test
    fun imagesPickedUpToTheMaximumReachTheCaller() {
        // Three non-empty temporary files against a maximum of two, so one tap is always over the
        // limit.
        Images.files = (1..3).map { File.createTempFile("photo$it", ".jpg").apply { writeBytes(byteArrayOf(1)) } }
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        // Granted before the picker starts, so it can read the store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val host = launch(AboutActivity::class.java)
        var picked: List<String>? = null
        ImageSelectActivity.start(host, 2, object : ImageSelectActivity.OnPhotoSelectListener {
            override fun onSelected(data: List<String>) { picked = data }
        })
        // The request keeps the intent the picker was started with, which is needed again to route
        // its result back.
        val request = shadowOf(host).nextStartedActivityForResult
        val picker = launch(request.intent)
        val list = view<RecyclerView>(picker, "rv_image_select_list")
        // Waits until the third row is bound, meaning all three files have been listed.
        waitFor { list.findViewHolderForAdapterPosition(2) }
        (0..2).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // The third tap goes over the maximum of 2 and raises this toast, so only the first two
        // paths stay selected.
        assertEquals("最多选择 2 张图片", lastToast())
        view<TitleBar>(picker, "tb_image_select").rightView.performClick()
        // Robolectric does not pass results between activities by itself; handing over the
        // picker's result code and intent is what makes the listener fire.
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Compared as sets, so the order in which the paths come back does not matter.
        assertEquals(Images.files.take(2).map { it.path }.toSet(), picked!!.toSet())
    }

    @Test
    fun previewOpensAtTheGivenImage() {
        val host = launch(AboutActivity::class.java)
        ImagePreviewActivity.start(host, listOf("a.jpg", "b.jpg", "c.jpg"), 1)
        val preview: Activity = launch(next(host)!!)
        // Index 1 of three paths is shown one-based over the total, as "2/3", and it is the only
        // text on the screen.
        assertEquals(listOf("2/3"), texts(preview))
    }
}
