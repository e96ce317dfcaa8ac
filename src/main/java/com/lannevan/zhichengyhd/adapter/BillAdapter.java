/*
 * Lists saved invoice entries with at most one highlighted row. The adapter holds the selected
 * index and an optional Select callback. Rows report delete, select and close taps to that
 * callback, and the caller decides what to do and pushes a new highlight back through setPos.
 * prepareData chooses between two row blocks from the bean's type and marks only the row whose
 * position equals the selected index.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.views.SwipeLayout;

/**
 * 发票管理
 */
public class BillAdapter<T extends BillBean> extends BaseRecyclerAdapter {

    private Select select;
    /**
     * The value -1 matches no row position, so nothing is highlighted until setPos is called.
     */
    private int selectPosition = -1;

    public void setSelect(Select select) {
        this.select = select;
    }

    /**
     * Every row is rebound, not just the new one, so the previously highlighted row also loses its
     * markers.
     */
    public void setPos(int pos){
        selectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_bill_name)
        TextView tv_bill_name;
        @BindView(R.id.tv_bill_delete)
        TextView tv_bill_delete;
        @BindView(R.id.ll_bill_item)
        LinearLayout ll_bill_item;
        @BindView(R.id.iv_bill_selected)
        ImageView iv_bill_selected;
        @BindView(R.id.ll_bill_open)
        SwipeLayout ll_bill_open;
        @BindView(R.id.ll_bill_close)
        LinearLayout ll_bill_close;
        @BindView(R.id.iv_bill_close)
        ImageView iv_bill_close;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Type 3 shows the company title and number in the open block. Type 0 shows only the
            // closed block and leaves the name text untouched. Any other type shows the open
            // block, with the personal form and email when titletype is 0, otherwise the company
            // title and number. For example, type 1 with titletype 1 gives the company form.
            if (3 == bean.getType()) {
                tv_bill_name.setText("专票：" + bean.getCompanytitle() + "\n" + bean.getCompanynum());
                ll_bill_open.setVisibility(View.VISIBLE);
                ll_bill_close.setVisibility(View.GONE);
            } else {
                if (bean.getType() == 0) {
                    ll_bill_open.setVisibility(View.GONE);
                    ll_bill_close.setVisibility(View.VISIBLE);
                } else {
                    ll_bill_open.setVisibility(View.VISIBLE);
                    ll_bill_close.setVisibility(View.GONE);
                    if (bean.getTitletype() == 0) {
                        tv_bill_name.setText("普票：(个人)\n" + bean.getEmail());
                    } else {
                        tv_bill_name.setText("普票：(公司) " + bean.getCompanytitle() + "\n" + bean.getCompanynum());
                    }
                }
            }
            // Both markers use the same test. After setPos(2), row 2 shows both and every other
            // row hides them.
            if(selectPosition == position){
                iv_bill_selected.setVisibility(View.VISIBLE);
                iv_bill_close.setVisibility(View.VISIBLE);
            } else {
                iv_bill_selected.setVisibility(View.GONE);
                iv_bill_close.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind. They read the holder's bean and position when
            // tapped, so a recycled holder reports the row it currently shows. With no callback
            // set, taps do nothing.
            tv_bill_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is turned into a string by concatenation before it is handed on.
                    if (select != null)
                        select.delete(bean.getId() + "");
                }
            });
            ll_bill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(select != null)
                        select.select(position, bean);
                }
            });
            ll_bill_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(select != null)
                        select.close(position, bean);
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

    /**
     * These are the row actions reported back to the caller. select does not move the highlight
     * itself; the caller must call setPos for that.
     */
    public interface Select {
        void delete(String delete);

        void select(int pos, BillBean bean);

        void close(int pos, BillBean bean);
    }
}
