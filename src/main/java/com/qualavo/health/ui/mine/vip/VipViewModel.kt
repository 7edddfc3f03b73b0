/*
 * Loads the member grade list once when created and exposes it as LiveData wrapped in
 * NetworkRequestUIState, with exactly one grade marked selected. getUserGrade_2 fills the list,
 * and setCostData later moves the selection to another position, then posts the state again so
 * observers redraw.
 */
package com.qualavo.health.ui.mine.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.mine.bean.GradeInfo

import javax.inject.Inject

class VipViewModel @Inject constructor(private val commonGetRepository: CommonGetRepository) :
    BaseViewModel() {

    private val _userGrade = MutableLiveData<NetworkRequestUIState<ArrayList<GradeInfo>>>()
    val userGrade: LiveData<NetworkRequestUIState<ArrayList<GradeInfo>>> get() = _userGrade

    init {
        getUserGrade_2()
    }

    fun getUserGrade_2() {
        launchOnUI {
            val ret = commonGetRepository.getUserGrade()
            when (ret) {
                is ResponseResult.Success -> {
                    // The list is reversed, so the server's last grade comes first and gets
                    // selected: [A, B, C] becomes [C, B, A] with C selected.
                    var userGradeList = ret.data?.list?.reversed()
                    // A null or empty list posts nothing, so observers keep their previous state.
                    if (!ret.data?.list.isNullOrEmpty()) {
                        userGradeList?.indices?.forEach {
                            userGradeList[it].selected = it == 0
                        }
                        _userGrade.value =
                            NetworkRequestUIState(isSuccess = ArrayList(userGradeList!!))
                    }
                }
                is ResponseResult.Error -> {
                    _userGrade.value =
                        NetworkRequestUIState(
                            isError = ret.errorMsg
                        )
                }
            }
        }
    }

    /**
     * Changes the selected flag on the GradeInfo objects already held and posts them in a new
     * state. A position outside the list leaves no grade selected.
     */
    fun setCostData(position: Int) {
        var userGradeList = _userGrade.value?.isSuccess
        userGradeList?.indices?.forEach {
            userGradeList[it].selected = it == position
        }
        _userGrade.value = NetworkRequestUIState(isSuccess = userGradeList)
    }
}
