/*
 * Prepares the invoice-request screen and then submits new or edited invoice requests. When the
 * ViewModel is constructed, it fetches the user's address list and treats the first entry as the
 * default address. It publishes that entry and also copies its fields into addressData.
 * addressData stays null until a load returns a non-empty list. An empty or missing list is
 * reported as an empty-data state rather than as an error. invoiceAdd and invoicePut share the
 * same structure, but each writes to its own LiveData so that add results and edit results stay
 * separate.
 */
package com.qualavo.health.ui.shop.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.InvoiceAddData

import javax.inject.Inject

class OpenInvoiceViewModel @Inject constructor(private val shopRepository: ShopRepository) : BaseViewModel() {

    private val _defaultAddress = MutableLiveData<NetworkRequestUIState<AddressData?>>()
    val defaultAddress: LiveData<NetworkRequestUIState<AddressData?>> = _defaultAddress

    /**
     * Flattened copy of the default address; it is public and mutable, so callers can also assign
     * it.
     */
    var addressData: AddressInfo? = null

    // Renamed on the JVM so it does not clash with the getter of defaultAddress
    @JvmName("getDefaultAddress_2")
    fun getDefaultAddress() {
        launchOnUI {
            when (val res = shopRepository.getAddressData()) {
                is ResponseResult.Success -> {
                    // This check guarantees that get(0) below has an element; for example, an
                    // empty list goes straight to the isEmptyData branch.
                    if (!res.data?.list.isNullOrEmpty()) {
                        // area becomes an empty string when detail reports it as null; otherwise
                        // area and address are both converted with toString().
                        res.data?.let { resd ->
                            resd.list?.get(0)?.let { list ->
                                addressData = AddressInfo(
                                    list.id,
                                    list.atype,
                                    list.name,
                                    list.phone,
                                    list.province,
                                    list.city,
                                    if (list.detail.isNull("area")) "" else list.detail.get("area")
                                        .toString(),
                                    list.detail.get("address").toString()
                                )
                            }
                        }
                        // Observers get the raw first list entry, not the AddressInfo built above.
                        _defaultAddress.value = NetworkRequestUIState(data = res.data?.list?.get(0))
                    } else {
                        // Covers both a null list and an empty list.
                        _defaultAddress.value = NetworkRequestUIState(isEmptyData = true)
                    }
                }
                is ResponseResult.Error -> {
                    _defaultAddress.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }
            }
        }
    }

    /**
     * Holds the outcome of creating an invoice request; on success it carries the server's
     * message.
     */
    private val _addInvoice = MutableLiveData<NetworkRequestUIState<String>>()
    val addInvoice: LiveData<NetworkRequestUIState<String>> = _addInvoice
    fun invoiceAdd(data: InvoiceAddData?) {
        launchOnUI {
            // Null data sends no request and leaves addInvoice untouched, so observers get no
            // update.
            data?: return@launchOnUI
            when (val res = shopRepository.invoiceAdd(data)) {
                is ResponseResult.Success -> {
                    _addInvoice.value = NetworkRequestUIState(data = res.msg)
                }
                is ResponseResult.Error -> {
                    _addInvoice.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }
            }
        }
    }

    /**
     * Kept separate from addInvoice so that an edit result is never mistaken for a create result.
     */
    private val _putInvoice = MutableLiveData<NetworkRequestUIState<String>>()
    val putInvoice: LiveData<NetworkRequestUIState<String>> = _putInvoice
    fun invoicePut(data: InvoiceAddData?) {
        launchOnUI {
            // As in invoiceAdd, null input silently skips the request.
            data?: return@launchOnUI
            when (val res = shopRepository.invoicePut(data)) {
                is ResponseResult.Success -> {
                    _putInvoice.value = NetworkRequestUIState(data = res.msg)
                }
                is ResponseResult.Error -> {
                    _putInvoice.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so placing this
     * block last ensures _defaultAddress exists before the load writes to it.
     */
    init {
        getDefaultAddress()
    }

}
