package com.qualavo.health.ui.mine.service.adapter

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.widget.layout.SettingBar
import com.bumptech.glide.Glide
import com.example.lib_skin.SkinManager
import com.orhanobut.logger.Logger
import de.hdodenhof.circleimageview.CircleImageView
import android.content.Context
import kotlin.jvm.JvmStatic

object BindingAdapters {

    @BindingAdapter("showAuthStatus")
    @JvmStatic
    fun showAuthStatus(
        view: SettingBar,
        personalAuth: LiveData<BaseViewModel.NetworkRequestUIState<PersonalAuthData>?>?
    ) {
        // The text is set only when isSuccess() is non-null; otherwise the right text is left as
        // it was. A pstatus of 1 or 2 shows under review and 3 shows certified; any other value
        // shows not certified.
        if (personalAuth?.value?.isSuccess()!= null){
            view.setRightText(
                when(personalAuth.value!!.isSuccess()!!.pstatus){
                    1, 2 -> "审核中"

                    3 -> "已认证"

                    else -> "未认证"
                }
            )
        }

    }

    /**
     * Both the avatar and context attributes must be set. A null avatar value still reaches Glide,
     * which then shows the ic_app placeholder from the skin.
     */
    @BindingAdapter("avatar","context")
    @JvmStatic
    fun CircleImageView.showAvatar(avatar: LiveData<String?>?,context: Context) {
        Logger.d("zhangsan showAvatar avatar = ${avatar?.value}")
        Logger.d("zhangsan showAvatar context = ${context}")
        Glide.with(context)
            .load(avatar?.value)
            .circleCrop()
            .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
            .into(this)
    }

}
