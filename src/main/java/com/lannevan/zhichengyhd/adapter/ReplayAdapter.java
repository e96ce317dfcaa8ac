/*
 * Shows a list of reviews, each row holding an avatar, nickname, time, text, star rating and a
 * nested three-column grid of images. loadView inflates item_replay and wraps it in a ViewHolder.
 * The base classes then call reflectionView to bind the views through ButterKnife and prepareData
 * to fill them from the row's bean. The image grid gets its own ReplayImageAdapter, fed from the
 * bean's image list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ReplayBean;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

/**
 * 评论
 */
public class ReplayAdapter<T extends ReplayBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_replay, null);
        // The view is inflated without a parent, so it has no layout params yet. -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height, which makes the row fill the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_replay_cover)
        ImageView iv_replay_cover;
        @BindView(R.id.tv_replay_content)
        TextView tv_replay_content;
        @BindView(R.id.tv_replay_nick)
        TextView tv_replay_nick;
        @BindView(R.id.tv_replay_time)
        TextView tv_replay_time;
        @BindView(R.id.rb_replay_start)
        RatingBar rb_replay_start;
        @BindView(R.id.mrv_replay_img)
        MyRecyclerView mrv_replay_img;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View inflate) {
            // Fills the @BindView fields through the generated
            // ReplayAdapter$ViewHolder_ViewBinding, so those fields are usable only after this
            // call.
            ButterKnife.bind(this,inflate);
        }

        @Override
        protected void prepareData() {
            // The avatar URL is the host string resource followed by the bean's relative image
            // path, shown with rounded corners; default_icon is shown if the load fails.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgUrl())
                    .bitmapTransform(new GlideRoundTransform(getActivity()))
                    .error(R.drawable.default_icon)
                    .into(iv_replay_cover); //头像
            // star must be a numeric string such as "4", which gives four stars. Any other text
            // makes parseFloat throw, and null throws too.
            rb_replay_start.setRating(Float.parseFloat(bean.getStar()));
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // shows the images of the bean it held before.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            mrv_replay_img.setLayoutManager(manager);
            ReplayImageAdapter adapter = new ReplayImageAdapter();
            adapter.setActivity(getActivity());
            mrv_replay_img.setAdapter(adapter);
            adapter.setList(bean.getShowImgList());
            tv_replay_content.setText(bean.getContent());
            tv_replay_time.setText(bean.getCreatetime());
            tv_replay_nick.setText(bean.getUsername());
        }

        @Override
        protected void initFoot(BaseFootBean newFoot) {

        }

        @Override
        protected void initHead(BaseHeadBean newHead) {

        }
    }


}
