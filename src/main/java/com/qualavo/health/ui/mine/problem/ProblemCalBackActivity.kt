/*
 * A chat-style help screen: initData asks the user view model for the current user and a list of
 * preset questions, and the callBack observer replaces all rows with one prompt row that carries
 * those questions. Tapping a question in the nested KeyAdapter goes through
 * OnAdapterClickItemListener to the activity, which appends a sent row with the question and a
 * reply row with its answer. Typed messages are appended as sent rows, after which the scroll view
 * moves to the bottom. The avatar field, filled by the userEntity observer, gives sent rows their
 * icon, and a service row opens a menu whose choice is dialled through makePhoneCall.
 */
package com.qualavo.health.ui.mine.problem

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.other.AndroidBug5497Workaround
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.mine.bean.CallBackData
import com.qualavo.health.ui.mine.problem.bean.ProblemBean
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class ProblemCalBackActivity: Hilt_ProblemCalBackActivity() {

    /**
     * Requests are started in initData and their results arrive through the observers registered
     * in startObserve.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var mAdapter: ProblemAdapter? = null
    /**
     * Each bind of a type 123 row creates a new KeyAdapter and stores it here, so this holds only
     * the adapter from the most recent bind.
     */
    private var mKeyAdapter: KeyAdapter? = null

    /**
     * Stays null until userEntity delivers a non-null user.
     */
    private var avatar: String? = null

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        findViewById<TextView>(R.id.tv_current_time).text = CommonUtils.getCurrentTime()
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_problem).layoutManager = linearLayoutManager
        mAdapter = ProblemAdapter()
        // Both ids are registered, but the listener below acts only on ll_service, so taps on
        // rv_key do nothing here.
        mAdapter?.addChildClickViewIds(R.id.rv_key, R.id.ll_service)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_service) {
                // A single-entry menu; the selected string goes straight to makePhoneCall.
                MenuDialog.Builder(this)
                    .setList(arrayListOf("12345678901"))
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            makePhoneCall(data)
                        }
                    })
                    .show()
            }
        }
        // Order matters: a 456 row showing the question is added first, then a 789 row whose
        // keyList holds only the tapped item, from which convert reads the answer text.
        mAdapter?.setOnItemClickListener(object: OnAdapterClickItemListener {

            override fun onItemClick(data: CallBackData){
                // The language check picks key or enkey for the question text, and the same check
                // in convert picks value or envalue for the answer.
                if(CommonUtils.isChineseLanguage()){
                    mAdapter?.addData(ProblemBean("", "", null, data.key, 456))
                    mAdapter?.addData( ProblemBean("", "", arrayListOf(data), "", 789))
                }else{
                    mAdapter?.addData(ProblemBean("", "", null, data.enkey, 456))
                    mAdapter?.addData( ProblemBean("", "", arrayListOf(data), "", 789))
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_problem).adapter = mAdapter
        findViewById<EditText>(R.id.et_message).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Both callbacks apply the same rule: the send icon is grey while the input is empty
            // and active otherwise.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.mipmap.ic_send_grey)
                } else {
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.mipmap.ic_send)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.mipmap.ic_send_grey)
                } else {
                    findViewById<ImageView>(R.id.iv_send).setImageResource(R.mipmap.ic_send)
                }
            }
        })
        findViewById<ImageView>(R.id.iv_send).setOnClickListener {
            // With empty input a toast is shown and no row is added.
            if (findViewById<EditText>(R.id.et_message).text.isNullOrEmpty()) {
                toast(R.string.str_input_message_notice)
                return@setOnClickListener
            }
            // The message row is added before the input is cleared; without an avatar (none set,
            // or userEntity not back yet) it shows the placeholder icon.
            mAdapter?.addData(ProblemBean("2023年3月1日 14:07:02", avatar ?: "",
                null, findViewById<EditText>(R.id.et_message).text.toString(), 456))
            findViewById<EditText>(R.id.et_message).setText("")
            // The post delays scrolling until the new row has been laid out, so fullScroll reaches
            // it, and then focus returns to the input.
            findViewById<NestedScrollView>(R.id.nsv).post {
                findViewById<NestedScrollView>(R.id.nsv).fullScroll(View.FOCUS_DOWN)
                findViewById<EditText>(R.id.et_message).isFocusable = true
                findViewById<EditText>(R.id.et_message).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.et_message).requestFocus()
            }
        }

    }

    @Permissions(Manifest.permission.CALL_PHONE)
    private fun makePhoneCall(phoneNumber: String) {
        // ACTION_CALL dials at once instead of opening the dialer, so it needs CALL_PHONE at
        // runtime. The chosen string gets a tel: prefix to form the URI.
        val intent = Intent(Intent.ACTION_CALL)
        val uri = Uri.parse("tel:$phoneNumber")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun initData() {
        userInfoViewModel.apply {
            // The uid is read from SPUtil under the key "uid" and passed to getUserEntity.
            this.getUserEntity(SPUtil.getString(this@ProblemCalBackActivity,
                "uid"
            ))
            this.getCallBack_2()
        }
    }

    /**
     * Returns a plain BaseViewModel; this screen takes its data from userInfoViewModel.
     */
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun startObserve() {
        userInfoViewModel.apply {
            // A null user leaves avatar unchanged, so sent messages keep the placeholder icon.
            userEntity.observe(this@ProblemCalBackActivity) {
                if (it != null) {
                    avatar = it.avatar
                }
            }
            callBack.observe(this@ProblemCalBackActivity) {
                // The error and success branches are checked independently, so a result carrying
                // both shows the toast and still rebuilds the list.
                it.isError?.let { error ->
                    toast(error)
                }
                // The success value must be a CallBackBean whose list is an ArrayList of
                // CallBackData, or this throws. setNewInstance replaces every row, so any earlier
                // conversation is cleared.
                it.isSuccess?.let { success ->
                    val data = arrayListOf<ProblemBean>()
                    // The prompt row is type 123, stamped with the current time, has no avatar,
                    // and shows the notice string above the question list.
                    data.add(ProblemBean(CommonUtils.getCurrentTime(), "",  success.list as ArrayList<CallBackData>, getString(
                        R.string.str_problem_callback_notice), 123))
                    mAdapter?.setNewInstance(data)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_problem_cal_back
    }
    /**
     * Starts with no data; each ProblemBean's itemType picks the layout it is bound with.
     */
    inner class ProblemAdapter(): BaseMultiItemQuickAdapter<ProblemBean, BaseViewHolder>(null) {

        init {
            // 123 is the prompt with question keys, 456 is a sent message, and 789 is an answer
            // row.
            addItemType(123, R.layout.item_problem_accept)
            addItemType(456, R.layout.item_problem_send)
            addItemType(789, R.layout.item_problem_accept_normal)
        }

        /**
         * Set by the activity; while it is null, taps on question keys are ignored.
         */
        private var mAdapterListener: OnAdapterClickItemListener? = null

        // 设置监听
        fun setOnItemClickListener(listener: OnAdapterClickItemListener) {
            mAdapterListener = listener
        }

        /**
         * Every row type binds civ_icon and tv_content, so each of the three layouts needs both
         * views.
         */
        override fun convert(holder: BaseViewHolder, item: ProblemBean) {
            Glide.with(this@ProblemCalBackActivity)
                .load(item.avator)
                .circleCrop()
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(holder.getView<CircleImageView>(R.id.civ_icon))
            val notice = holder.getView<TextView>(R.id.tv_content)
            notice.text = item.notice
            when(item.itemType) {
                123 -> {
                    // A fresh layout manager and KeyAdapter are created on every bind. A tap maps
                    // its position back to a CallBackData and forwards it through
                    // mAdapterListener.
                    holder.getView<RecyclerView>(R.id.rv_key).apply {
                        layoutManager = LinearLayoutManager(this@ProblemCalBackActivity)
                        mKeyAdapter = KeyAdapter(R.layout.item_key)
                        mKeyAdapter?.setOnItemClickListener { adapter, view, position ->
                            val data = adapter.data[position] as CallBackData
                            mAdapterListener?.onItemClick(data)
                        }
                        this.adapter = mKeyAdapter
                        mKeyAdapter?.setNewInstance(item.keyList)
                    }
                }
                789 -> {
                    if(CommonUtils.isChineseLanguage()){
                        // Replaces the notice text set above with the answer from the first
                        // keyList entry. A null keyList leaves the text empty, while an empty list
                        // would fail at get(0); rows added by onItemClick carry exactly one entry.
                        notice.text = item.keyList?.get(0)?.value
                    }else{
                        notice.text = item.keyList?.get(0)?.envalue
                    }
                }
            }
        }

    }

    /**
     * Carries a tapped question from a KeyAdapter row up to the activity, which appends the
     * matching rows.
     */
    interface OnAdapterClickItemListener{
        fun onItemClick(data: CallBackData)
    }

    /**
     * Binds each question with the res layout and shows key or enkey depending on the language.
     */
    inner class KeyAdapter(private val res: Int): BaseQuickAdapter<CallBackData, BaseViewHolder>(res) {

        override fun convert(holder: BaseViewHolder, item: CallBackData) {
            if(CommonUtils.isChineseLanguage()){
                holder.getView<TextView>(R.id.tv_key).text = item.key
            }else{
                holder.getView<TextView>(R.id.tv_key).text = item.enkey
            }
        }
    }
}
