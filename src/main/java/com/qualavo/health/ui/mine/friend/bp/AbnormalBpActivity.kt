/*
 * Edits the sbpMax, sbpMin, dbpMax and dbpMin limits of the RuleBean inside a FriendBeanDes that
 * arrives under the intent extra "friend_data". initView copies the four values into text fields
 * and wires the save button. The button writes the parsed whole numbers back into that same rule
 * object and sends it, with the friend's id, to friendViewModel.updateFriendInfo. startObserve
 * refills the fields whenever familyEntity emits and closes the screen with RESULT_OK after a
 * successful update.
 */
package com.qualavo.health.ui.mine.friend.bp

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
class AbnormalBpActivity : Hilt_AbnormalBpActivity() {

  private val  commonGetViewModel: CommonGetViewModel by viewModels()
  private val friendViewModel: FriendViewModel by viewModels()
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_abnormal_bp
    }

    private var familyMemberInfo: FriendBeanDes?=null
    /**
     * This points at familyMemberInfo.rule itself rather than a copy, so the edits made in the
     * save handler are what gets sent.
     */
    private var rule:RuleBean?=null
    override fun initView() {
        // This returns null when the extra is absent, and a value of any other type makes the cast
        // throw.
        familyMemberInfo=intent.getSerializableExtra("friend_data") as FriendBeanDes?
        rule=familyMemberInfo?.rule
        findViewById<EditText>(R.id.et_sbp_high).setText(rule?.sbpMax.toString())
        findViewById<EditText>(R.id.et_sbp_low).setText(rule?.sbpMin.toString())
        findViewById<EditText>(R.id.et_dbp_high).setText(rule?.dbpMax.toString())
        findViewById<EditText>(R.id.et_dbp_low).setText(rule?.dbpMin.toString())
        findViewById<ShapeButton>(R.id.sb_save).setOnClickListener {
            // Empty text or a decimal such as "120.5" does not parse as a whole number; then
            // nothing is written into rule and nothing is saved.
            val sbpHigh = findViewById<EditText>(R.id.et_sbp_high).text.toString().toIntOrNull()
            val sbpLow = findViewById<EditText>(R.id.et_sbp_low).text.toString().toIntOrNull()
            val dbpHigh = findViewById<EditText>(R.id.et_dbp_high).text.toString().toIntOrNull()
            val dbpLow = findViewById<EditText>(R.id.et_dbp_low).text.toString().toIntOrNull()
            // All four fields must parse; one bad field, for example "abc" in et_dbp_low, cancels
            // the whole save.
            if (sbpHigh == null || sbpLow == null || dbpHigh == null || dbpLow == null) return@setOnClickListener
            // When rule is null these assignments are skipped, yet updateFriendInfo below still
            // runs with a null rule.
            if(rule!=null) rule?.sbpMax =sbpHigh
            if(rule!=null) rule?.sbpMin=sbpLow
            if(rule!=null) rule?.dbpMax=dbpHigh
            if(rule!=null) rule?.dbpMin =dbpLow
            friendViewModel.updateFriendInfo(familyMemberInfo?.id,rule)
        }
    }

    override fun initData() {


    }

    override fun startObserve() {
        commonGetViewModel.familyEntity.observe(this) {
            // The emission's value is not read; only rule supplies the text.
            if(rule!=null){
                findViewById<EditText>(R.id.et_sbp_high).setText(rule?.sbpMax.toString())
                findViewById<EditText>(R.id.et_sbp_low).setText(rule?.sbpMin.toString())
                findViewById<EditText>(R.id.et_dbp_high).setText(rule?.dbpMax.toString())
                findViewById<EditText>(R.id.et_dbp_low).setText(rule?.dbpMin.toString())
            }
        }
        friendViewModel.updateFriend.observe(this){
            if(  (it.isError) !=null){
                toast(it.isError)
            }
            // This runs even after an error toast from the same emission, and RESULT_OK lets the
            // opener know the rule changed.
            if( (it.isSuccess) !=null){
                setResult(Activity.RESULT_OK)
                this.finish()
            }
        }


    }

}
