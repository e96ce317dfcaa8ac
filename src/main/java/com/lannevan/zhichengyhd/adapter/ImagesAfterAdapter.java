/*
 * Shows a grid of image paths in a recycled list, in one of two modes chosen by type. In display
 * mode (type 1) each row only loads its image. In upload mode an empty entry becomes an add tile
 * that asks the registered ImagePick to pick an image. In that mode each non-empty entry shows its
 * image with a delete control that removes it from the adapter's list. prepareData reads type and
 * imagePick on every bind, so setType and setImagePick take effect on rows bound after the call.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * 图片适配器
 */
public class ImagesAfterAdapter<T extends String> extends BaseRecyclerAdapter {

    /**
     * Any value other than 1 takes the upload path; rows already on screen keep their old look
     * until they are bound again.
     */
    private int type = 0;//类型，0为默认的上传的图片，1为已有图片

    public void setType(int type) {
        this.type = type;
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
        protected void prepareData() {
            // Display mode hides the delete control and attaches no listeners of its own.
            if (type == 1) {
                ll_delete.setVisibility(View.GONE);
                // Glide is started only on the main thread; on any other thread this bind starts
                // no image load at all.
                if (Util.isOnMainThread()) {
                    Glide.with(getActivity()).load(bean).into(iv_img);
                }
            } else {
                // TextUtils.isEmpty is true for both null and "", so either one marks the add
                // tile; e.g. list ["a.jpg", ""] shows one image and one add tile.
                if (TextUtils.isEmpty(bean)) {
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.drawable.add);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // imagePick stays null until setImagePick is called, and then tapping
                            // the tile does nothing.
                            if (imagePick != null) {
                                imagePick.pickImage();
                            }
                        }
                    });
                } else {
                    ll_delete.setVisibility(View.VISIBLE);
                    // A recycled row may still carry the picker listener from an earlier add tile,
                    // so it is cleared before the image is shown.
                    iv_img.setOnClickListener(null);
                    if (Util.isOnMainThread()) {
                        Glide.with(getActivity()).load(bean).into(iv_img);
                    }
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry at the row's position from the adapter's list,
                            // then refreshes every row so later rows rebind with their shifted
                            // indices.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }

        }

        @Override
        protected void initHead(BaseHeadBean data) {

        }

        @Override
        protected void initFoot(BaseFootBean data) {

        }

        @Override
        protected void reflectionView(View basefindviewbyidView) {
            ButterKnife.bind(this, basefindviewbyidView);
        }
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_img, null);
        // inflate with a null parent drops the root's XML layout params, so full width and content
        // height are set here by hand.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * Supplied by the host screen; its pickImage runs when the add tile is tapped.
     */
    public interface ImagePick {
        public void pickImage();
    }

    private ImagePick imagePick;

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

}
