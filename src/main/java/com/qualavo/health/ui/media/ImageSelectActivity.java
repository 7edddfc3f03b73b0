package com.qualavo.health.ui.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.adapter.ImageSelectAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to a given number of images from the device's media store and hands their file paths
 * to the caller's listener. Written in Java so the callers may override onSelected with the list
 * type each of them declares (List, MutableList, List of nullable strings).
 */
public final class ImageSelectActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    private static final String INTENT_KEY_IN_MAX_SELECT = "max_select";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "image_list";
    private static final int REQUEST_CODE_READ_IMAGES = 1;

    /**
     * Opens the picker from activity; listener hears onSelected with the picked paths when the
     * user confirms, onCancel when the picker closes without a pick. A max below 1 leaves nothing
     * to pick, so nothing opens.
     */
    public static void start(BaseActivity activity, int maxSelect, OnPhotoSelectListener listener) {
        if (maxSelect < 1) {
            return;
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (resultCode == Activity.RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    private int mMaxSelect;
    /** Paths picked so far, in the order they were picked. */
    private final ArrayList<String> mSelectImages = new ArrayList<>();
    private ImageSelectAdapter mAdapter;
    private TitleBar mTitleBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void initView() {
        mMaxSelect = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
        mTitleBar = findViewById(R.id.tb_image_select);
        mTitleBar.setTitle("选择图片");
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View view) {
                confirm();
            }
        });
        mAdapter = new ImageSelectAdapter(this, mSelectImages);
        mAdapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_image_select_list);
        recyclerView.setAdapter(mAdapter);
        updateConfirm();
    }

    @Override
    protected void initData() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_CODE_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_READ_IMAGES) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // Without the permission there is nothing to show: the picker closes as cancelled.
            ToastUtils.show("未获得读取图片的权限");
            finish();
        }
    }

    /**
     * Reads the images off the main thread, newest first, keeping only paths that are files.
     */
    private void loadImages() {
        new Thread(() -> {
            List<String> images = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, MediaStore.Images.Media.SIZE + " > ?", new String[]{"0"},
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                if (cursor != null) {
                    int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataIndex);
                        if (path != null && new File(path).isFile()) {
                            images.add(path);
                        }
                    }
                }
            }
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mAdapter.setData(images);
            });
        }).start();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = mAdapter.getItem(position);
        if (mSelectImages.contains(path)) {
            mSelectImages.remove(path);
        } else if (mSelectImages.size() < mMaxSelect) {
            mSelectImages.add(path);
        } else {
            ToastUtils.show("最多选择 " + mMaxSelect + " 张图片");
            return;
        }
        mAdapter.notifyItemChanged(position);
        updateConfirm();
    }

    private void updateConfirm() {
        mTitleBar.setRightTitle("确定(" + mSelectImages.size() + "/" + mMaxSelect + ")");
    }

    private void confirm() {
        if (mSelectImages.isEmpty()) {
            ToastUtils.show("请选择图片");
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, new ArrayList<>(mSelectImages));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        /** The picked file paths, at least one. */
        void onSelected(List<String> data);

        /** The picker closed without a pick. */
        default void onCancel() {
        }
    }
}
