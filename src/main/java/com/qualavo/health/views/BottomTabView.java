/*
 * A bottom bar with four tabs and a middle image. Inflating the layout fills two lists, one of tab
 * containers and one of their icons, in the same order, so position i in each list is the same
 * tab. A click maps the tapped view to a position and redraws every icon from the skin manager as
 * selected or unselected. It then marks only that container selected and reports the position to
 * the listener, and the middle image has a callback of its own.
 */
package com.qualavo.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualavo.health.R;
import com.example.lib_skin.SkinManager;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomTabView extends FrameLayout implements View.OnClickListener {
    /**
     * Optional; every callback is skipped while it is null.
     */
    OnBottomTabListener onBottomTabListener;

    private ShapeLinearLayout mLlTab1;
    private ImageView mIvTab1;
    private ShapeLinearLayout mLlTab2;
    private ImageView mIvTab2;
    private ShapeLinearLayout mLlTab3;
    private ImageView mIvTab3;
    private ShapeLinearLayout mLlTab4;
    private ImageView mIvTab4;
    private ImageView mIvTabMiddle;
    private FrameLayout mFlBackground;
    private AppCompatImageView mIvDefault;
    /**
     * Kept in step with ivList: both are filled in the same order in initViews, and
     * changeStatusView reads them at the same position.
     */
    private List<ShapeLinearLayout> sllList = new ArrayList<>();
    private List<ImageView> ivList = new ArrayList<>();

    private int[] ivSelect = new int[]{
            R.mipmap.ic_health_selected,
            R.mipmap.ic_decvice_selected,
            R.mipmap.ic_shop_selected,
            R.mipmap.ic_mine_selected};
    private int[] ivUnselect = new int[]{
            R.mipmap.ic_health_unselected,
            R.mipmap.ic_device_unselected,
            R.mipmap.ic_shop_unselected,
            R.mipmap.ic_mine_unselected};
    /**
     * Last chosen position, 0 to 3; it starts at 0 to match the first tab, which is shown as
     * selected after inflation.
     */
    int index = 0;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_bottom_item, this);

        mIvDefault = findViewById(R.id.iv_default);

        mIvTab1 = findViewById(R.id.iv_tab_1);
        mLlTab1 = findViewById(R.id.ll_tab_1);

        mIvTab2 = findViewById(R.id.iv_tab_2);
        mLlTab2 = findViewById(R.id.ll_tab_2);

        mIvTab3 = findViewById(R.id.iv_tab_3);
        mLlTab3 = findViewById(R.id.ll_tab_3);

        mIvTab4 = findViewById(R.id.iv_tab_4);
        mLlTab4 = findViewById(R.id.ll_tab_4);

        mIvTabMiddle = findViewById(R.id.iv_tab_middle);
        mFlBackground = findViewById(R.id.fl_background);

        sllList.add(mLlTab1);
        sllList.add(mLlTab2);
        sllList.add(mLlTab3);
        sllList.add(mLlTab4);

        ivList.add(mIvTab1);
        ivList.add(mIvTab2);
        ivList.add(mIvTab3);
        ivList.add(mIvTab4);

        mLlTab1.setOnClickListener(this);
        mLlTab2.setOnClickListener(this);
        mLlTab3.setOnClickListener(this);
        mLlTab4.setOnClickListener(this);
        mIvTabMiddle.setOnClickListener(this);

        // The starting look matches position 0: the first icon is selected, the rest are
        // unselected, and only the first container is marked selected.
        mIvTab1.setImageDrawable(SkinManager.getInstance().getMipMap("ic_health_selected"));
        mIvTab2.setImageDrawable(SkinManager.getInstance().getMipMap("ic_device_unselected"));
        mIvTab3.setImageDrawable(SkinManager.getInstance().getMipMap("ic_shop_unselected"));
        mIvTab4.setImageDrawable(SkinManager.getInstance().getMipMap("ic_mine_unselected"));

        mLlTab1.setSelected(true);


    }


    /**
     * Returns this so the call can be chained after construction.
     */
    public BottomTabView setOnBottomTabListener(OnBottomTabListener onBottomTabListener) {
        this.onBottomTabListener = onBottomTabListener;
        return this;
    }

    @Override
    public void onClick(View v) {

        // Each tab container sets its own position; any other view, such as the middle image,
        // leaves index unchanged.
        if (v == mLlTab1) {
            index = 0;
        }
        if (v == mLlTab2) {
            index = 1;
        }
        if (v == mLlTab3) {
            index = 2;
        }
        if (v == mLlTab4) {
            index = 3;
        }
        // Runs for every click, so a tap on the middle image also redraws the bar and calls
        // onClickBottomTab with the previous position before onClickBottomMiddleTab. For example,
        // with the third tab chosen, a middle tap reports position 2 again and then calls the
        // middle callback.
        changeStatusView(index);

        if (onBottomTabListener != null) {
            onBottomTabListener.onClickBottomTab(index);
        }
        if (v == mIvTabMiddle) {
            if (onBottomTabListener != null) {
                onBottomTabListener.onClickBottomMiddleTab(v);
            }
        }
    }

    /**
     * Redraws all four tabs, not only the old and the new one, so the bar matches index whatever
     * state it was in before. Icons are looked up by name on each call, not kept.
     */
    private void changeStatusView(int index) {
        for (int i = 0; i < sllList.size(); i++) {
            ShapeLinearLayout shapeLinearLayout = sllList.get(i);
            ImageView imageView = ivList.get(i);
            if (i == 0) {
                if (index == i) {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_health_selected"));
                } else {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_health_unselected"));
                }
            } else if (i == 1) {
                if (index == i) {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_decvice_selected"));
                } else {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_device_unselected"));
                }
            } else if (i == 2) {
                if (index == i) {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_shop_selected"));
                } else {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_shop_unselected"));
                }
            } else if (i == 3) {
                if (index == i) {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_mine_selected"));
                } else {
                    imageView.setImageDrawable(SkinManager.getInstance().getMipMap("ic_mine_unselected"));
                }
            }
            // Container selection uses the same test as the icon, so exactly one container is
            // selected while index is 0 to 3.
            shapeLinearLayout.setSelected(index == i);
        }
    }

    /**
     * Gets a tab position from 0 to 3 and, on its own, the middle image view that was tapped.
     */
    public interface OnBottomTabListener {
        void onClickBottomTab(int position);
        void onClickBottomMiddleTab(View view);
    }

}
