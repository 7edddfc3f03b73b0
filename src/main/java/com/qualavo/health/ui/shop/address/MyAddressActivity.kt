/*
 * Shows the user's saved shipping addresses in a list and, when opened with the GOODS_DES page
 * flag, lets the user pick one and hands it back to the caller as an AddressInfo. initView reads
 * the page flag and any current address from the launching intent, builds the list, and asks the
 * view model to load addresses. startObserve turns the loaded result into an error, empty or list
 * state. The add and edit screens both reload the list when they return, and in picking mode a tap
 * on a row or a back press sets the result before the activity closes.
 */
package com.qualavo.health.ui.shop.address

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.utils.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAddressActivity : Hilt_MyAddressActivity() {

    /**
     * Created through the activity-scoped viewModels delegate, so initVM and the observers all use
     * this one instance.
     */
    private val myAddressViewModel by viewModels<MyAddressViewModel>()
    private var mAdapter: AddressAdapter? = null
    /**
     * Holds the address passed in by the caller; in picking mode it is replaced by the chosen row
     * before being returned, and it is the argument to getAddressInfo on every reload while the
     * flag is GOODS_DES.
     */
    var addressInfo: AddressInfo? = null
    /**
     * Only the value GOODS_DES switches on picking behaviour; the nullable equals call yields
     * false for a null flag, so a missing extra just means plain list mode.
     */
    var flag: String? = null

    /**
     * GOODS_DES and SHOP_CENTER are page flag values, while ADDRESS_INFO and PAGE_FLAG are the
     * intent extra keys read and written here.
     */
    companion object {
        const val GOODS_DES = "goods_des"
        const val SHOP_CENTER = "shop_center"
        const val ADDRESS_INFO = "address_info"
        const val PAGE_FLAG = "page_flag"
    }

    override fun onBackPressed() {
        // In picking mode, returns the selected row; because the loop does not break, the last
        // selected row wins.
        if (flag.equals(GOODS_DES)) {
            val rvAddress = mAdapter?.data
            // With rows but none selected, addressInfo keeps whatever it already held, so the
            // caller gets its original address back; with no rows it gets null.
            if (rvAddress != null && rvAddress.isNotEmpty()) {
                for (rvAddres in rvAddress) {
                    if (rvAddres.isSelected) {
                        // The area is stored as an empty string when the "area" entry is null in
                        // detail, and the numeric id is narrowed with toInt().
                        addressInfo = AddressInfo(
                            id = rvAddres.id.toInt(),
                            atype = rvAddres.atype,
                            name = rvAddres.name,
                            phone = rvAddres.phone,
                            province = rvAddres.province,
                            city = rvAddres.city,
                            area = if (rvAddres.detail.isNull("area")) "" else rvAddres.detail.get(
                                "area"
                            ).toString(),
                            content = rvAddres.detail.get("address").toString()
                        )
                    }
                }
            } else {
                addressInfo = null
            }

            // The result has to be set before super.onBackPressed finishes the activity, or it
            // would not reach the caller.
            setResult(RESULT_OK, Intent().putExtra(ADDRESS_INFO, addressInfo))
        }
        super.onBackPressed()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_address
    }

    override fun initView() {
        flag = intent.getStringExtra(PAGE_FLAG)
        // May be null when the caller passed no address.
        addressInfo = intent.getSerializableExtra(ADDRESS_INFO) as AddressInfo?
        initRv()

        findViewById<ShapeButton>(R.id.sb_add_address).run {
            setOnClickListener {
                // The add screen is opened with address_type "add"; its callback reloads the list
                // regardless of resultCode.
                startActivityForResult(
                    Intent(
                        this@MyAddressActivity, AddressDesActivity::class.java
                    ).putExtra("address_type", "add"),
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (flag.equals(GOODS_DES)) {
                                myAddressViewModel.getAddressInfo(addressInfo)
                            } else {
                                myAddressViewModel.getAddressInfo()
                            }
                        }
                    })
            }
        }
        Logger.d("tester flag = ${flag}")
        Logger.d("tester addressInfo = ${Gson().toJson(addressInfo)}")
        // Starts the first load; initData is empty, so this is the only initial fetch.
        if (flag.equals(GOODS_DES)) {
            myAddressViewModel.getAddressInfo(addressInfo)
        } else {
            myAddressViewModel.getAddressInfo()
        }

    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_address).run {
            setLayoutManager(layoutManager)
        }
        mAdapter = AddressAdapter(R.layout.rv_address_item)
        mAdapter?.apply {
            // Only the edit icon is registered, so the child click listener below fires just for
            // that view.
            addChildClickViewIds(R.id.iv_edit_address)
            setOnItemChildClickListener { adapter, view, position ->
                val addressData = adapter.data[position] as AddressData
                // This local copy shadows the addressInfo field; it is sent to the edit screen as
                // "address_data", and the callback below reaches the field through
                // this@MyAddressActivity instead.
                val addressInfo = AddressInfo(
                    id = addressData.id.toInt(),
                    atype = addressData.atype,
                    name = addressData.name,
                    phone = addressData.phone,
                    province = addressData.province,
                    city = addressData.city,
                    area = if (addressData.detail.isNull("area")) "" else addressData.detail.get("area")
                        .toString(),
                    content = addressData.detail.get("address").toString()
                )
                if (view.id == R.id.iv_edit_address) {
                    startActivityForResult(
                        Intent(
                            this@MyAddressActivity,
                            AddressDesActivity::class.java
                        ).putExtra(
                            "address_type", "edit"
                        ).putExtra("address_data", addressInfo),
                        object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (flag.equals(GOODS_DES)) {
                                    myAddressViewModel.getAddressInfo(this@MyAddressActivity.addressInfo)
                                } else {
                                    myAddressViewModel.getAddressInfo()
                                }
                            }
                        })
                }
            }
            // A row tap clears isSelected on every other row, so at most one row is selected:
            // tapping position 2 of four rows sets rows 0, 1 and 3 to false and row 2 to true.
            setOnItemClickListener { adapter, view, position ->
                var addressData: AddressData? = null
                for (i in (0 until adapter.data.size)) {
                    if (i == position) {
                        addressData = adapter.data[i] as AddressData
                        (adapter.data[i] as AddressData).isSelected = true
                    } else {
                        (adapter.data[i] as AddressData).isSelected = false
                    }
                }
                // Redraws all rows so the check icon moves from the old selection to the new one.
                adapter.notifyDataSetChanged()
                // Outside picking mode a tap only moves the selection; in picking mode the chosen
                // address is returned and the screen closes at once.
                if (flag.equals(GOODS_DES)) {
                    if (addressData != null) {
                        addressInfo = AddressInfo(
                            id = addressData.id.toInt(),
                            atype = addressData.atype,
                            name = addressData.name,
                            phone = addressData.phone,
                            province = addressData.province,
                            city = addressData.city,
                            area = if (addressData.detail.isNull("area")) "" else addressData.detail.get(
                                "area"
                            ).toString(),
                            content = addressData.detail.get("address").toString()
                        )
                        setResult(RESULT_OK, Intent().putExtra(ADDRESS_INFO, addressInfo))
                        finish()
                    }
                }
            }
        }
        // The adapter is attached only after its click ids and listeners are set.
        findViewById<RecyclerView>(R.id.rv_address).setAdapter(mAdapter)
    }

    /**
     * Hands the shared view model to the base activity.
     */
    override fun initVM(): MyAddressViewModel {
        return myAddressViewModel
    }

    override fun startObserve() {
        // The three checks are separate ifs, not a chain; each branch shows one of error_view,
        // empty_view or sll_address and hides the other two.
        this.myAddressViewModel.getAddress.observe(this) {
            it.run {
                isError()?.let {
                    // Clears the old rows so a later back press in picking mode sees an empty list
                    // and returns null.
                    mAdapter?.data?.clear()
                    findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    findViewById<ShapeLinearLayout>(R.id.sll_address).visibility = View.GONE
                    findViewById<View>(R.id.empty_view).visibility = View.GONE
                    // The error value is shown to the user as a toast.
                    toast(it)
                }
                if (isEmpty()) {
                    mAdapter?.data?.clear()
                    findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                    findViewById<ShapeLinearLayout>(R.id.sll_address).visibility = View.GONE
                    findViewById<View>(R.id.error_view).visibility = View.GONE
                }
                isSuccess()?.let {
                    Logger.d("tester getAddress = ${Gson().toJson(it)}")
                    findViewById<View>(R.id.error_view).visibility = View.GONE
                    findViewById<View>(R.id.empty_view).visibility = View.GONE
                    findViewById<ShapeLinearLayout>(R.id.sll_address).visibility = View.VISIBLE
                    // Replaces the whole list, so the selection is whatever isSelected values the
                    // newly loaded items carry.
                    mAdapter?.setNewInstance(it)
                }
            }
        }
    }

    /**
     * Loading is already started from initView, so nothing is done here.
     */
    override fun initData() {

    }

    /**
     * Inner so that it can be declared alongside the activity; it binds one AddressData per row.
     */
    inner class AddressAdapter(private val layRes: Int) :
        BaseQuickAdapter<AddressData, BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, item: AddressData) {
            // An atype of 2 shows the tv_default label; any other value hides it.
            if (item.atype == 2) {
                holder.getView<TextView>(R.id.tv_default).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_default).visibility = View.GONE
            }
            // The check icon follows isSelected, which the row click listener maintains.
            if (item.isSelected) {
                holder.getView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_select).visibility = View.GONE
            }

            holder.getView<TextView>(R.id.tv_area).text = CommonUtils.showAreaAddress(item)
            holder.getView<TextView>(R.id.tv_address).text = item.detail.get("address").toString()
            // The masking below needs at least four characters in phone, for example 13812345678
            // becomes 138****5678.
            holder.getView<TextView>(R.id.tv_name).text = item.name
            // Show only the first three and last four digits of the phone number
            holder.getView<TextView>(R.id.tv_mobile_num).text =
                item.phone.substring(0, 3) + "****" + item.phone.substring(
                    item.phone.length - 4, item.phone.length
                )
        }
    }

}
