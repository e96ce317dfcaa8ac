/*
 * Shows a vertical list of CategoryBean items in a popup and reports the one tapped. initLayout
 * creates the adapter that setList and setPosition both use, so they need initLayout to have run
 * first. A tap marks the row, passes its num and name to the SelectCategory callback when one is
 * set, and closes the popup.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CategoryPopAdapter;
import com.lannevan.zhichengyhd.beans.CategoryBean;

import java.util.ArrayList;

/**
 * 分类pop工具类
 */

public class CategoryPopUtils extends CommentPopUtils {

    private RecyclerView rv_pop_category;
    private CategoryPopAdapter<CategoryBean> categoryPopAdapter;

    private SelectCategory selectCategory;

    public void setSelectCategory(SelectCategory selectCategory) {
        this.selectCategory = selectCategory;
    }

    public CategoryPopUtils(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    @Override
    public void initLayout(View view, Context context) {
        rv_pop_category = (RecyclerView) view.findViewById(R.id.rv_pop_category);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pop_category.setLayoutManager(layoutManager);
        categoryPopAdapter = new CategoryPopAdapter<>();
        rv_pop_category.setAdapter(categoryPopAdapter);

        categoryPopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row in the adapter first, so the selection is kept whether or
                // not a listener is set.
                categoryPopAdapter.setPosition(position);
                if (selectCategory != null) {
                    selectCategory.onCategory(categoryPopAdapter.getList().get(position).getNum(), categoryPopAdapter.getList().get(position).getName());
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss();
            }
        });
    }

    public void setList(ArrayList<CategoryBean> arrayList) {
        categoryPopAdapter.setList(arrayList);
    }

    public void setPosition(int position) {
        categoryPopAdapter.setPosition(position);
    }

    //选择分类的回调接口
    public interface SelectCategory {
        /**
         * Receives the chosen item's num first and its name second.
         */
        void onCategory(String num, String category);
    }
}
