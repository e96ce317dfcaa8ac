/*
 * Lists goods categories, showing each category's name above a vertical nested list of its goods.
 * The outer rows use the item_season_fruits layout. prepareData gives each row a fresh
 * GuessGoodAdapter filled from the bean's sku list. Tapping a good opens GoodUI with that good's
 * skuid as "id" and "0" as "type".
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.lannevan.zhichengyhd.beans.ClassGoodBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;

/**
 * 应季水果
 */
public class SeasonFruitsAdapter<T extends ClassGoodBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_season_fruits, null);
        // -1 by -2 means full width and content height; without this, a view inflated with a null
        // parent has no layout params.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_season_fruits_title)
        TextView tv_season_fruits_title;
        @BindView(R.id.rv_item_season_fruits)
        RecyclerView rv_item_season_fruits;
        /**
         * Kept per holder so that the divider decoration is added only once. RecyclerView keeps
         * its decorations across rebinds, so adding one on every bind would stack the dividers.
         */
        private DividerItemDecoration divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View inflate) {
            ButterKnife.bind(this,inflate);
        }

        @Override
        protected void prepareData() {
            tv_season_fruits_title.setText(bean.getClassname());
            // The nested list gets a new vertical layout manager on every bind.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_item_season_fruits.setLayoutManager(manager);
            if (divider == null) {
                divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                // The divider uses the sp_divder drawable instead of the platform default, and is
                // added only on this holder's first bind.
                divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
                rv_item_season_fruits.addItemDecoration(divider);
            }
            // final so that the click listener below can read the tapped item from this adapter's
            // list.
            final GuessGoodAdapter guessGoodAdapter = new GuessGoodAdapter();
            guessGoodAdapter.setActivity(getActivity());
            guessGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    // position is the index inside the nested adapter. That item is cast to
                    // GoodBean, and its skuid is passed as "id".
                    intent.putExtra("id", ((GoodBean) guessGoodAdapter.getList().get(position)).getSkuid());
                    intent.putExtra("type","0");
                    getActivity().startActivity(intent);
                }
            });
            rv_item_season_fruits.setAdapter(guessGoodAdapter);
            // The list is set after the adapter is attached, so the nested RecyclerView shows this
            // category's goods at once.
            guessGoodAdapter.setList(bean.getSkulist());
        }

        @Override
        protected void initFoot(BaseFootBean newFoot) {

        }

        @Override
        protected void initHead(BaseHeadBean newHead) {

        }
    }

}
