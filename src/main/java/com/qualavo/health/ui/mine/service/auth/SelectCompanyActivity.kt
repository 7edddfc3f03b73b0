/*
 * Lets the user pick at most one company from a list loaded through PersonalAuthViewModel, then
 * hands the choice back to the caller. Whenever a list arrives, the company whose id came in the
 * SELECT_COMPANY extra is marked as selected. Tapping a row toggles the selection and updates
 * companyId, so later reloads keep the user's choice instead. Typing in the search box reloads the
 * list by keyword, and clearing it reloads the unfiltered list. Confirming writes the chosen id
 * and name back into the launching intent and finishes with RESULT_OK.
 */
package com.qualavo.health.ui.mine.service.auth

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.adapter.CompanyAdapter
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCompanyActivity : Hilt_SelectCompanyActivity() {

    private var mAdapter: CompanyAdapter ?= null
    private val personalAuthViewModel by viewModels<PersonalAuthViewModel>()
    override fun initVM() = personalAuthViewModel
    /**
     * Id to mark as selected in each loaded list, where 0 means none; it starts from the intent
     * and then follows the user's taps.
     */
    private var companyId = 0
    /**
     * Row currently selected, or null when none; the confirm button returns this.
     */
    private var company: CompanyAuthData ?= null

    override fun initView() {
        // A missing extra gives 0, so nothing is preselected.
        companyId = intent.getIntExtra(SELECT_COMPANY, 0)
        Logger.d("tester companyId = $companyId")
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_company).layoutManager = layoutManager
        mAdapter = CompanyAdapter(R.layout.item_select_company)
        // A tap on the selected row clears the selection; a tap on any other row selects it and
        // unflags every other row.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            company = adapter.data[position] as CompanyAuthData
            if (company!!.isSelect) {
                //true -- false
                company = null
                // Only the tapped row's flag is cleared here; other rows are left as they are.
                for (i in adapter.data.indices) {
                    if (i == position) {
                        (adapter.data[i] as CompanyAuthData).isSelect = false
                    }
                }
            } else {
                //false -- true
                company = adapter.data[position] as CompanyAuthData
                // With three rows and position 1, the flags become false, true, false.
                for (i in adapter.data.indices) {
                    (adapter.data[i] as CompanyAuthData).isSelect = i == position
                }
            }
            // A reloaded list marks the user's choice from now on, not the company passed in.
            companyId = company?.id ?: 0
            // The whole list is redrawn because several rows' flags may have changed.
            adapter!!.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.rv_company).adapter = mAdapter
        findViewById<EditText>(R.id.et_search_company).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change sends a new request; empty text falls back to the same
                // unfiltered load as initData.
                if (s.toString().isEmpty()) {
                    personalAuthViewModel.getCompanyInfo_2()
                } else {
                    personalAuthViewModel.getCompanyInfo(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {
            // Even with no selection the result is RESULT_OK, carrying id 0 and an empty name
            // rather than no extras.
            if (company == null) {
                intent.putExtra(SELECT_COMPANY, 0)
                intent.putExtra(COMPANY_NAME, "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // The launching intent is reused, so any extras it already held go back to the
                // caller too.
                intent.putExtra(SELECT_COMPANY, company?.id)
                intent.putExtra(COMPANY_NAME, company?.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        personalAuthViewModel.getCompanyInfo_2()
    }

    override fun startObserve() {
        personalAuthViewModel.companyInfo.observe(this, Observer {
            it.isError()?.apply {
                toast(this)
            }
            it.isSuccess()?.apply {
                // Each loaded list re-marks the selected company (the one passed in until the user
                // picks another), so it shows as selected and is returned if confirmed unchanged.
                if (companyId != 0) {
                    // If several entries share the id, the last match becomes company.
                    for (c in this@apply.list) {
                        if (c.id == companyId) {
                            company = c
                            c.isSelect = true
                        }
                    }
                }
                // New list objects replace the old ones, so a selection survives a reload only
                // through companyId.
                mAdapter?.setNewInstance(this@apply.list)
            }
        })
    }

    override fun getLayoutResId() = R.layout.activity_select_company
}
