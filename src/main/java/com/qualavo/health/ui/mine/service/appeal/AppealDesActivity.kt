/*
 * Shows one service appeal passed in through the intent and lets the user copy its numbers, revoke
 * it or add to it. initView reads the ServiceAppealData extra, then shows or hides sections by
 * status, fills the text fields and gives the photo URLs to a horizontal list. The revoke button
 * opens a confirm dialog that calls AppealDesViewModel.revokeAppeal, and startObserve finishes the
 * screen with RESULT_OK when that succeeds. The supplement button opens ServiceAppealActivity with
 * the same data and passes its RESULT_OK back. Both copy buttons share one clipboard listener
 * slot, which onDestroy clears.
 */
package com.qualavo.health.ui.mine.service.appeal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.mine.service.bean.ServiceAppealData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppealDesActivity : Hilt_AppealDesActivity() {
    override fun getLayoutResId() = R.layout.activity_appeal_des

    override fun initVM(): AppealDesViewModel {
        return appealDesViewModel
    }

    private val appealDesViewModel by viewModels<AppealDesViewModel>()

    /**
     * Built once in initView and shown by bt_revoke; confirming it starts the revoke request.
     */
    private var dialog: BaseDialog? = null

    /**
     * Null when the intent has no APPEAL_DATA extra; the whole binding block is then skipped, but
     * the dialog and supplement button still read it.
     */
    private var appealData: ServiceAppealData? = null

    private var mAdapter: PhotoAdapter? = null

    /**
     * The only clipboard listener this screen keeps registered; each copy tap replaces it, and
     * onDestroy unregisters it.
     */
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    override fun initView() {
        // The nullable cast lets a missing extra become null instead of throwing.
        appealData = intent.getSerializableExtra(APPEAL_DATA) as ServiceAppealData?
        dialog =
            CommonTitleDialog.Builder(this, "撤销申诉", "确认撤销此次申诉吗？", null)
                .setListener(object : CommonTitleDialog.OnListener {
                    override fun onConfirm() {
                        // Reads appealData when the user confirms; a null or empty ordno makes the
                        // view model return without posting, so nothing visible happens.
                        appealDesViewModel.revokeAppeal(appealData?.ordno)
                    }
                }).create()
        // Must run before the binding below, because mAdapter stays null until initRv sets it, and
        // mAdapter?.setNewInstance would then be silently skipped.
        initRv()
        appealData?.let { data ->
            when (data.status) {
                1 -> {
                    findViewById<ShapeLinearLayout>(R.id.sll_order_price).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_dynamic).visibility = View.GONE
                }
                2 -> {
                    findViewById<ShapeLinearLayout>(R.id.sll_order_price).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_dynamic_title).text = "退款时间"
                    findViewById<TextView>(R.id.tv_dynamic_content).text = data.handtime
                }
                3 -> {
                    findViewById<ShapeLinearLayout>(R.id.sll_order_price).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_dynamic_title).text = "申诉结果"
                    findViewById<TextView>(R.id.tv_dynamic_content).text = data.handmsg
                }
                4 -> {
                    findViewById<ShapeLinearLayout>(R.id.sll_order_price).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                }
            }
            findViewById<BoldTextView>(R.id.tv_status).text = CommonUtils.tranTypeStr3(data.status)
            findViewById<TextView>(R.id.tv_order_num).text = data.sordno
            findViewById<BoldTextView>(R.id.tv_name).text = data.sname
            findViewById<TextView>(R.id.tv_service_time).text = data.sdetail.odate + " " + data.sdetail.otime
            findViewById<TextView>(R.id.tv_service_condition).text = CommonUtils.getRequireStr(data.sdetail.srequire?.sex, data.sdetail.srequire?.age)
            findViewById<TextView>(R.id.tv_appeal_reason).text = data.cdetail.content
            // A null or empty image list hides the whole photo card; otherwise the URLs are copied
            // into a new ArrayList for the adapter.
            if (data.cdetail.imgs.isNullOrEmpty()) {
                findViewById<ShapeLinearLayout>(R.id.sll_photos).visibility = View.GONE
            } else {
                val list = arrayListOf<String>()
                for (i in data.cdetail.imgs) {
                    list.add(i)
                }
                mAdapter?.setNewInstance(list)
            }
            findViewById<TextView>(R.id.tv_appeal_no).text = data.ordno
            findViewById<TextView>(R.id.tv_apply_time).text = data.createTime
            // All three amounts go through floatToBigDecimal and get a yuan sign in front.
            findViewById<TextView>(R.id.tv_total_price).text = "¥" + data.dprice.floatToBigDecimal()
            findViewById<TextView>(R.id.tv_discounts).text = "¥" + data.cprice.floatToBigDecimal()
            findViewById<TextView>(R.id.tv_compensation).text = "¥" + data.sprice.floatToBigDecimal()

        }

        // Copies the text currently shown in tv_order_num, not the field in appealData.
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Name", findViewById<TextView>(R.id.tv_order_num).text.toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // The toast waits for the clipboard change callback and only shows when the new clip
            // text equals the text just copied. Each tap replaces the previous listener on the
            // manager.
            clipListener?.let { cm.removePrimaryClipChangedListener(it) }
            // While it is registered, the listener fires on every clipboard change, so the text
            // check keeps later clips from other sources from showing the toast.
            val listener = ClipboardManager.OnPrimaryClipChangedListener {
                if (cm.text == mClipData.getItemAt(0).text) {
                    toast("复制成功")
                }
            }
            clipListener = listener
            cm.addPrimaryClipChangedListener(listener)
        }
        // Same flow for the appeal number; it uses the same clipListener, so tapping either copy
        // button replaces the other's listener.
        findViewById<TextView>(R.id.tv_copy2).setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Name", findViewById<TextView>(R.id.tv_appeal_no).text.toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            clipListener?.let { cm.removePrimaryClipChangedListener(it) }
            val listener = ClipboardManager.OnPrimaryClipChangedListener {
                if (cm.text == mClipData.getItemAt(0).text) {
                    toast("复制成功")
                }
            }
            clipListener = listener
            cm.addPrimaryClipChangedListener(listener)
        }
        findViewById<Button>(R.id.bt_revoke).setOnClickListener {
            dialog?.show()
        }
        findViewById<ShapeButton>(R.id.bt_supplement).setOnClickListener {
            // The supplement screen gets the same appeal object this screen was opened with.
            val intent = Intent(this, ServiceAppealActivity::class.java)
            intent.putExtra(APPEAL_DATA, appealData)
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Only RESULT_OK is passed back and closes this screen; any other result
                    // leaves it open.
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }
    }

    private fun initRv() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_photos).layoutManager = mLayoutManager
        // SpaceItemDecoration gets 10dp, converted to pixels, as its fourth argument and 0 for the
        // rest.
        findViewById<RecyclerView>(R.id.rv_photos).addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                0,
                DensyUtils.dp2px(this@AppealDesActivity, 10f)
            )
        )
        mAdapter = PhotoAdapter(R.layout.item_photo_rv)
        findViewById<RecyclerView>(R.id.rv_photos).adapter = mAdapter
    }

    override fun initData() {
    }

    /**
     * The listener is removed before super.onDestroy so the clipboard service no longer holds a
     * callback that toasts from this activity.
     */
    override fun onDestroy() {
        clipListener?.let {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(it)
        }
        clipListener = null
        super.onDestroy()
    }

    override fun startObserve() {
        // isError and isSuccess are checked on their own, so a state with both set would toast and
        // then finish.
        appealDesViewModel.revokeAppeal.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    inner class PhotoAdapter(private val layRes: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivImage: ImageView = holder.getView(com.lxj.xpopupext.R.id.iv_image)
            // The skin's "ic_app" mipmap is shown until Glide loads the URL.
            Glide.with(this@AppealDesActivity).load(item)
                .placeholder(SkinManager.getInstance().getMipMap("ic_app")).into(ivImage)
        }
    }
}
