/*
 * Lets the user edit their profile. On start it reads the uid from preferences, asks
 * UserInfoViewModel for the user entity, shows that entity's avatar and passes the entity to
 * EditProfileViewModel. When OSSViewModel's oss LiveData reports success, an OSS client is built
 * from the bean, which is also cached. The ClickProxy methods, bound to the layout, open pickers
 * for the photo, area, sex and birth date, and each picker writes its choice into the view model.
 * saveInfo checks the fields and calls updateUserInfo; its result comes back through setUserInfo,
 * which closes the screen with RESULT_OK.
 */
package com.qualavo.health.ui.mine.edit

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.common.dialog.DateDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.repository.vm.OSSViewModel
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.login.AreaActivity
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.utils.ACache
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.OSSUtil
import com.qualavo.health.utils.SPUtil
import com.alibaba.sdk.android.oss.OSS
import com.bumptech.glide.Glide
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {
    /**
     * Returns the same instance as the delegated property, so the base class and the data binding
     * share one view model.
     */
    override fun initVM(): EditProfileViewModel = editProfileViewModel

    internal val editProfileViewModel: EditProfileViewModel by viewModels()
    private val mOSSViewModel: OSSViewModel by viewModels()
    private val mUserInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Stays null until the oss LiveData delivers a success; until then a picked photo is ignored.
     */
    private var ossKey: OSS? = null

    override fun initView() {
        // 数据绑定变量：2 为点击代理，5 为视图模型
        mBinding.setVariable(2, ClickProxy())
        mBinding.setVariable(5, editProfileViewModel)
    }

    override fun initData() {
        // The uid must be set from preferences before getUserEntity reads it back through uid.
        uid = SPUtil.getString(this, "uid")
        // The entity is not returned here; it arrives later through the userEntity observer in
        // startObserve.
        mUserInfoViewModel.getUserEntity(uid)
    }

    override fun startObserve() {
        // A single state may carry both an error and a success, and both are handled. An error
        // only shows a toast and leaves any earlier ossKey in place.
        mOSSViewModel.oss.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
            state.isSuccess?.let { bean ->
                ossKey = OSSUtil.getInstance().GetNewOSS(this, bean)
                val cache = ACache.get(this)
                // The bean is stored as JSON under the key "oss" with a save time of 3600.
                cache.put("oss", JsonUtil.toJson(bean), 3600)
            }
        }

        mUserInfoViewModel.userEntity.observe(this) {
            if (it != null) {
                Glide.with(this).load(it.avatar).circleCrop()
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.circleIv_headshot))
                // Seeds the editable fields, so the checks in saveInfo compare the user's edits
                // against these loaded values.
                editProfileViewModel.setData(it)
            }
        }

        editProfileViewModel.setUserInfo.observe(this) { state ->
            hideDialog()
            if (state.isError != null) {
                toast(state.isError)
            }
            state.isSuccess?.let { bean ->
                Logger.d("setUserInfo = $bean")
                // The caller gets RESULT_OK only after the server accepts the update.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 监听返回键
     */
    override fun onBackPressed() {
        // Pressing back also reports RESULT_OK, even when nothing was saved.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_profile
    }

    inner class ClickProxy {
        /**
         * 打开图片选择
         */
        fun selectedPhoto() {
            ImageSelectActivity.start(
                this@EditProfileActivity,
                1,
                object : ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: List<String?>) {
                        // Only the first path is used, matching the count of 1 passed to start.
                        if (!data.isNullOrEmpty() && ossKey != null) {
                            Glide.with(this@EditProfileActivity).load(data[0])
                                .centerCrop()
                                .circleCrop()
                                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                                .into(findViewById<CircleImageView>(R.id.circleIv_headshot))
                            val selectPath = ArrayList<String?>()
                            selectPath.add(data[0])
                            // The local image is previewed before the upload finishes; the avatar
                            // in the view model changes only when the callback delivers the first
                            // uploaded value.
                            OSSUtil.getInstance().uploadFiles(
                                ossKey, selectPath
                            ) { values ->
                                editProfileViewModel.setAvatar(values[0])
                            }
                        }
                    }
                })
        }

        /**
         * 打开所在地选择
         */
        fun openCounty() {
            startActivityForResult(
                Intent(
                    this@EditProfileActivity,
                    AreaActivity::class.java
                ), object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // The extra is checked before the result code, so a missing or empty
                        // "area" is ignored even with RESULT_OK.
                        if (data != null && !TextUtils.isEmpty(data.getStringExtra("area"))) {
                            if (resultCode == RESULT_OK) {
                                val bean = JsonUtil.toBean(
                                    data.getStringExtra("area").toString(),
                                    SortBeanDes::class.java
                                )
                                Logger.d("devtag bean = ${Gson().toJson(bean)}")
                                // Stored as "cname/name"; for example, a cname of "A" and a name
                                // of "B" give "A/B".
                                editProfileViewModel.setArea(bean.cname + "/" + bean.name)
                            }
                        }
                    }
                }
            )
        }

        /**
         * 打开性别选择
         */
        fun openSex() {
            // The list order fixes the positions: 0 is male and 1 is female. Both the label and
            // the position go to setSex.
            val array: MutableList<String> = ArrayList()
            array.add(getString(R.string.str_male))
            array.add(getString(R.string.str_female))
            MenuDialog.Builder(this@EditProfileActivity)
                .setList(array)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        editProfileViewModel.setSex(data, position)
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }

        /**
         * 打开出生日期选择
         */
        fun openBirth() {
            DateDialog.Builder(this@EditProfileActivity)
                .setDate(editProfileViewModel.mDate.time)
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year)
                        // The dialog gives months from 1 and Calendar counts them from 0, so month
                        // 3 becomes 2, which is March. The time of day is taken from the moment of
                        // selection.
                        calendar.set(Calendar.MONTH, month - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        editProfileViewModel.setBirth(calendar.time)
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }

        /**
         * 保存个人信息
         */
        fun saveInfo() {
            // With no network, saving stops before any check or request is made.
            if (!CommonUtils.isNetSystemUsable(this@EditProfileActivity)) {
                toast(R.string.common_network_hint)
                return
            }
            with(editProfileViewModel) {
                // Each check blocks saving only when the loaded value is non-empty and the edited
                // value is empty. Clearing a nickname that was set fails here, while a field that
                // started empty may stay empty. The first failing field in this order is the only
                // one reported.
                if (!_nickName.value.isNullOrEmpty() && nickName.value.isNullOrEmpty()) {
                    toast(R.string.str_input_nike_name)
                    return
                }
                if (!_area.value.isNullOrEmpty() && area.value.isNullOrEmpty()) {
                    toast(R.string.str_input_county)
                    return
                }
                if (!_sex.value.isNullOrEmpty() && sex.value.isNullOrEmpty()) {
                    toast(R.string.str_input_sex)
                    return
                }
                if (!_birth.value.isNullOrEmpty() && birth.value.isNullOrEmpty()) {
                    toast(R.string.str_input_birth)
                    return
                }
                if (!_high.value.isNullOrEmpty() && high.value.isNullOrEmpty()) {
                    toast(R.string.str_input_high)
                    return
                }
                if (!_weight.value.isNullOrEmpty() && weight.value.isNullOrEmpty()) {
                    toast(R.string.str_input_weight)
                    return
                }
                showDialog("")
                updateUserInfo()
            }
        }
    }


}
