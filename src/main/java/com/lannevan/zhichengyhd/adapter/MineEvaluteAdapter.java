/*
 * Shows a list of the user's evaluations, each row with the reviewer image, star rating, text,
 * order number and date from a MineEvaluteBean, plus a horizontal strip of attached images.
 * loadView builds the row, the ViewHolder's reflectionView binds its annotated fields, and
 * prepareData fills them from the holder's bean.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.MineEvaluteBean;
import com.lannevan.zhichengyhd.views.RatingBar;

import java.util.List;

public class MineEvaluteAdapter<T extends MineEvaluteBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating with a null parent drops the root's layout params from XML, so the next line
        // sets full width and content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evalute, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ev_img)
        ImageView ev_img;
        @BindView(R.id.ec_ratingbar)
        RatingBar ec_ratingbar;
        @BindView(R.id.ev_content)
        TextView ev_content;
        @BindView(R.id.ev_code)
        TextView ev_code;
        @BindView(R.id.rv_time)
        TextView rv_time;
        @BindView(R.id.tv_evalute)
        TextView tv_evalute;
        @BindView(R.id.rv_img)
        RecyclerView rv_img;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // The image URL is the host prefix from the string resource followed by the bean's
            // relative path, and good_default shows while loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getUserimgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(ev_img);
            ev_content.setText(bean.getContent());
            ec_ratingbar.setStar(Float.valueOf(bean.getStar()));
            // For example, order number 1024 is shown as "订单 1024".
            ev_code.setText("订单 " + bean.getOrdernum());
            rv_time.setText(bean.getDate());
            List<MineEvaluteBean.ListCommentshowimgsBean> listCommentshowimgs = bean.getListCommentshowimgs();

            // A new horizontal layout manager and a new EvaluteImgAdapter are created on every
            // bind, so a recycled row never keeps the previous evaluation's images. setActivity is
            // called before the image list is supplied.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_img.setLayoutManager(manager);
            EvaluteImgAdapter adapter = new EvaluteImgAdapter();
            adapter.setActivity(getActivity());
            adapter.setList(listCommentshowimgs);
            rv_img.setAdapter(adapter);
        }
    }
}
