/*
 * Lets the user bind a service provider to a BLE device and save that binding. initData reads the
 * device from the intent and asks the view model for its info; a nonzero agency triggers a
 * provider lookup, and that JSON fills the form and rebuilds tran. A provider can also be picked
 * from search results, which fill the list through the service stream, or from a dialog that
 * returns a ServiceTranBean directly. Keyboard visibility swaps the result list and the form
 * panel. Saving sends the device MAC and tran's sid, and a successful update closes the screen
 * with RESULT_OK.
 */
package com.qualavo.health.ui.mine.bind

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.health.R
import com.qualavo.health.common.dialog.ServiceProviderDialog
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.mine.bean.ServiceTranBean
import com.qualavo.health.utils.SoftKeyBoardListener
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_binding_address.*

@AndroidEntryPoint
class BindingServiceProviderActivity : Hilt_BindingServiceProviderActivity() {

    private val bindingServiceProviderViewModel: BindingServiceProviderViewModel by viewModels()
    private var adapter: ResultAdapter? = null
    // Set once in initData from the intent extra; its deviceMac keys both the initial device
    // lookup and the save call.
    private var bleDeviceEntity: BleDeviceEntity? = null
    // The current selection, written by the dialog callback and by the provider observer; null
    // until one of those runs, and only its sid is used when saving.
    var tran: ServiceTranBean? = null


    companion object {
        /**
         * Intent extra key; the caller must put a serializable BleDeviceEntity under it, because
         * initData casts the extra without a null check.
         */
        const val DEVICE_INFO = "device_info"
    }


    override fun initVM(): BindingServiceProviderViewModel {
        return bindingServiceProviderViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_binding_address
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rv_search_result.layoutManager = linearLayoutManager
        adapter = ResultAdapter(R.layout.layout_search_item)
        rv_search_result.adapter = adapter
        // Switches back to the form panel and looks up the chosen provider, which refills tran.
        adapter?.setOnItemClickListener { adapter1, _, position ->
            val data = adapter1.data[position] as JsonObject
            ll_search_result.visibility = View.GONE
            ll_content.visibility = View.VISIBLE
            // The part of pcinfo before ';' holds the comma-separated names, and removing the
            // commas joins them, so "A,B,C,D;1,2,3,4" shows as "ABCD".
            tv_community.text = data.get("pcinfo").asString.split(";")[0].replace(",", "")
            bindingServiceProviderViewModel.getServiceProviderInfo(data.get("id").asInt)

            // The name is shown at once, so the save check passes even before the provider lookup
            // has returned.
            tv_service_provider.text = data.get("name").asString
        }
        // Keyboard shown means the user is searching, so the result list replaces the form;
        // keyboard hidden restores the form.
        getActivity()?.let { activity ->
            SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(activity,
                { height ->
                    Logger.d("jdoe 键盘弹出 = $height ")
                    ll_search_result.visibility = View.VISIBLE
                    ll_content.visibility = View.GONE
                },
                { height ->
                    Logger.d("jdoe 键盘隐藏 = $height ")
                    ll_search_result.visibility = View.GONE
                    ll_content.visibility = View.VISIBLE
                })
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // One query is made per text change, so typing five characters sends five
                // requests; the search action and the icon repeat the same query on demand.
                bindingServiceProviderViewModel.getServiceProviderInfo(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(et_search)
                bindingServiceProviderViewModel.getServiceProviderInfo(et_search.text.toString())
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }
        iv_search.setOnClickListener {
            bindingServiceProviderViewModel.getServiceProviderInfo(et_search.text.toString())
        }
        ll_service_provider.setOnClickListener {
            // The dialog receives the current tran, which may be null.
            ServiceProviderDialog.Builder(this)
                .setTitle(getString(R.string.address_title2))
                .setDefaultData(tran)
                .setListener(object : ServiceProviderDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, data: ServiceTranBean?) {

                        Logger.d("jdoe onSelected data " + Gson().toJson(data))
                        // A dialog choice already carries every field, so tran is replaced
                        // directly without a provider lookup.
                        tran = data

                        // Kotlin string templates print null fields as the text "null".
                        tv_community.text = "${data?.province}${data?.city}${data?.area}${data?.community}"
                        tv_service_provider.text = data?.service
                        dialog?.dismiss()
                        ll_second_info.visibility = View.VISIBLE
                        sb_head.setRightText(data?.contact)
                        sb_telephone.setRightText(data?.mobile)
                    }
                })
                .show()
        }

