/*
 * Edits the boMax and boMin limits of the RuleBean inside a FriendBeanDes that arrives under the
 * intent extra "friend_data". initView fills both fields from that rule and wires the save button.
 * The button writes the parsed floats into the same rule object and passes it, with the friend's
 * id, to friendViewModel.updateFriendInfo. startObserve refills the fields on each familyEntity
 * emission and finishes with RESULT_OK once updateFriend reports success.
 */
package com.qualavo.health.ui.mine.friend.bo

import android.app.Activity
import android.widget.EditText
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bean.RuleBean
import com.qualavo.health.ui.mine.friend.FriendViewModel
import com.hjq.shape.view.ShapeButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AbnormalBoActivity:Hilt_AbnormalBoActivity() {

    private var familyMemberInfo: FriendBeanDes?=null
    /**
     * This is the same object as familyMemberInfo.rule, so the save handler changes it in place.
     */
    private var rule: RuleBean?=null
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    private val commonGetViewModel: CommonGetViewModel by viewModels()

    private val friendViewModel: FriendViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.activity_abnormal_bo
    }

    override fun initView() {
        // A missing extra yields null, and an extra of another type makes the cast throw.
        familyMemberInfo=intent.getSerializableExtra("friend_data") as FriendBeanDes?
        rule=familyMemberInfo?.rule
        // With a null rule the field shows the text "null", which fails to parse, so save then
        // does nothing.
        findViewById<EditText>(R.id.et_bo_high).setText(rule?.boMax.toString())
        findViewById<EditText>(R.id.et_bo_low).setText(rule?.boMin.toString())
        findViewById<ShapeButton>(R.id.sb_save).setOnClickListener {
            // Empty or non-numeric text does not parse; then nothing is written into rule and
            // nothing is saved.
            val boHigh = findViewById<EditText>(R.id.et_bo_high).text.toString().toFloatOrNull()
            val boLow = findViewById<EditText>(R.id.et_bo_low).text.toString().toFloatOrNull()
            if (boHigh == null || boLow == null) return@setOnClickListener
            if(rule!=null) rule?.boMax =boHigh
            if(rule!=null) rule?.boMin=boLow
            friendViewModel.updateFriendInfo(familyMemberInfo?.id,rule)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        commonGetViewModel.familyEntity.observe(this) {
            // The emitted value is not used; the fields are refilled from rule, including values
            // the save handler wrote into it.
            if(rule!=null){
                findViewById<EditText>(R.id.et_bo_high).setText(rule?.boMax.toString())
                findViewById<EditText>(R.id.et_bo_low).setText(rule?.boMin.toString())
            }
        }
        friendViewModel.updateFriend.observe(this){
            // The two checks are independent, so an emission carrying both shows the error and
            // still finishes.
            if(  (it.isError) !=null){
                toast(it.isError)
            }
            if( (it.isSuccess) !=null){
                setResult(Activity.RESULT_OK)
                this.finish()
            }
        }

    }

}
