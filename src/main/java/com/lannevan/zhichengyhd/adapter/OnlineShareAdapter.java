/*
 * Lists goods themes, with each row showing a banner image above a three-column grid of the
 * theme's SKUs. The adapter-wide type is passed to every row's GoodChildAdapter. It also decides
 * the type extra sent when a grid item opens GoodUI. setType changes it for all rows by forcing a
 * rebind.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;

/**
 * 在线共享
 */
public class OnlineShareAdapter<T extends GoodThemeBean> extends BaseRecyclerAdapter {
    /**
     * Only the value 2 is treated specially: clicks then send type "8", and every other value
     * sends "0".
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
        // Without this refresh, rows already on screen would keep the old type in their child
        // adapters.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_online_share,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.rv_online_share)
        RecyclerView rv_online_share;
        @BindView(R.id.riv_online_share_banner)
        ImageView riv_online_share_banner;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // Each bind builds a new grid and child adapter, so a recycled row shows only this
            // bean's SKU list.
            GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
            final GoodChildAdapter goodChildAdapter = new GoodChildAdapter();
            rv_online_share.setLayoutManager(manager);
            goodChildAdapter.setActivity(getActivity());
            rv_online_share.setAdapter(goodChildAdapter);
            goodChildAdapter.setList(bean.getSkulist());
            goodChildAdapter.setType(type);
            goodChildAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int positon) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    intent.putExtra("id", ((GoodBean) goodChildAdapter.getList().get(positon)).getSkuid());
                    if (type == 2) {
                        intent.putExtra("type", "8");
                    } else {
                        intent.putExtra("type", "0");
                    }
                    getActivity().startActivity(intent);
                }
            });
            // The banner uses the activity image and falls back to the class image when that is
            // null or empty. Either path is appended to the host prefix from resources.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) +
                    (TextUtils.isEmpty(bean.getActivityimg()) ? bean.getClassimg() : bean.getActivityimg())).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(riv_online_share_banner);

        }
    }
}
