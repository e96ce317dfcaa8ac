/*
 * Lists map search results as rows showing each PoiInfo's name and address. Rows fill the width
 * and wrap their height. The holder only binds text and attaches no listeners.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;

/**
 * 选择门店时按关键字检索到的位置，点击由 ChoiceStoreUI 处理
 */
public class LocationChooseAdapter<T extends PoiInfo> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The view is inflated with no parent, so the layout's root params are ignored and full
        // width with wrap height is set here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_choose, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * Binds one PoiInfo to two text views.
     */
    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_location_choose_name;
        TextView tv_location_choose_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            tv_location_choose_name = itemView.findViewById(R.id.tv_location_choose_name);
            tv_location_choose_address = itemView.findViewById(R.id.tv_location_choose_address);
        }

        @Override
        protected void prepareData() {
            // name and address are public fields of PoiInfo and are read directly; a null value
            // shows as empty text.
            tv_location_choose_name.setText(bean.name);
            tv_location_choose_address.setText(bean.address);
        }

        /**
         * No header or footer beans are used, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
