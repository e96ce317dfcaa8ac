/*
 * Shows the user's collected items with image, title and price, and can switch to a mode where
 * each row shows a selection mark. The list arrives through setList or notifyAdapter, which
 * replace or append, and every change redraws all rows; setEditMode toggles the mark the same way.
 * Row clicks go to an optional OnItemClickListener, which receives the position and the whole
 * list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CollectionBean;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的适配器
 */

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {


    /**
     * This may stay null until a list is given; getItemCount treats null as empty, and
     * getMyLiveList creates an empty list on demand.
     */
    private List<CollectionBean> mlist;
    public OnItemClickListener mOnItemClickListener;
    private int secret = 0;
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = 0;
    private String title = "";
    private Context context;


    public CollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAdd false, the given list becomes the adapter's own list. With isAdd true, its items
     * are appended, which needs mlist to be set already, for example by a prior call with isAdd
     * false.
     */
    public void notifyAdapter(List<CollectionBean> myLiveList, boolean isAdd) {
        if (!isAdd) {
            this.mlist = myLiveList;
        } else {
            this.mlist.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }


    public void setList(List<CollectionBean> list) {
        // The reference is kept as is, so later changes the caller makes to this list show up
        // after the next redraw.
        this.mlist = list;
        notifyDataSetChanged();

    }

    public void addList(List<CollectionBean> list) {
        // Like the append case of notifyAdapter, this needs mlist to be non-null first.
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public List<CollectionBean> getMyLiveList() {
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        return mlist;
    }

    @Override
    public CollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onBindViewHolder(final CollectionAdapter.ViewHolder holder, final int position) {
        holder.mTvTitle.setText(mlist.get(position).getSpuname());
        holder.tv_price.setText(Constans.formatPrice(mlist.get(position).getPrice()));
        // The image address is the service_host_address string resource followed by the item's
        // spuimgurl, with good_default shown while loading and on failure.
        Glide.with(context).load(context.getResources().getString(R.string.service_host_address) + mlist.get(position).getSpuimgurl())
                .error(R.drawable.good_default)
                .placeholder(R.drawable.good_default)
                .into(holder.mRadioImg);

        // A mode of 0 hides the mark. In any other mode the mark follows each item's isSelect
        // flag: shopcar_all_p when selected, shopcar_all_d otherwise.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (mlist.get(position).isSelect()) {
                holder.mCheckBox.setImageResource(R.drawable.shopcar_all_p);
            } else {
                holder.mCheckBox.setImageResource(R.drawable.shopcar_all_d);
            }
        }
        // The click handler is attached only if a listener was set before this row was bound;
        // setting one later reaches rows only once they rebind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound position,
                    // since rows can move after binding.
                    final int position = holder.getLayoutPosition();
                    Log.e("----", position + "");
                    mOnItemClickListener.onItemClickListener(holder.itemView, position, mlist);
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setEditMode(int mode) {
        this.mEditMode = mode;

        notifyDataSetChanged();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box)
        ImageView mCheckBox;
        @BindView(R.id.radio_img)
        ImageView mRadioImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.root_view)
        RelativeLayout mRootView;
        @BindView(R.id.tv_price)
        TextView tv_price;


        public ViewHolder(View iv) {
            super(iv);
            ButterKnife.bind(this, iv);

        }

    }


    public static interface OnItemClickListener {
        void onItemClickListener(View view, int position, List<CollectionBean> list);
    }
}
