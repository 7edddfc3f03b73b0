/*
 * Holds one selectable place, with coordinates, display names, optional region names and code, and
 * two selection flags, and serializes itself field by field as a Parcelable. writeToParcel and
 * createFromParcel must agree on field order, since the parcel holds no field names.
 */
package com.qualavo.health.ui.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint

/**
 * A place in a location list: a map search result or the user's own position.
 * Passed back to the caller as a Parcelable extra (SURE_POSITION, village).
 */
data class PositionItem(
    val id: String,
    val latLonPoint: LatLonPoint,
    val poiName: String,
    val address: String,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var cityCode: String? = null,
    var isSelect: Boolean = false,
    var isMyLocation: Boolean = false
) : Parcelable {

    /**
     * Fields go out in constructor order, and CREATOR reads them back by position, so reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(latLonPoint, flags)
        dest.writeString(poiName)
        dest.writeString(address)
        dest.writeString(provinceName)
        dest.writeString(cityName)
        dest.writeString(adName)
        dest.writeString(cityCode)
        // Booleans travel as ints: isSelect true writes 1, and reading 1 back gives 1 == 1, which
        // is true.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeInt(if (isMyLocation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PositionItem> {
            // id, point, poiName and address are read with !!, so a null among them throws
            // NullPointerException; the four region strings may come back null.
            override fun createFromParcel(source: Parcel): PositionItem = PositionItem(
                source.readString()!!,
                source.readParcelable(LatLonPoint::class.java.classLoader)!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() == 1,
                source.readInt() == 1
            )

            override fun newArray(size: Int): Array<PositionItem?> = arrayOfNulls(size)
        }
    }
}
