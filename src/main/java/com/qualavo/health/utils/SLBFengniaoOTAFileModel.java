/*
 * Splits a byte array into pages for transfer. setFileData stores the bytes and their MD5;
 * setPageSize then slices them into pages of pageSize bytes, each with its own MD5 and split into
 * 8-byte items. setFileData must come first, because setPageSize reads fileData.length.
 * currentPage and each page's currentIndex start at 0 for the caller to advance.
 */
package com.qualavo.health.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*!
 SLBFengniaoOTAFileModel
 凤鸟OTA文件数据模型
 */
public class SLBFengniaoOTAFileModel {

    public byte[] fileData;
    /**
     * A lower-case, 32-character hex MD5 of fileData, or null if MD5 is unavailable.
     */
    public String fileMd5;
    public SLBFengniaoOTAFilePageModel[] pageDataArr;
    public int pageSize; //每页数据大小
    public int pageNum; //页数量
    public int currentPage; //当前页序号

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
        this.fileMd5 = getMD5WithData(this.fileData);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        // pageSize must be positive. For example, 100 bytes with pageSize 64 gives pageNum 2, with
        // pages of 64 and 36 bytes.
        this.pageNum = (int) Math.ceil(1.0 * fileData.length / pageSize);
        this.currentPage = 0;

        // Empty data gives pageNum 0 and leaves pageDataArr as it was.
        if (this.pageNum > 0) {
            //创建数据页
            List<SLBFengniaoOTAFilePageModel> pageModelArr = new ArrayList<>();
            for (int i = 0; i < this.pageNum; i++) {
                SLBFengniaoOTAFilePageModel pageModel = new SLBFengniaoOTAFilePageModel();
                if ((fileData.length - i * pageSize) > 0) {
                    if ((fileData.length - i * pageSize) < pageSize) {
                        // The last page takes only the bytes that remain and is not padded.
                        pageModel.pageData = Arrays.copyOfRange(fileData, i * pageSize, i * pageSize + (fileData.length - i * pageSize));
                    } else {
                        pageModel.pageData = Arrays.copyOfRange(fileData, i * pageSize, i * pageSize + pageSize);
                    }
                }
                if (pageModel.pageData != null && pageModel.pageData.length > 0) {
                    pageModel.pageMd5 = getMD5WithData(pageModel.pageData);
                }
                //创建数据项
                pageModel.indexSize = 8;
                pageModel.currentIndex = 0;
                // The 36-byte page from the example gives indexNum 5, with items of 8, 8, 8, 8 and
                // 4 bytes.
                pageModel.indexNum = (int) Math.ceil(1.0 * pageModel.pageData.length / pageModel.indexSize);
                List<byte[]> dataArr = new ArrayList<byte[]>();
                for (int ii = 0; ii < pageModel.indexNum; ii++) {
                    if ((pageModel.pageData.length - ii * pageModel.indexSize) > 0) {
                        if ((pageModel.pageData.length - ii * pageModel.indexSize) < pageModel.indexSize) {
                            dataArr.add(Arrays.copyOfRange(pageModel.pageData, ii * pageModel.indexSize, ii * pageModel.indexSize + (pageModel.pageData.length - ii * pageModel.indexSize)));
                        } else {
                            dataArr.add(Arrays.copyOfRange(pageModel.pageData, ii * pageModel.indexSize, ii * pageModel.indexSize + pageModel.indexSize));
                        }
                    }
                }
                pageModel.dataArr = dataArr.toArray(new byte[0][]);
                pageModelArr.add(pageModel);
            }
            this.pageDataArr = pageModelArr.toArray(new SLBFengniaoOTAFilePageModel[0]);
        }
    }

    private String getMD5WithData(byte[] data) {
        String md5 = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] byteData = md.digest(data);

            StringBuilder hexString = new StringBuilder();
            for (byte b : byteData) {
                // Masking with 0xff stops sign extension, so each byte prints as exactly two hex
                // digits.
                hexString.append(String.format("%02x", b & 0xff));
            }

            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return (md5);
    }
}
