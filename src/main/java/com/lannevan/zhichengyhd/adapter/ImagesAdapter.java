/*
 * Shows a grid of image paths in one of two modes. With type 1, every cell loads its path from the
 * server address and hides the delete button. Otherwise an empty path becomes an add tile that
 * asks the ImagePick callback for a new image. A non-empty path shows the image with a delete
 * button that drops it from the list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;

public class ImagesAdapter<T extends String> extends BaseRecyclerAdapter {

    /**
     * Only the value 1 selects view-only mode; every other value, including the default 0, gives
     * the editable grid.
     */
    private int type = 0;

    /**
     * Unlike HomeThemeAdapter.setType this does not refresh, so the new mode reaches only cells
     * bound after the call.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Optional; when it is null, a tap on the add tile does nothing.
     */
    private ImagePick imagePick;

    public interface ImagePick {
        void pickImage();
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_grid_img, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            if (type == 1) {
                ll_delete.setVisibility(View.GONE);
                // Glide.with(activity) must be called on the main thread, so off it the load is
                // skipped and the cell keeps whatever image it had.
                if (Util.isOnMainThread()) {
                    Glide.with(getActivity()).
                            load(getActivity().getResources().getString(R.string.service_host_address) + bean)
                            .into(iv_img);
                }
            } else {
                // TextUtils.isEmpty treats null and "" alike, so either one becomes the add tile.
                if (TextUtils.isEmpty(bean)) {
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.drawable.add);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (imagePick != null) {
                                imagePick.pickImage();
                            }
                        }
                    });
                } else {
                    ll_delete.setVisibility(View.VISIBLE);
                    // Cells are reused, so any add-tile listener a cell carries from an earlier
                    // bind must be removed before it shows a real image.
                    iv_img.setOnClickListener(null);
                    Log.e("============",bean);
                    if (Util.isOnMainThread()) {
                        Glide.with(getActivity()).
                                load(getActivity().getResources().getString(R.string.service_host_address) + bean)
                                .into(iv_img);
                    }
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry at this holder's position and redraws the whole
                            // grid, so the later entries move up one place.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
