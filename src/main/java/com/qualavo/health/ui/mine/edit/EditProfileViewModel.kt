/*
 * Holds the state of a profile edit screen, keeping a display copy and an upload copy of each
 * field. setData fills both copies from a UserEntity. The set methods then update fields as the
 * user picks new values. updateUserInfo writes the current values back into that entity and sends
 * it through commonGetRepository. On success it stores the entity through userRepository, and
 * either outcome is published on setUserInfo. setData must run first, because updateUserInfo does
 * nothing while userEntity is null.
 */
package com.qualavo.health.ui.mine.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.utils.CommonUtils

import java.util.Date

import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {
    var userEntity: UserEntity? = null

    //用户头像
    var avater = MutableLiveData<String>()

    //展示
    var nickName = MutableLiveData<String>()

    //上传
    var _nickName = MutableLiveData<String>()

    //地区
    var area = MutableLiveData<String>()

    //上传
    var _area = MutableLiveData<String>()

    //性别
    var sex = MutableLiveData<String>()

    //上传
    var _sex = MutableLiveData<String>()

    var sexIndex = MutableLiveData<Int>()

    //生日
    var birth = MutableLiveData<String>()

    //上传
    var _birth = MutableLiveData<String>()
    var high = MutableLiveData<String>()
    var _high = MutableLiveData<String>()
    var weight = MutableLiveData<String>()
    var _weight = MutableLiveData<String>()
    var mDate: Date = Date()

    private val _setUserInfo = MutableLiveData<NetworkRequestUIState<String>>()

    val setUserInfo: LiveData<NetworkRequestUIState<String>> get() = _setUserInfo

    /**
     * 设置用户数据
     */
    fun setData(userEntity: UserEntity) {
        userEntity.let {
            this.userEntity = it
            nickName.value = it.nickname
            _nickName.value = it.nickname
            // country is read as two names joined by "/": the first part is shown for a Chinese
            // locale, the second part for any other locale.
            if (it.country.isNotEmpty()) {
                if (CommonUtils.isChineseLanguage()) {
                    area.value = it.country.split("/").get(0)
                } else {
                    area.value = it.country.split("/").get(1)
                }
            }
            _area.value = it.country
            if (it.sex.isNotEmpty()) {
                // The code "1" shows the male label and any other number shows the female label,
                // while sexIndex keeps the numeric code.
                if (it.sex.toInt() == 1) {
                    sex.value = App.CONTEXT.getString(R.string.str_male)
                } else {
                    sex.value = App.CONTEXT.getString(R.string.str_female)
                }
                sexIndex.value = it.sex.toInt()
            }
            _sex.value = it.sex
            birth.value = it.birthday
            _birth.value = it.birthday
            // mDate is parsed with the same yyyy-MM-dd pattern that setBirth uses to format it.
            mDate = CommonUtils.string2Date(it.birthday, "yyyy-MM-dd")
            high.value = it.height
            _high.value = it.height
            weight.value = it.weight
            _weight.value = it.weight
            avater.value = it.avatar
        }
    }


    /**
     * 提交用户信息
     */
    fun updateUserInfo() {
        launchOnUI {
            userEntity?.nickname = nickName.value.toString()
            userEntity?.country = _area.value.toString()
            // When no sex has been chosen, an empty string is sent instead of the text "null".
            userEntity?.sex = if (sexIndex.value == null) "" else sexIndex.value.toString()
            userEntity?.birthday = birth.value.toString()
            userEntity?.height = high.value.toString()
            userEntity?.weight = weight.value.toString()
            userEntity?.avatar = avater.value
            // The request only runs once setData has supplied an entity.
            userEntity?.let {
                when (val result = commonGetRepository.setUserInfo(it)) {
                    is ResponseResult.Success -> {
                        // The local copy is updated only after the server accepts the change.
                        userRepository.updateUserEntity(userEntity)
                        _setUserInfo.value =
                            NetworkRequestUIState(msg = result.msg)
                    }

                    is ResponseResult.Error -> _setUserInfo.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }
            }

        }
    }

    /**
     * 设置用户头像
     */
    fun setAvatar(s: String) {
        // postValue allows calls from a background thread and applies the value later on the main
        // thread.
        avater.postValue(s)
    }

    fun setSex(data: String, index: Int) {
        sex.value = data
        // index is the zero-based picker position, so index 0 is stored as 1, which setData shows
        // as male.
        sexIndex.value = index + 1
    }

    fun setBirth(date: Date) {
        birth.value = CommonUtils.date2String(date, "yyyy-MM-dd")
        mDate = date
    }

    /**
     * The full "a/b" string is kept in _area for upload, and area shows only the part for the
     * current language.
     */
    fun setArea(name: String) {
        _area.value = name
        if (CommonUtils.isChineseLanguage()) {
            area.value = name.split("/")[0]
        } else {
            area.value = name.split("/")[1]
        }
    }

}
