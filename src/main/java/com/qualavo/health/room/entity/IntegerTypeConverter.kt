/*
 * Turns integer lists into JSON text and back via the shared Gson, e.g. [1,2] ↔ "[1,2]".
 */
package com.qualavo.health.room.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * 告诉room如何将list<Int>转换成字符串，因为数据库总不能将列表也存放进去
 */
class IntegerTypeConverter {

    @TypeConverter
    fun integerToList(data: String?): List<Int> {
        // Null input returns an empty list without calling Gson.
        if (data == null) {
            return emptyList()
        }

        // The TypeToken subclass keeps the Int element type lost to erasure.
        val listType: Type = object : TypeToken<List<Int>>() {

        }.type

        return GsonInstance.getInstance()!!.getGson()!!.fromJson(data, listType)
    }

    @TypeConverter
    fun listToInteger(someObjects: List<Int>): String {
        return GsonInstance.getInstance()!!.getGson()!!.toJson(someObjects)
    }
}
