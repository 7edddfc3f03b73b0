/*
 * Loads one invoice's details and offers two follow-up actions on it: emailing the invoice and
 * urging it. Each result is published through its own LiveData as a NetworkRequestUIState that
 * carries either data or an error message. getInvoiceInfo must succeed before sendInvoice can do
 * anything, because sendInvoice relies on the invoice id that getInvoiceInfo stores. urgeInvoice
 * takes its id from the caller, so it does not depend on that earlier load.
 */
package com.qualavo.health.ui.shop.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.google.gson.JsonObject

import javax.inject.Inject

class InvoiceStatusViewModel @Inject constructor(private val shopRepository: ShopRepository): BaseViewModel() {

    private val _invoiceInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val invoiceInfo: LiveData<NetworkRequestUIState<JsonObject>> = _invoiceInfo

    private val _email = MutableLiveData<NetworkRequestUIState<String>>()
    val email: LiveData<NetworkRequestUIState<String>> = _email

    private val _urgeInvoice = MutableLiveData<NetworkRequestUIState<String>>()
    val urgeInvoice: LiveData<NetworkRequestUIState<String>> = _urgeInvoice

    /**
     * Set only by a successful getInvoiceInfo; stays null if the response has no data or no "id"
     * field.
     */
    private var invoiceId: Int? = null

    fun getInvoiceInfo(id: Int, orderno: String){
        launchOnUI {
            when(val res = shopRepository.getInvoiceInfo(id, orderno)){
                is ResponseResult.Success ->{
                    _invoiceInfo.value = NetworkRequestUIState(data = res.data)
                    // If the JSON lacks "id", get returns null and invoiceId is reset to null,
                    // which makes sendInvoice a no-op.
                    invoiceId = res.data?.get("id")?.asInt
                }

                is ResponseResult.Error ->{
                    _invoiceInfo.value = NetworkRequestUIState(errorMsg =res.errorMsg)
                }
            }
        }
    }

    fun sendInvoice(email: String){
        launchOnUI {
            // Nothing to send until the invoice info has been loaded
            invoiceId?: return@launchOnUI
            // The non-null assertion holds because the line above has already returned when
            // invoiceId is null.
            when(val res = shopRepository.sendInvoice(invoiceId!!, email)){
                is ResponseResult.Success ->{
                    // On success, observers receive the server's message text, not an object.
                    _email.value = NetworkRequestUIState(data = res.msg)
                }
                is ResponseResult.Error ->{
                    _email.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }
            }
        }
    }

    fun urgeInvoice(id: Int){
        launchOnUI {
            // Uses the caller's id rather than invoiceId.
            when(val res = shopRepository.urgeInvoice(id)){
                is ResponseResult.Success ->{
                    _urgeInvoice.value = NetworkRequestUIState(data = res.msg)
                }
                is ResponseResult.Error ->{
                    _urgeInvoice.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }
            }
        }
    }
}
