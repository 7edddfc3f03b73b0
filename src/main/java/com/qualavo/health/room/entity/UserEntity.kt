package com.qualavo.health.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The signed-in user's profile: the "user" row keyed by user_id, and the body of userGet. Every
 * field has a default, so Gson keeps the default for a field the server leaves out.
 */
@Entity(tableName = "user")
class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    var user_id: String = "",
    var id: Int = 0,
    var uid: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var tel: String? = null,
    var country: String = "",
    var nickname: String = "",
    var avatar: String? = null,
    var sex: String = "",
    var birthday: String = "",
    var age: String? = null,
    var height: String = "",
    var weight: String = "",
    var grade: Int = 0,
    var sid: String = "",
    var name: String = ""
) : Serializable
