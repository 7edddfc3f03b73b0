/*
 * Shows the signed-in user's avatar, nickname and ID, a horizontal row of family members, and
 * buttons that open other screens. initData reads the uid from SPUtil, asks UserInfoViewModel for
 * the stored profile and for a fetch, and asks CommonGetViewModel for the family list.
 * startObserve then routes those LiveData results into showUser and FriendAdapter. The layout
 * calls ClickProxy through data binding, and screens opened for a result trigger a refetch of the
 * profile or family list when they answer RESULT_OK. A scanned uid goes to addFamilyInfo, and a
 * successful add also reloads the family list.
 */
package com.qualavo.health.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.databinding.FragmentMineBinding
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.health.scan.ScanActivity
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderActivity
import com.qualavo.health.ui.mine.edit.EditProfileActivity
import com.qualavo.health.ui.mine.friend.FriendActivity
import com.qualavo.health.ui.mine.problem.ProblemCalBackActivity
import com.qualavo.health.ui.mine.qr.QRcodeActivity
import com.qualavo.health.ui.mine.record.HealthRecordActivity
import com.qualavo.health.ui.mine.service.PeopleServicesActivity
import com.qualavo.health.ui.mine.setting.SettingActivity
import com.qualavo.health.ui.mine.vip.VipActivity
import com.qualavo.health.utils.SPUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 我的：个人信息、家庭成员和各功能入口
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    /**
     * All three are scoped to this fragment and are built by the factory that Hilt_MineFragment
     * supplies.
     */
    private val mineViewModel: MineViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val commonGetViewModel: CommonGetViewModel by viewModels()
    /**
     * Null until initView runs; the click listener and the family observer use safe calls, so they
     * do nothing before then.
     */
    private var mFriendAdapter: FriendAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_mine

    /**
     * Hands back the delegate's instance, creating the view model on first read.
     */
    override fun initVM(): MineViewModel = mineViewModel

    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        // The stored profile shows at once; the fetched one replaces it when it arrives.
        userInfoViewModel.getUserEntity(uid)
        userInfoViewModel.getUserInfo_2()
        commonGetViewModel.getFamilyInfo()
    }

    override fun initView() {
        // 数据绑定变量：2 为点击代理
        mBinding.setVariable(2, ClickProxy())
        mFriendAdapter = FriendAdapter(R.layout.item_mine_friend)
        mFriendAdapter?.setOnItemClickListener { _, _, position ->
            val friend = mFriendAdapter?.data?.get(position) ?: return@setOnItemClickListener
            val intent = Intent(requireContext(), FriendActivity::class.java)
            intent.putExtra("friend_data", friend)
            // FriendActivity answers RESULT_OK after saving the rules or removing the member.
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    commonGetViewModel.getFamilyInfo()
                }
            })
        }
        (mBinding as FragmentMineBinding).friendsRv.apply {
            // Horizontal and not reversed, so the first family member sits at the start of the
            // row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mFriendAdapter
        }
    }

    /**
     * MainActivity hides and shows its tabs, so the profile and the family list are read again
     * each time this tab comes back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Only the fetched profile is requested again; the stored entity read in initData is
            // not reread.
            userInfoViewModel.getUserInfo_2()
            commonGetViewModel.getFamilyInfo()
        }
    }

    override fun startObserve() {
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started. A null entity leaves the header as it is.
        userInfoViewModel.userEntity.observe(this) {
            it?.let(::showUser)
        }
        // isError and isSuccess are checked separately. A state with both set shows the toast and
        // also updates the header, and a state with neither does nothing.
        userInfoViewModel.userInfo.observe(this) { state ->
            state.isError?.let { msg ->
                toast(msg)
            }
            state.isSuccess?.let(::showUser)
        }
        commonGetViewModel.family.observe(this) { state ->
            state.isError?.let { msg ->
                toast(msg)
            }
            // On error the current list stays. Otherwise isSuccess is passed to setList as is,
            // including null.
            if (state.isError == null) {
                mFriendAdapter?.setList(state.isSuccess)
            }
        }
        commonGetViewModel.addFamily.observe(this) { state ->
            state.isError?.let { msg ->
                toast(msg)
            }
            // A successful add shows its message and then reloads the family list so the new
            // member appears in the row.
            state.isSuccess?.let { msg ->
                toast(msg)
                commonGetViewModel.getFamilyInfo()
            }
        }
    }

    /**
     * Called for both the stored and the fetched profile, so whichever arrives later wins.
     * Glide.with(this) ties the image load to this fragment's lifecycle.
     */
    private fun showUser(user: UserEntity) {
        val binding = mBinding as FragmentMineBinding
        Glide.with(this)
            .load(user.avatar)
            .circleCrop()
            .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
            .into(binding.ivAvatar)
        binding.tvNikeName.text = user.nickname
        // For id 1024 this shows ID:1024.
        binding.tvUserId.text = "ID:${user.id}"
    }

    /**
     * 扫描家人的二维码（"<包名>:uid:<id>"），ScanActivity 返回对方的 uid
     */
    @Permissions("android.permission.CAMERA")
    private fun scanFamily() {
        startActivityForResult(
            Intent(requireContext(), ScanActivity::class.java),
            BaseActivity.OnActivityCallback { resultCode, data ->
                val familyUid = data?.getStringExtra("uid")
                // Both conditions must hold. A cancelled scan or a result without a uid adds
                // nobody, while RESULT_OK with uid 57 calls addFamilyInfo("57").
                if (resultCode == Activity.RESULT_OK && familyUid != null) {
                    commonGetViewModel.addFamilyInfo(familyUid)
                }
            }
        )
    }

    /**
     * One instance is bound to fragment_mine in initView; the binding calls these on click.
     */
    inner class ClickProxy {
        //我的二维码
        fun jumpToQR() {
            startActivity(Intent(requireContext(), QRcodeActivity::class.java))
        }

        //编辑资料，返回后刷新个人信息
        fun jumpToMine() {
            startActivityForResult(
                Intent(requireContext(), EditProfileActivity::class.java),
                BaseActivity.OnActivityCallback { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        userInfoViewModel.getUserInfo_2()
                    }
                })
        }

        //会员，返回后刷新会员等级
        fun jumpToVip() {
            startActivityForResult(
                Intent(requireContext(), VipActivity::class.java),
                BaseActivity.OnActivityCallback { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        userInfoViewModel.getUserInfo_2()
                    }
                })
        }

        //添加家人
        fun jumpToAddFamily() {
            // Goes through scanFamily, which carries the camera permission annotation.
            scanFamily()
        }

        //健康档案（自己的）
        fun jumpToHealthRecord() {
            startActivity(Intent(requireContext(), HealthRecordActivity::class.java))
        }

        //服务
        fun jumpToServices() {
            startActivity(Intent(requireContext(), PeopleServicesActivity::class.java))
        }

        //设备绑定服务商
        fun jumpToDeviceBind() {
            startActivity(Intent(requireContext(), DeviceBindServiceProviderActivity::class.java))
        }

        //设置
        fun jumpToSetting() {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        //帮助与反馈
        fun jumpToProblem() {
            startActivity(Intent(requireContext(), ProblemCalBackActivity::class.java))
        }
    }

    /**
     * Declared inner so Glide can be bound to the fragment. The item layout must hold a
     * CircleImageView with id iv_avatar and a text view tv_name, because getView casts to that
     * type.
     */
    inner class FriendAdapter(layoutRes: Int) :
        BaseQuickAdapter<FriendBeanDes, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: FriendBeanDes) {
            Glide.with(this@MineFragment)
                .load(item.favatar)
                .circleCrop()
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(holder.getView<CircleImageView>(R.id.iv_avatar))
            holder.setText(R.id.tv_name, item.nickname)
        }
    }
}
