/*
 * Turns an on-screen LinearLayout into a one-page PDF and offers it through the system share
 * chooser. sharePdfFile drives the flow: it draws the layout into a bitmap, has createBitmapPdf
 * embed that bitmap as a PNG in a PDF under the app's files/record folder, turns the file into a
 * FileProvider content URI, and passes it to startIntent, which sends it as application/pdf to a
 * single fixed target package. The file name joins a timestamp to the second, the stored nickname
 * and a suffix chosen by language.
 */
package com.qualavo.health.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.qualavo.health.R;
import com.qualavo.health.app.App;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FileShareUtils {
    private static final String TAG = "FileShareUtils";

    public static void sharePdfFile(Context mContext, LinearLayout linearLayout) {
        /**
         * 1、绘制布局为bitmap
         */
        int width = linearLayout.getWidth();
        // Both sizes must be nonzero, meaning the layout has already been laid out, because
        // Bitmap.createBitmap rejects a zero width or height.
        int height = linearLayout.getHeight();
        // Measuring at exactly the current size and laying out at the origin makes draw() render
        // the whole layout from the bitmap's top-left corner.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        linearLayout.layout(0, 0, width, height);
        linearLayout.draw(c);
        /**
         * 2、将bitmap转为pdf文件
         */
        String name;
        // The name, also used as the share subject, is the timestamp, then the nickname stored
        // under the preference key nikeName, then a Chinese or English report suffix.
        if (CommonUtils.INSTANCE.isChineseLanguage()) {
            name = getFileName() + SPUtil.getString(App.Companion.getCONTEXT(), "nikeName") + "的健康周报";
        } else {
            name = getFileName() + SPUtil.getString(App.Companion.getCONTEXT(), "nikeName") + "health report";
        }
        // createBitmapPdf returns null for a null bitmap or when writing the PDF failed.
        File file = createBitmapPdf(mContext, width, height, name, b);
        if (file == null) {
            return;
        }

        // A content URI is needed because the file sits in private internal storage; the receiving
        // app reads it through the read grant added in startIntent.
        Uri u = getUriForFile(mContext, file);

        /**
         * 3、分享
         */
        startIntent(mContext, u, name);

    }

    /**
     * 跳转至系统分享
     *
     * @param context 上下文
     */
    public static void startIntent(Context context, Uri fileUri, String filePic) {
        Log.e(TAG, "startIntent: " + fileUri.toString());
        Log.e(TAG, "startIntent: " + filePic);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Grants the receiving app temporary read access to the content URI passed in
        // EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);//传输图片或者文件 采用流的方式
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, filePic);//附加内容
        String shareTitle = App.Companion.getCONTEXT().getString(R.string.str_health_week_report);
        shareIntent.setType("application/pdf");//分享格式
        // Restricting the intent to one package means only that app's send activities can handle
        // it.
        shareIntent.setPackage("com.tencent.mm");
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(shareIntent, 0);
        // If that package has no matching activity, a toast is shown and no chooser opens.
        if (infos == null || infos.size() == 0) {
            Toast.makeText(context, "没有找到可阅读PDF程序", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(Intent.createChooser(shareIntent, shareTitle));
    }


    /**
     * 生成pdf
     */
    public static File createBitmapPdf(Context context, int width, int height, String fileName, Bitmap b) {
        // A null bitmap returns null before any file is touched.
        if (b == null) {
            return null;
        }
        // getFileUrl already tries to create the folder and this retry's result is ignored, so a
        // folder that still can't be made surfaces as FileNotFoundException below and a null
        // return.
        File parent = getFileUrl(context);
        if (!parent.exists()) {
            parent.mkdir();
        }
        File pdfFile = new File(parent, fileName + ".pdf");
        // A creation failure is only printed; the FileOutputStream below creates or truncates the
        // file itself, so an existing file with the same name is overwritten.
        if (!pdfFile.exists()) {
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //创建document对象
        Document doc = new Document(new RectangleReadOnly(width / 2, height / 2), 0, 0, 0, 0);
        FileOutputStream fos = null;
        try {
            //创建pdfWriter对象
            fos = new FileOutputStream(pdfFile);
            // The writer must be attached before open() so the content added next is written to
            // fos.
            PdfWriter.getInstance(doc, fos);
            //打开文档
            doc.open();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG ignores the quality argument; these lossless bytes are what Image.getInstance
            // decodes.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos);
            Image image = Image.getInstance(baos.toByteArray());
            image.scalePercent(50);
            doc.add(image);
            doc.close();
        } catch (DocumentException e) {
            e.printStackTrace();
            // Each caught failure returns null so sharePdfFile stops before building a URI;
            // runtime exceptions still propagate.
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early returns above, so the stream is closed
            // either way.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return pdfFile;

    }

    /**
     * 获取当前时间  精确到秒
     *
     * @return 当前时间的字符串形式
     */
    private static String getFileName() {
        // Second precision means two shares within the same second with the same nickname produce
        // the same file name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(Calendar.getInstance().getTime());

    }

    /**
     * 获取文件的Uri
     *
     * @param context 当前上下文
     * @param file    文件
     * @return Uri
     */
    private static Uri getUriForFile(Context context, File file) {
        // The authority must match a FileProvider declared for this package whose paths cover
        // files/record, otherwise FileProvider.getUriForFile throws IllegalArgumentException.
        String packageName = context.getPackageName() + ".fileProvider";
        Uri fileUrl = FileProvider.getUriForFile(context, packageName, file);
        Log.e(TAG, "onSuccess: 文件路径：" + packageName);
        Log.e(TAG, "onSuccess: 文件路径：" + fileUrl.toString());
        Log.e(TAG, "onSuccess: 文件路径：" + file);
        return fileUrl;
    }

    /**
     * 获取pdf所存储到的文件夹路径
     *
     * @return 应用内部存储下的record文件夹
     */
    private static File getFileUrl(Context context) {
        // The folder is record under internal files storage; a failed mkdir is only logged and the
        // File is returned anyway.
        File parent = context.getFilesDir();
        File imagePath = new File(parent, "record/");
        if (!imagePath.exists()) {
            if (!imagePath.mkdir()) {
                Log.e(TAG, "createBitmapPdf: 创建失败");
            }
        }
        return imagePath;
    }

}
