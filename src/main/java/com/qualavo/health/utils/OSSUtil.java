/*
 * Uploads local files to an OSS bucket one after another and collects the resulting object URLs.
 * GetNewOSS builds a client from temporary STS credentials. uploadFiles then walks the path list
 * recursively, with each upload's success callback starting the next, and hands the URL list to
 * the listener once the list is empty. The shared singleton keeps the latest batch and the latest
 * URL for getResults and getResult, so a batch started before the previous one finishes replaces
 * what those getters return.
 */
package com.qualavo.health.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qualavo.health.ui.mine.bean.OSSBean;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OSSUtil {

    /**
     * Created lazily by getInstance; endpoint, results and result are shared by every caller.
     */
    private static OSSUtil instance;
    String Bucket = "aishenlan-file";
    /**
     * The default can be overridden through a system property; formAliPath also reads this field
     * to build URLs.
     */
    String endpoint = System.getProperty("qualavo.oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com");
    /**
     * Points at the list of the most recent batch, which fills in while that batch uploads.
     */
    private List<String> results = null;
    private String result = null;

    public interface onOssReqListener {
        void onOssCacheSuccess(OSS ossClient);

        void onOssReqSuccess(OSS ossClient);

        void onOssReqFail(String error);
    }

    public interface OnUploadCompletedListener {
        /**
         * Receives the URLs in upload order, one for each file that uploaded successfully.
         */
        void onUploadCompleted(List<String> date);
    }


    public static OSSUtil getInstance() {
        if (instance == null)
            instance = new OSSUtil();

        return instance;
    }

    /**
     * Each call builds a new client from the key id, secret and security token in ossBeans and
     * caches nothing, so the caller keeps the returned OSS and passes it to uploadFiles.
     */
    public OSS GetNewOSS(Context context, OSSBean ossBeans) {
        String AccessKeyId = ossBeans.getAccessKeyId();
        String AccessKeySecret = ossBeans.getAccessKeySecret();
        String SecurityToken = ossBeans.getSecurityToken();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Read again for each client: the one instance outlives a change of the setting.
        endpoint = System.getProperty("qualavo.oss.endpoint", endpoint);
        // An endpoint given as an address is reached with the bucket named in the Host header.
        conf.setIpWithHeader(Bucket + "." + android.net.Uri.parse(endpoint).getHost());
        return new OSSClient(context, endpoint, credentialProvider, conf);
    }

    public void uploadFiles(OSS oss, List<String> list, OnUploadCompletedListener listener) {
        // A null or empty list returns without calling the listener.
        if (list == null || list.size() == 0)
            return;

        List<String> batch = new ArrayList<>();
        // Set before any upload so getResults shows a batch still in progress; a later call
        // replaces it.
        results = batch;
        ossUpload(oss, list, listener, batch);
    }

    /**
     * Removes entries from the caller's list as it goes, so the list must be mutable. Empty paths
     * and missing files are dropped without a URL, so results can be shorter than the input. If
     * every path is dropped before any upload succeeds, recursion stops at the size check and
     * onUploadCompleted is not called.
     */
    private void ossUpload(OSS oss, List<String> files, OnUploadCompletedListener listener, List<String> batch) {
        // For [a.jpg, gone.png] where only a.jpg exists, a.jpg uploads, gone.png is removed on the
        // next pass, and this branch reports a batch with one URL.
        if (files.size() <= 0) {
            if (!batch.isEmpty()) {
                listener.onUploadCompleted(batch);
            }
            return;
        }
        final List<String> list = files;
        String url = files.get(0);
        if (TextUtils.isEmpty(url)) {
            list.remove(0);
            ossUpload(oss, list, listener, batch);
            return;
        }
        File file = new File(url);
        if (!file.exists()) {
            list.remove(0);
            ossUpload(oss, list, listener, batch);
            return;
        }
        // The suffix keeps its dot: "/sdcard/x.jpg" gives ".jpg", while a name with no dot or a
        // directory gives "".
        String fileName = "";
        if (file.isFile()) {
            int dotIndex = file.getName().lastIndexOf(".");
            if (dotIndex >= 0) {
                fileName = file.getName().substring(dotIndex);
            }
        }
        // With extention "img" and time 1234 the key is "img/alioss_1234.jpg"; keys differ because
        // uploads run one at a time and each reads the millisecond clock.
        final String objectName = OSSBean.extention + "/alioss_" + System.currentTimeMillis() + fileName;
        PutObjectRequest put = new PutObjectRequest(Bucket, objectName, url);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is added before the path is removed, so the batch follows input order.
                formAliPath(request, batch);
                // Index 0 is this upload's path; it is removed only after success, so a failed
                // path stays at the head of the caller's list.
                list.remove(0);
                //所有文件已上传则回调结果，否则继续上传下一个
                if (list.size() == 0) {
                    listener.onUploadCompleted(batch);
                } else {
                    ossUpload(oss, list, listener, batch);
                }
            }

            // A failure is only logged: the listener is not called, no further files are sent, and
            // the remaining paths stay in the caller's list.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    private void formAliPath(PutObjectRequest putObjectRequest, List<String> batch) {
        final String endpoint2 = endpoint.replace("https://", "");
        String url = endpoint.startsWith("http://") ? endpoint + "/" + putObjectRequest.getBucketName() + "/" + putObjectRequest.getObjectKey() : "https://" + putObjectRequest.getBucketName() + "." + endpoint2 + "/" + putObjectRequest.getObjectKey();
        // result keeps the newest URL across all batches, while batch holds only this batch's
        // URLs.
        result = url;
        batch.add(url);
    }

    public List<String> getResults() {
        return results;
    }

    public String getResult() {
        return result;
    }

}
