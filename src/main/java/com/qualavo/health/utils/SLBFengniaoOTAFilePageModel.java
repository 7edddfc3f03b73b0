/*
 * Holds one page of a paged file: its bytes and their MD5, plus those bytes split into items of
 * indexSize bytes, with a cursor at currentIndex.
 */
package com.qualavo.health.utils;

/*!
 SLBFengniaoOTAFilePageModel
 数据页模型
 */
public class SLBFengniaoOTAFilePageModel {

    public byte[] pageData;
    public String pageMd5;

    public byte[][] dataArr;
    public int indexSize; //每项数据大小
    public int indexNum; //项数量
    public int currentIndex; //当前项序号

}
