/*
 * Shows the card list and an entry for adding a card. Tapping the add area opens
 * AccessCardActivity, whose result arrives but is not acted on here. Tapping any row opens
 * CardActivity, whichever card it is. The adapter is created lazily on first use in initRv.
 */
package com.qualavo.health.ui.device.watch

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.device.watch.bean.CardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import kotlinx.android.synthetic.main.activity_card_package.*

class CardPackageActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutResId()= R.layout.activity_card_package
    
    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initData() {}

    override fun initView() {
        initRv()
        sll_card.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@CardPackageActivity,
                    AccessCardActivity::class.java
                ), object: BaseActivity.OnActivityCallback{
                    // The result is ignored, so this list is not refreshed when the card flow
                    // returns.
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                    }
                }
            )
        }
    }

    // Created on first access, which happens in initRv during initView.
    private val mAdapter by lazy {CardAdapter(R.layout.item_card_rv)}
    private fun initRv(){
        val layoutManager = LinearLayoutManager(this)
        rv_card.layoutManager=layoutManager
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@CardPackageActivity,
                    CardActivity::class.java
                )
            )
        }
        rv_card.adapter = mAdapter
    }
    inner class CardAdapter(private val layoutRes:Int):BaseQuickAdapter<CardBean, BaseViewHolder>(layoutRes){
        /**
         * Nothing from the CardBean is bound, so each row shows only what item_card_rv lays out.
         */
        override fun convert(holder: BaseViewHolder, item: CardBean) {}
    }

    override fun startObserve() {}
}
