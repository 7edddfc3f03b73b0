/*
 * Wraps one page of address records with its page number and total count.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class AddressBean(val page:Int,val total:Int,val list:ArrayList<AddressData>)
