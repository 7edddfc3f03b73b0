/*
 * Reads stored users from UserRepository inside launchOnUI and exposes them to QRcodeActivity as
 * read-only LiveData.
 */
package com.qualavo.health.ui.mine.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.UserEntity
import javax.inject.Inject

class QRcodeViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {


    private var _userEntity = MutableLiveData<UserEntity>()
    val userEntity: LiveData<UserEntity>
        get() = _userEntity

    fun getUserInfo() {

        launchOnUI {
            var sas = userRepository.selectAll()
            // A null or empty table emits nothing, so no code is drawn; otherwise each row is set
            // in turn and the last remains.
            if (sas.isNullOrEmpty()) {

            } else {
                val list = userRepository.selectAll()
                for (r in list!!) {

                    _userEntity.setValue(r)

                }

            }


        }


    }
}
