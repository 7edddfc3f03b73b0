package com.qualavo.health.room.entity

import java.io.Serializable

/**
 * FMID int32 绑定关系ID，一般只能后台使用
 * UID int32 用户ID
 * FID string 成员ID
 * FSID string 成员子ID 非必填
 * Rule string 成员与该用户的关系
 * Avatar string 成员设定的头像地址 非必填
 * Nickname string 成员设定的昵称 非必填
 */
class FamilyMemberEntity(
    val id: Int,
    val uid: String,
    val fid: String,
    val fsid: String?,
    val rule: String,
    var avatar: String?,
    var nickname: String?
) : Serializable
