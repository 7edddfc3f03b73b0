/*
 * Runs the message centre against a server filled through its own add route (notice), signed in as
 * a test user. Each test opens MessageActivity with a type extra, waits for the list or for the
 * unread dots and then acts on a tab's swipe list. The dots are read through reflection from the
 * activity's private navigator adapter. Changes are checked on screen and also by querying the
 * server directly.
 */
package com.qualavo.health.ui.health.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The message centre: messages listed per type, read, deleted, the tabs' unread dots, and the detail screens. */
class MessageTest : AppTest() {

    /** The server makes messages itself (warnings, shop news): the test adds them on the server's own path. */
    private fun notice(ntype: Int, title: String, content: JsonObject = JsonObject()) = postToServer("mnoticeAdd", JsonObject().apply {
        addProperty("ntype", ntype); addProperty("status", 1); addProperty("title", title)
        // remark repeats the title followed by " text", which the detail screen is expected to
        // show.
        addProperty("remark", "$title text"); add("content", content)
        addProperty("createTime", "2026-12-01 08:00:00"); addProperty("updateTime", "2026-12-01 08:00:00")
    })

    /**
     * Tabs are found by their order among the CommonMsgFragment instances in the fragment manager,
     * so index 0 and 1 depend on the order they were added.
     */
    private fun tab(activity: MessageActivity, index: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonMsgFragment>()[index].requireView()

    private fun dots(activity: MessageActivity): Pair<Boolean, Boolean> {
        // navigatorAdapter is a private field, so it is made accessible first; the cast fails if
        // the field holds something else.
        val adapter = MessageActivity::class.java.getDeclaredField("navigatorAdapter")
            .apply { isAccessible = true }.get(activity) as RecordNavigatorAdapter
        // The pair is the adapter's first and second dot flags, in that order.
        return adapter.first to adapter.second
    }

    /**
     * Two system messages show the first tab's dot; reading both clears it, and a swipe menu
     * deletes one from the list and the server.
     */
    @Test
    fun systemMessagesListedReadAndDeletedWithTheUnreadDotUpdated() {
        signIn()
        notice(1, "Service notice")
        notice(1, "Second notice")
        val activity = launch(MessageActivity::class.java, Intent().putExtra("type", "health_msg"))
        assertTrue(waitForText(activity, "Second notice"))
        assertEquals(true to false, waitFor { dots(activity).takeIf { it.first } })

        val list = tab(activity, 0).findViewById<SwipeRecyclerView>(R.id.rv_common)
        tapRow(list, 0)
        val started = next(activity)!!
        // The started intent is kept, because the result must later be delivered against that same
        // intent.
        val detail = launch(started)
        assertTrue(texts(detail).containsAll(listOf("Service notice", "Service notice text")))
        tapRow(list, 1)
        val unread = JsonObject().apply { addProperty("status", 1) }
        // Polls the server until no message with status 1, the status both were created with, is
        // left, so both reads have been recorded.
        waitFor { postToServer("mnoticeGet", unread).getAsJsonObject("data").getAsJsonArray("list").takeIf { it.isEmpty } }
        // the detail's RESULT_OK reloads the list and the dots; both messages read leaves no dot
        detail.onBackPressed()
        // Robolectric does not send the result back on its own, so RESULT_OK is delivered to the
        // message screen by hand.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null)
        assertEquals(false to false, waitFor { dots(activity).takeIf { !it.first } })
        // the reloaded list shows both as read before one is deleted
        waitFor { rowViews(list).takeIf { rows -> rows.size == 2 && rows.all { view<View>(it, "tv_msg_status").visibility == View.GONE } } }

        // Opens the row's right-hand menu as a swipe would, then runs the looper so its entries
        // exist.
        list.smoothOpenRightMenu(0)
        idle()
        // The delete entry is found by its label, the str_cancel string.
        menuEntry(list, app.getString(R.string.str_cancel)).performClick()
        idle()
        assertTrue(waitFor { list.adapter!!.itemCount.takeIf { it == 1 } } == 1)
        // An empty query object returns every remaining message, and one is left after the delete.
        assertEquals(1, postToServer("mnoticeGet", JsonObject()).getAsJsonObject("data").getAsJsonArray("list").size())
    }

    /** A tap on a row's content (the swipe list wraps each row with its menus). */
    private fun tapRow(list: SwipeRecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The first child of swipe_content is the row's own view; a click on the wrapper would not
        // reach its handler.
        view<ViewGroup>(row, "swipe_content").getChildAt(0).performClick()
        idle()
    }

    /**
     * A health message sets the second tab's dot, and its detail shows the readings from the
     * message's content with units.
     */
    @Test
    fun healthMessageOpensItsDetailWithTheReadings() {
        signIn()
        notice(2, "Blood pressure high", JsonObject().apply {
            addProperty("analyType", "1"); addProperty("analyDesc", "血压偏高"); addProperty("checkTime", "2026-12-01 08:00")
            addProperty("sbp", 150); addProperty("dbp", 95)
        })
        val activity = launch(MessageActivity::class.java, Intent().putExtra("type", "health_msg"))
        assertEquals(false to true, waitFor { dots(activity).takeIf { it.second } })
        val health = tab(activity, 1)
        val list = health.findViewById<SwipeRecyclerView>(R.id.rv_common)
        // Waits until the health tab's first row is bound before tapping it.
        waitFor { list.findViewHolderForAdapterPosition(0) }
        tapRow(list, 0)
        val detail = launch(next(activity)!!)
        assertTrue(texts(detail).containsAll(listOf("150mmHg", "95mmHg")))
    }

    /**
     * A shop message opened with the shop_msg type lights the second dot, while its title is not
     * among the screen's texts.
     */
    @Test
    fun shopMessagesHaveTheirOwnTabs() {
        signIn()
        notice(4, "Store news")
        val activity = launch(MessageActivity::class.java, Intent().putExtra("type", "shop_msg"))
        assertEquals(false to true, waitFor { dots(activity).takeIf { it.second } })
        assertFalse(texts(activity).contains("Store news"))
    }
}
