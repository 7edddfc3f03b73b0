/*
 * Shows one family member's details and the receive-permission checkboxes for that member,
 * starting from a FriendBeanDes passed in the "friend_data" extra. initView fills the views, asks
 * FriendViewModel to refetch the member, shows a dialog when the health cloud flag is off, and
 * sets up buttons that cancel the member, open the member's health record, or open the abnormal
 * blood pressure, oxygen and temperature screens. Replies arrive through LiveData observed in
 * startObserve. Pressing back writes the checkbox states into the rule and sends it as an update
 * before the screen closes.
 */
package com.qualavo.health.ui.mine.friend

import android.content.Intent
import android.widget.CheckBox
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bean.RuleBean
import com.qualavo.health.ui.mine.friend.bo.AbnormalBoActivity
import com.qualavo.health.ui.mine.friend.bp.AbnormalBpActivity
import com.qualavo.health.ui.mine.friend.tp.AbnormalTpActivity
import com.qualavo.health.ui.mine.record.HealthRecordActivity
import com.qualavo.health.ui.mine.setting.SettingActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendActivity : Hilt_FriendActivity() {

    private val commonGetViewModel: CommonGetViewModel by viewModels()

    internal val mFriendViewModel: FriendViewModel by viewModels()

    private var familyMemberInfo: FriendBeanDes? = null
    private var fid: String? = null
    private var dialog: BaseDialog? = null
    private var open: Boolean = false
    private var rule: RuleBean? = null

    override fun initVM(): FriendViewModel = mFriendViewModel

    override fun getLayoutResId(): Int = R.layout.activity_friend

    override fun initView() {
        // The cast is to a non-null type, so a missing extra throws here instead of leaving
        // familyMemberInfo null.
        familyMemberInfo = intent.getSerializableExtra("friend_data") as FriendBeanDes
        Logger.d("dev data = " + Gson().toJson(familyMemberInfo))
        uid = SPUtil.getString(this, "uid")//获取uid
        //健康云开关
        open = SPUtil.get(this, "${uid}_cloud", true) as Boolean
        val title = getString(R.string.str_health_cloud_enopen)
        val positive = getString(R.string.str_open_health_cloud)
        val contentSb = getString(R.string.str_open_health_cloud_des)
        // The dialog is built every time but shown only when the flag is off. Confirming opens
        // SettingActivity on top of this screen, which stays open underneath.
        dialog = CommonTitleDialog.Builder(this, title, positive, contentSb)
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    startActivity(Intent(this@FriendActivity, SettingActivity::class.java))
                }
            })
            .create()

        if (familyMemberInfo != null) {
            rule = familyMemberInfo!!.rule
            Logger.d("dev rule = " + Gson().toJson(rule))
            // A permission counts as granted only when its value equals 1. For example, ecgset = 2
            // or 0 leaves the box unchecked, and a null rule leaves all five boxes unchecked.
            findViewById<CheckBox>(R.id.cb_health_report).isChecked = rule?.report == 1
            findViewById<CheckBox>(R.id.cb_ecg).isChecked = rule?.ecgset == 1
            findViewById<CheckBox>(R.id.cb_bp).isChecked = rule?.bpset == 1
            findViewById<CheckBox>(R.id.cb_bo).isChecked = rule?.boset == 1
            findViewById<CheckBox>(R.id.cb_tw).isChecked = rule?.temperset == 1

            fid = familyMemberInfo!!.fsid
            findViewById<SettingBar>(R.id.sb_user_name).setRightText(familyMemberInfo!!.nickname)
            findViewById<SettingBar>(R.id.sb_user_Id).setRightText(familyMemberInfo!!.fsid)
            // The reply is handled by the familyInfo observer, which replaces familyMemberInfo and
            // rule.
            mFriendViewModel.getFamilyInfo(uid, familyMemberInfo?.id)
        }
        //判断健康云，没开启，必须开启
        if (!open) {
            dialog?.show()
        }
        //取消成员
        findViewById<ShapeButton>(R.id.cancelSB).setOnClickListener {
            // fid holds the member's fsid. On success the cancelFriendInfo observer shows a toast,
            // sets RESULT_OK and finishes.
            commonGetViewModel.cancelFriendInfo(fid)
        }
        //成员健康报告
        findViewById<SettingBar>(R.id.sb_friend_health).setOnClickListener {
            // Nothing opens here directly. The friendAuth observer opens HealthRecordActivity only
            // if the freshly fetched rule has report equal to 1.
            mFriendViewModel.getFriendInfo(fid)
        }

        //异常血压提醒设置
        findViewById<SettingBar>(R.id.sb_bp_remind).setOnClickListener {
            val intent = Intent(this@FriendActivity, AbnormalBpActivity::class.java)
            intent.putExtra("friend_data", familyMemberInfo)
            // After a child screen returns RESULT_OK the member is refetched, so the held object
            // and rule include what the child saved before they are passed on or saved again.
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    mFriendViewModel.getFamilyInfo(uid, familyMemberInfo?.id)
                }
            })
        }
        //异常血氧提醒设置
        findViewById<SettingBar>(R.id.sb_bs_remind).setOnClickListener {
            if (familyMemberInfo == null) {
                toast(R.string.common_network_hint)
                return@setOnClickListener
            } else {
                val intent = Intent(this@FriendActivity, AbnormalBoActivity::class.java)
                intent.putExtra("friend_data", familyMemberInfo)
                startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, _ ->
                    if (resultCode == RESULT_OK) {
                        mFriendViewModel.getFamilyInfo(uid, familyMemberInfo?.id)
                    }
                })
            }
        }
        //异常体温提醒设置
        findViewById<SettingBar>(R.id.sb_bt_remind).setOnClickListener {
            if (familyMemberInfo == null) {
                toast(R.string.common_network_hint)
                return@setOnClickListener
            } else {
                val intent = Intent(this@FriendActivity, AbnormalTpActivity::class.java)
                intent.putExtra("friend_data", familyMemberInfo)
                startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, _ ->
                    if (resultCode == RESULT_OK) {
                        mFriendViewModel.getFamilyInfo(uid, familyMemberInfo?.id)
                    }
                })
            }
        }
    }

    override fun onBackPressed() {
        //保存成员接收权限设置
        rule?.report = if (findViewById<CheckBox>(R.id.cb_health_report).isChecked) 1 else 2
        rule?.ecgset = if (findViewById<CheckBox>(R.id.cb_ecg).isChecked) 1 else 2
        rule?.bpset = if (findViewById<CheckBox>(R.id.cb_bp).isChecked) 1 else 2
        rule?.boset = if (findViewById<CheckBox>(R.id.cb_bo).isChecked) 1 else 2
        rule?.temperset = if (findViewById<CheckBox>(R.id.cb_tw).isChecked) 1 else 2
        mFriendViewModel.updateFriendInfo(familyMemberInfo?.id, rule)
        // RESULT_OK is set without waiting for the update reply. That reply only reaches the
        // updateFriend observer.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun initData() {
        mBinding.setVariable(6, mFriendViewModel)
    }


    override fun startObserve() {

        //取消成员结果
        commonGetViewModel.cancelFriendInfo.observe(this, {
            // isError and isSuccess are checked separately, so a reply carrying both shows the
            // error toast and still finishes the screen.
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                toast(R.string.str_delete_suc)
                setResult(RESULT_OK)
                finish()
            }
        })

        //获取家庭成员信息
        mFriendViewModel.familyInfo.observe(this, {
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                // familyMemberInfo and rule are replaced; the checkboxes keep the values read in
                // initView. The new object is what later child screens receive and whose id and
                // rule are used when saving.
                familyMemberInfo = it.isSuccess
                rule = familyMemberInfo?.rule
            }
        })

        //判定成员健康数据权限设置
        mFriendViewModel.friendAuth.observe(this, {
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                // This local rule shadows the field. The auth check does not replace the rule that
                // is saved on back press.
                val rule = it.isSuccess!!.rule
                Logger.d("dev friendAuth rule = " + Gson().toJson(rule))
                // Any value other than 1, including 0 or 2, counts as not permitted and shows a
                // toast instead of navigating.
                if (rule.report != 1) {
                    toast(R.string.str_not_open_permission)
                    return@observe
                } else {
                    val intent = Intent(this, HealthRecordActivity::class.java)
                    intent.putExtra("fid", fid)
                    startActivity(intent)
                }
            }
        })
        // A successful update is only logged. Only errors reach the user, as a toast.
        mFriendViewModel.updateFriend.observe(this, {
            Logger.d("dev updateFriend = " + Gson().toJson(it))
            if (it.isError != null) toast(it.isError)
        })
    }
}