        sb_save.setOnClickListener {
            // Only the shown provider name is checked, not tran. Picking from the search list
            // refills tran once the provider lookup returns.
            if (tv_service_provider.text.isNullOrEmpty()) {
                toast("请先选择服务方")
                return@setOnClickListener
            }

            // Both the MAC and tran's sid may be null at this point and are passed on as they are.
            bindingServiceProviderViewModel.updateDeviceInfo(bleDeviceEntity?.deviceMac, tran?.sid)

        }
    }

    override fun initData() {
        // The cast fails if the extra is missing or of another type.
        bleDeviceEntity = intent.getSerializableExtra(DEVICE_INFO) as BleDeviceEntity
        bindingServiceProviderViewModel.getDeviceInfo(bleDeviceEntity?.deviceMac)
    }

    override fun startObserve() {
        bindingServiceProviderViewModel.deviceInfo.observe(this) { uiState ->
            if (uiState.isError != null) {
                toast(uiState.isError)
            }
            // An agency of 0 skips the lookup; any other value is used as the provider id.
            if (uiState.isSuccess != null && uiState.isSuccess.agency != 0) {
                bindingServiceProviderViewModel.getServiceProviderInfo(uiState.isSuccess.agency)
            }

        }
        bindingServiceProviderViewModel.provider.observe(this) { uiState ->
            if (uiState.isError != null) {
                toast(uiState.isError)
            }
            if (uiState.isSuccess != null) {
                val jsonObj = uiState.isSuccess
                tv_community.text = jsonObj.get("pcinfo").asString.split(";")[0].replace(",", "")
                tv_service_provider.text = jsonObj.get("name").asString
                ll_second_info.visibility = View.VISIBLE
                sb_head.setRightText(jsonObj.get("contact").asString)
                sb_telephone.setRightText(jsonObj.get("mobile").asString)

                // "pcinfo" holds comma-separated names before ';' and the matching codes after it
                val addrList = jsonObj.get("pcinfo").asString.split(";")[0].split(",")
                // Index 1 requires a ';' in pcinfo, and every code must parse as an Int;
                // "P,C,A,X;11,22,33,44" yields names [P,C,A,X] and codes [11,22,33,44].
                val codeList = jsonObj.get("pcinfo").asString.split(";")[1].split(",")

                // The names and codes are paired in order (first name with first code, and so on),
                // followed by name, id, mobile and contact; each list needs at least four entries.
                tran = ServiceTranBean(
                    addrList[0], codeList[0].toInt(),
                    addrList[1], codeList[1].toInt(),
                    addrList[2], codeList[2].toInt(),
                    addrList[3], codeList[3].toInt(),
                    jsonObj.get("name").asString,
                    jsonObj.get("id").asInt,
                    jsonObj.get("mobile").asString,
                    jsonObj.get("contact").asString
                )

            }
        }
        bindingServiceProviderViewModel.service.observe(this) { uiState ->
            if (uiState.isError != null) {
                toast(uiState.isError)
            }
            if (uiState.isSuccess != null) {
                Logger.d("jdoe service = ${Gson().toJson(uiState.isSuccess)}")
                // The whole list is replaced with the new results rather than appended to.
                adapter?.setNewInstance(uiState.isSuccess as MutableList<JsonObject>)
            }
        }
        bindingServiceProviderViewModel.update.observe(this) { uiState ->
            if (uiState.isError != null) {
                toast(uiState.isError)
            }
            if (uiState.isSuccess != null) {
                // RESULT_OK lets the calling screen know the binding was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Each row shows the provider name and the joined community names from pcinfo, the same
    // formatting used for tv_community.
    inner class ResultAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<JsonObject, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: JsonObject) {

            val tvService = holder.getView<BoldTextView>(R.id.tv_service)
            tvService.text = item.get("name").asString

            val tvCommunity = holder.getView<TextView>(R.id.tv_community)
            tvCommunity.text = item.get("pcinfo").asString.split(";")[0].replace(",", "")

        }
    }


}
