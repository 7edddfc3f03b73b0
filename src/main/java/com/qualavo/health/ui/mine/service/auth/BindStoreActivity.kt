/*
 * Lets the user pick one store from a searchable list and bind it. Typing in the search box asks
 * BindStoreViewModel for a filtered or full company list. The companyInfo observer loads each
 * result into StoreAdapter with every selection cleared. The bind button sends the selected
 * store's id, and a successful personalAuth result returns RESULT_OK and closes the screen.
 */
package com.qualavo.health.ui.mine.service.auth

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.adapter.StoreAdapter
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.hjq.shape.view.ShapeButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindStoreActivity : Hilt_BindStoreActivity() {

    /**
     * Kept as a field so the bind button and the companyInfo observer, which run outside initView,
     * can read and replace the list data.
     */
    private var mAdapter: StoreAdapter? = null
    private val bindStoreViewModel: BindStoreViewModel by viewModels()


    override fun initVM(): BindStoreViewModel? = bindStoreViewModel

    override fun getLayoutResId(): Int = R.layout.activity_bind_store

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_store).layoutManager = linearLayoutManager
        val adapter = StoreAdapter(R.layout.item_bind_store).apply {
            // single selection: only the clicked store stays selected
            setOnItemClickListener { adapter, view, position ->
                (adapter.data as ArrayList<CompanyAuthData>).forEachIndexed { index, data ->
                    data.isSelect = index == position
                }
                // Both the previously selected row and the newly clicked one change, so the whole
                // list is rebound rather than a single item.
                adapter.notifyDataSetChanged()
            }
        }
        mAdapter = adapter

        findViewById<RecyclerView>(R.id.rv_store).adapter = adapter

        findViewById<EditText>(R.id.et_search_store).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit, so each keystroke starts a new request; clearing the box falls
            // back to the unfiltered list that getCompanyInfo_2 loads.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isEmpty()){
                    bindStoreViewModel.getCompanyInfo_2()
                }else{
                    bindStoreViewModel.getCompanyInfo(p0.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        findViewById<ShapeButton>(R.id.sb_binding).setOnClickListener {
            var id = -1
            var b = false
            val list = mAdapter?.data
            // With no stores loaded the tap does nothing, not even the selection toast.
            if (list.isNullOrEmpty())return@setOnClickListener
            // Takes the id of the first selected store. Clicking row 2, for example, leaves only
            // that row's isSelect true, so its id is sent.
            for (data in list) {
                if (data.isSelect) {
                    id = data.id
                    b = true
                    break
                }
            }

            // b stays false when no row has been clicked since the last list load, because every
            // load clears isSelect on all items.
            if (!b) {
                toast("请选择门店")
            } else {
                bindStoreViewModel.upDatePersonalAuth(id)
            }
        }
    }

    override fun initData() {
    }

    /**
     * error and success are checked separately, so a state carrying both would show the toast and
     * still apply the data.
     */
    override fun startObserve() = with(bindStoreViewModel) {
        companyInfo.observe(this@BindStoreActivity){
            val error = it.isError
            val success = it.isSuccess
            error?.let{ err ->
                toast(err)
            }
            success?.let{ bean ->
                bean.list.forEach {  authData ->
                    authData.isSelect = false
                }
                mAdapter?.setNewInstance(bean.list)
            }
        }
        personalAuth.observe(this@BindStoreActivity){
            val error = it.isError
            val success = it.isSuccess
            error?.let{ err ->
                toast(err)
            }
            success?.let{ bean ->
                toast("绑定成功")
                // RESULT_OK tells the calling screen the binding succeeded before this screen
                // closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
