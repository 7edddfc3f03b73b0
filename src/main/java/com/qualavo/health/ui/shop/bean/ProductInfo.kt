package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 *  产品item
 */
data class ProductInfo(
    val id:Int,
    val name:String,
    val code:String,
    val brand:Int,
    val delivery:Int, //配送方式
    val store:Int, //产品主体 店铺
    val sname:String,
    val ptype:Int, //产品类型
    val tag:String,
    val price:Float,
    val otPrice:Float,
    val cid:Int,
    val vipPrice:Float,
    val salePrice:Float,
    val sales:Int,//销量
    val tscore:Int,//积分

    val status:Int,
    val image:String,
    val video:String,
    val remark:String,
    val rentType:Int,
    val tcount:Int,
    val gcount:Int,
    val bcount:Int,
    val icount:Int,
    val rentPrice:Float,
    val createTime:String,
    val updateTime:String,
    override var itemType:Int

):MultiItemEntity,Serializable
