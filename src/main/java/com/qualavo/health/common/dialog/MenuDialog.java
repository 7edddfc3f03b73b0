/*
 * Builds a bottom sheet whose rows come from any list of objects, each shown as text, with a
 * cancel view below them. The Builder is both the row click listener of a private MenuAdapter and
 * the dialog's cancel listener. A row tap, the cancel view, the back key and a tap outside
 * therefore all end in the one OnListener. Rows are set through setList, which copies the given
 * items into the adapter, and a row tap hands back both the position and the item at that
 * position.
 */
package com.qualavo.health.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.qualavo.health.R;
import com.qualavo.health.app.AppAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom sheet listing choices with a cancel button under them. Tapping a choice reports its
 * position and item to the listener, tapping cancel (or cancelling the dialog) reports onCancel;
 * either closes the dialog unless auto-dismiss is turned off.
 */
public final class MenuDialog {

    /**
     * The private constructor means the outer class is never instantiated; it only groups Builder,
     * MenuAdapter and OnListener.
     */
    private MenuDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener, BaseDialog.OnCancelListener {

        private final MenuAdapter mAdapter;
        private final TextView mCancelView;

        /**
         * Held as a raw type so one Builder accepts a listener of any element type. Items reach it
         * unchecked, so T must match what setList was given or the listener's cast fails at run
         * time.
         */
        @SuppressWarnings("rawtypes")
        private OnListener mListener;
        /**
         * Defaults to true; it is read on cancel-view and row taps but not in onCancel.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            RecyclerView recyclerView = findViewById(R.id.rv_menu_dialog_list);
            mCancelView = findViewById(R.id.tv_menu_dialog_cancel);
            // Only the cancel view uses this click handler; rows go through the adapter's item
            // click listener instead.
            setOnClickListener(mCancelView);

            mAdapter = new MenuAdapter(context);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
            // Covers the back key and taps outside, which do not pass through onClick.
            addOnCancelListener(this);
        }

        public Builder setList(String... data) {
            // Varargs lets callers write setList("A", "B"); the strings then take the same copying
            // path as any list.
            return setList(Arrays.asList(data));
        }

        /** The choices of an array (shown with toString). */
        public Builder setList(Object[] data) {
            return setList(Arrays.asList(data));
        }

        /** The choices of a list (shown with toString); the list is copied. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Builder setList(List data) {
            // Copying into a new ArrayList keeps later changes to the caller's list out of the
            // menu; a null list makes the ArrayList constructor throw NullPointerException.
            mAdapter.setData(new ArrayList<Object>(data));
            return this;
        }

        /** Whether a choice or cancel closes the dialog (default true). */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mCancelView) {
                // The dialog is dismissed before the listener is called; with auto-dismiss off it
                // stays open and the listener decides whether to close it.
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                // The item is read from the adapter at the tapped position; for example, after
                // setList("A", "B") a tap on the second row gives position 1 and "B".
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

        /** Back key or a tap outside. */
        @Override
        public void onCancel(BaseDialog dialog) {
            // mAutoDismiss plays no part here; cancelling is reported through the same onCancel as
            // the cancel view.
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        }
    }

    private static final class MenuAdapter extends AppAdapter<Object> {

        MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a TextView built in code, with dark grey 16sp text centred across the
            // full list width.
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Converts 14dp with the display density and truncates the result, giving 42 px at
            // density 3 or 21 px at density 1.5.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    parent.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        }

        final class ViewHolder extends AppAdapter<Object>.AppViewHolder {

            ViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * String.valueOf shows each item's toString, and shows a null item as the text "null".
             */
            @Override
            public void onBindView(int position) {
                ((TextView) itemView).setText(String.valueOf(getItem(position)));
            }
        }
    }

    /**
     * T is the element type of the list given to setList; it is not checked, because the Builder
     * stores the listener as a raw type.
     */
    public interface OnListener<T> {

        /** A choice was tapped. */
        void onSelected(BaseDialog dialog, int position, T data);

        /** The dialog was cancelled (cancel button, back key or a tap outside). */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
