/*
 * Shows browsing history grouped by time. Each row holds a time label and its own vertical nested
 * list, which is filled by a FootPrintAdapter built when the row is bound. The outer adapter only
 * inflates rows. The holder binds its views through ButterKnife in reflectionView and fills them
 * from its bean in prepareData. Tapping an item in a nested list opens GoodUI for that item's
 * spuid.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BrowseHistoryBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;

import java.util.List;

public class FootPrintTimeAdapter<T extends BrowseHistoryBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated without a parent, so the layout's own root parameters are lost; the
        // next line sets full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_footprinttime, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.browse_time)
        TextView browse_time;
        @BindView(R.id.rv_time)
        RecyclerView rv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            /**
             * 获取具体时间
             */
            browse_time.setText(bean.getCreatetimestr());
            /**
             * 给相应时间的具体数据设置适配器
             */
            final List<BrowseHistoryBean.ListBean> list = bean.getList();
            // A new manager and nested adapter are made on every bind, so a recycled row never
            // keeps the previous group's items.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            rv_time.setLayoutManager(manager);
            FootPrintAdapter footPrintAdapter = new FootPrintAdapter();
            footPrintAdapter.setActivity(getActivity());
            footPrintAdapter.setList(list);
            rv_time.setAdapter(footPrintAdapter);
            footPrintAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the list captured at bind time, which is the same list
                    // handed to the nested adapter; the id is sent as a string and the type as
                    // "0".
                    Intent intent = new Intent(getActivity(),GoodUI.class);
                    intent.putExtra("id",list.get(position).getSpuid()+"");
                    intent.putExtra("type","0");
                    getActivity().startActivity(intent);
                }
            });

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

}
