/*
 * Shows a list of Pic items as equally sized tiles loaded by Glide. One add tile follows the
 * pictures while limit mode is off and the list holds fewer than maxCount pictures. Clicks on the
 * add tile and on pictures go to the PicClickListener. The delete button removes the picture from
 * the adapter's own list, refreshes, and then reports the removed index.
 */
package com.qualavo.health.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qualavo.health.R;
import com.qualavo.health.ui.shop.bean.Pic;

import java.util.ArrayList;

/**
 * A grid of pictures with an add tile after the last picture (while fewer than maxCount are
 * shown) and a delete button on each picture. In limit mode the pictures are only shown.
 */
public class PicMgrAdapter extends RecyclerView.Adapter<PicMgrAdapter.PicHolder> {

    public interface PicClickListener {
        void onAddClick(View view);

        void onPicClick(View view, int pos);

        void onDeletePic(int pos);
    }

    private static final int TYPE_PIC = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final int itemWidth;
    /**
     * getList returns this same list and setList keeps the caller's list rather than a copy, so
     * outside edits appear only after a notify call. A null list becomes an empty one.
     */
    private ArrayList<Pic> list = new ArrayList<>();
    private int maxCount = 9;
    private boolean limitMode = false;
    private float proportion = 1f;
    private PicClickListener listener;

    public PicMgrAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public ArrayList<Pic> getList() {
        return list;
    }

    public void setList(ArrayList<Pic> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    /** True: the pictures are only shown, with no add tile and no delete buttons. */
    public void setLimitMode(boolean limitMode) {
        this.limitMode = limitMode;
        notifyDataSetChanged();
    }

    /** Item height as a share of its width. */
    public void setProportion(float proportion) {
        this.proportion = proportion;
        notifyDataSetChanged();
    }

    public void setPicClickListener(PicClickListener listener) {
        this.listener = listener;
    }

    /**
     * With maxCount 9, three pictures give four items, the fourth being the add tile; nine
     * pictures give nine items and no tile.
     */
    private boolean showAdd() {
        return !limitMode && list.size() < maxCount;
    }

    @Override
    public int getItemCount() {
        return showAdd() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_PIC : TYPE_ADD;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_mgr, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        // Both item types use this layout, sized when the holder is created: a width of 300 with
        // proportion 0.75 gives a height of 225.
        params.height = (int) (itemWidth * proportion);
        view.setLayoutParams(params);
        return new PicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may come from a picture, so its delete button is hidden again
            // here.
            holder.delete.setVisibility(View.GONE);
            holder.pic.setImageResource(R.drawable.pic_mgr_add);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onAddClick(v);
            });
            return;
        }
        Glide.with(context).load(list.get(position).getPath()).into(holder.pic);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the item is clicked, not captured at bind time.
            if (listener != null) listener.onPicClick(v, holder.getAdapterPosition());
        });
        holder.delete.setVisibility(limitMode ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A holder no longer in the adapter reports a negative position and is ignored.
            // Removing a picture from a list at maxCount brings the add tile back after the
            // refresh.
            if (pos < 0 || pos >= list.size()) return;
            list.remove(pos);
            notifyDataSetChanged();
            if (listener != null) listener.onDeletePic(pos);
        });
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final ImageView delete;

        PicHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_pic);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
