/*
 * Edits the upper and lower tp limits in a friend's rule. The friend record arrives as the
 * "friend_data" extra, and its rule fills the two fields. Save parses both fields, writes them
 * into that rule and sends it through FriendViewModel. The update result then shows an error toast
 * or returns RESULT_OK and closes the screen.
 */
package com.qualavo.health.ui.mine.friend.tp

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
class AbnormalTpActivity : Hilt_AbnormalTpActivity() {
    private val commonGetViewModel: CommonGetViewModel by viewModels()
    private val friendViewModel: FriendViewModel by viewModels()

    private var familyMemberInfo: FriendBeanDes? = null
    private var rule: RuleBean? = null
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun startObserve() {
        with(commonGetViewModel) {
            with(familyEntity) {
                // The emitted value is ignored, and the fields are refilled from the held rule
                // object, which may already carry unsaved edits.
                observe(this@AbnormalTpActivity) {
                    rule?.let {
                        findViewById<EditText>(R.id.et_tp_high).setText(it.tpMax.toString())
                        findViewById<EditText>(R.id.et_tp_low).setText(it.tpMin.toString())
                    }
                }
            }
        }
        with(friendViewModel) {
            with(updateFriend) {
                observe(this@AbnormalTpActivity) {
                    // The two checks are independent, so a result with both fields set shows the
                    // toast and still finishes.
                    if (it.isError != null) toast(it.isError)
                    if (it.isSuccess != null) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_abnormal_tp


    override fun initData() {
    }

    override fun initView() {
        // If the extra is missing, both familyMemberInfo and rule stay null.
        familyMemberInfo = intent.getSerializableExtra("friend_data") as FriendBeanDes?
        rule = familyMemberInfo?.rule
        findViewById<EditText>(R.id.et_tp_high).setText(rule?.tpMax.toString())
        findViewById<EditText>(R.id.et_tp_low).setText(rule?.tpMin.toString())
        findViewById<ShapeButton>(R.id.sb_save).setOnClickListener {
            val tpMax = findViewById<EditText>(R.id.et_tp_high).getText().toString().toFloatOrNull()
            val tpMin = findViewById<EditText>(R.id.et_tp_low).getText().toString().toFloatOrNull()
            // Blank or non-numeric text, such as "abc", parses to null and the click does nothing.
            if (tpMax == null || tpMin == null) return@setOnClickListener
            // This changes the same RuleBean that familyMemberInfo holds.
            rule?.tpMax = tpMax
            rule?.tpMin = tpMin

            friendViewModel.updateFriendInfo(familyMemberInfo?.id, rule)
        }

    }
}
