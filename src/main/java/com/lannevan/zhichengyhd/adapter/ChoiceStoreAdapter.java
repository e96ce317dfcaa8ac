/*
 * Lists stores to choose from and narrows them by address text. The caller hands in the full store
 * list with setCopyList, then calls getFilter and filters with typed text. performFiltering picks
 * matching stores from that list; publishResults swaps them in as the displayed list, reports them
 * to the FilterListener and redraws. Each row shows the store's name, distance text and address.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ShopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店
 */

public class ChoiceStoreAdapter<T extends ShopBean> extends BaseRecyclerAdapter<T> {


    /**
     * Created on the first getFilter call and reused afterward.
     */
    private MyFilter filter = null;//搜索规则
    /**
     * Optional; when it is null, filter results are shown but not reported.
     */
    private FilterListener listener = null;//过滤结果回调接口
    private ArrayList<ShopBean> copyList = new ArrayList<>();

    public interface FilterListener {
        void getFilterData(List<ShopBean> list);
    }

    public void setCopyList(ArrayList<ShopBean> copyList) {
        // This affects filtering only if called before the first getFilter, because the filter
        // keeps the list it was built with.
        this.copyList = copyList;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_store, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new MyFilter(copyList);
        }
        return filter;
    }

    class MyFilter extends Filter {
        private List<ShopBean> original = new ArrayList<>();

        public MyFilter(List<ShopBean> list) {
            this.original = list;
        }

        /**
         * Filter calls this off the main thread; it only reads original and builds a result,
         * leaving all display changes to publishResults.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            //没有搜索内容时返回全部数据
            if (TextUtils.isEmpty(constraint)) {
                // An empty or null constraint returns the source list itself, not a copy.
                results.values = original;
                results.count = original.size();
            } else {
                //过滤完成之后的数据
                List<ShopBean> filterData = new ArrayList<>();
                for (ShopBean ev : original) {
                    //过滤规则
                    if (ev.getShopaddress().trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        filterData.add(ev);
                    }
                }
                results.values = filterData;
                results.count = filterData.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the main thread, so the displayed list is replaced here, and the
            // listener sees it before the rows redraw.
            list = (List<T>) results.values;
            if (listener != null) {
                listener.getFilterData((List<ShopBean>) list);
            }
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_choice_store_juli)
        TextView tv_choice_store_juli;
        @BindView(R.id.tv_choice_store_name)
        TextView tv_choice_store_name;
        @BindView(R.id.tv_choice_store_address)
        TextView tv_choice_store_address;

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
            tv_choice_store_name.setText(bean.getShopname());
            tv_choice_store_juli.setText(bean.getJulidesc());
            tv_choice_store_address.setText(bean.getShopaddress());
        }
    }
}
