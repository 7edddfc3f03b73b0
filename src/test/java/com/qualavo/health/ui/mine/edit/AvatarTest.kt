/*
 * Drives the profile editor end to end with a temp JPEG of three known bytes as the only image the
 * picker offers. The editor must first hold its storage key; only then is the headshot row clicked
 * and the pick uploaded. Saving must finish the screen. The URL the view model ends up with is
 * then read back and must give the same bytes, and the server's user record must carry that URL as
 * its avatar. The helpers reach the editor's key field by reflection, fetch the user with a direct
 * OkHttp call, and get the screen's own view model through ViewModelProvider.
 */
package com.qualavo.health.ui.mine.edit

import android.view.View
import com.qualavo.health.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavo.health.utils.SPUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.qualavo.health.ui.media.MediaTest
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A picked photo goes up through the object-storage SDK to the server and becomes the saved avatar. */
class AvatarTest : AppTest() {

    @Test
    fun pickedPhotoIsUploadedAndSavedAsTheAvatar() {
        // Three distinctive bytes let the test tell this photo apart from any other upload when it
        // reads the stored file back.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // The picker returns exactly this list, so the first image picked below is this file.
        MediaTest.Images.files = listOf(photo)
        // Photo access and sign-in are set up before the editor launches, so the screen starts
        // with them in place.
        photosAllowed()
        signIn()
        val edit = launch(EditProfileActivity::class.java)
        // the storage key comes first; only then is a picked photo uploaded
        waitFor { ossReady(edit) }
        (view<View>(edit, "circleIv_headshot").parent as View).performClick()
        pickFirstImage(edit)
        // Only an http address counts, which the view model holds once the upload has returned a
        // URL. The !! fails the test if waitFor ends without one.
        val avatar = waitFor { editViewModel(edit).avater.value?.takeIf { it.startsWith("http") } }!!
        click(edit, "sb_save")
        // takeIf turns false into null, so waitFor keeps polling until the save has finished the
        // activity.
        assertNotNull(waitFor { edit.isFinishing.takeIf { it } })
        assertArrayEquals(byteArrayOf(7, 8, 9), URL(avatar).readBytes())
        assertNotNull(waitFor { userOnServer()["avatar"]?.asString?.takeIf { it == avatar } })
    }

    /**
     * Posts an empty JSON body to userGet with the bearer token saved at sign-in, and returns the
     * reply's data object. A missing body makes the !! fail the test.
     */
    private fun userOnServer(): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + "userGet")
            .header("Authorization", "Bearer " + SPUtil.getString(app, "token"))
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /**
     * Reads the field by reflection with access forced. A set key maps to true, and null stays
     * null so waitFor keeps waiting.
     */
    private fun ossReady(edit: EditProfileActivity): Boolean? =
        EditProfileActivity::class.java.getDeclaredField("ossKey").apply { isAccessible = true }.get(edit)?.let { true }

    /**
     * Because the activity is the owner, the provider returns the instance the screen already
     * uses, not a fresh model.
     */
    private fun editViewModel(edit: EditProfileActivity) =
        androidx.lifecycle.ViewModelProvider(edit)[EditProfileViewModel::class.java]
}
