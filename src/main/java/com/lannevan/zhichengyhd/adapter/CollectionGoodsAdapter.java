/*
 * Shows collected goods (CollectionBean items) in a RecyclerView, one item_collection row each.
 * The base adapter gets holders from loadView, reflectionView binds their views with ButterKnife,
 * and prepareData fills them from the current bean. The adapter-wide mEditMode decides whether
 * rows show a selection checkbox, and setEditMode changes it and redraws every row. Tapping a row
 * opens GoodUI for that item, and the add button puts one unit in the cart through AddCarUtils.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CollectionBean;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;

public class CollectionGoodsAdapter<T extends CollectionBean> extends BaseRecyclerAdapter<T> {

    /**
     * Mode in which checkboxes are hidden. Any other value of mEditMode shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Shared by all holders and read on each prepareData, so changing it needs a full redraw.
     */
    int mEditMode = CollectionGoodsAdapter.MYLIVE_MODE_CHECK;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with a null parent, so the layout params of the XML root are not applied. The
        // next line sets full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public void setEditMode(int mode) {
        mEditMode = mode;
        // Redraws all rows, because every visible holder must re-read the new mode.
        notifyDataSetChanged();
    }
    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.radio_img)
        ImageView mRadioImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.root_view)
        RelativeLayout mRootView;
        @BindView(R.id.check_box)
        ImageView mCheckBox;
        @BindView(R.id.goods_add)
        ImageView goods_add;
        @BindView(R.id.rg_bg)
        RelativeLayout rg_bg;
        @BindView(R.id.tv_status)
        TextView tv_status;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Runs each time a holder gets a bean. Every view state is set explicitly here,
            // because a recycled holder keeps whatever the previous bean left.
            mTvTitle.setText(bean.getSpuname());
            tv_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
            // The image URL is the service_host_address string resource with the bean's relative
            // image path appended. good_default shows while loading and when loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address)+
                    bean.getSpuimgurl()).
                    error(R.drawable.good_default).
                    placeholder(R.drawable.good_default).into(mRadioImg);
            // Overlay and status label get partial transparency (alpha out of 255), but both are
            // then hidden for every item.
            rg_bg.getBackground().setAlpha(100);
            tv_status.getBackground().setAlpha(80);
            rg_bg.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            // In check mode the checkbox is hidden. Otherwise its image mirrors bean.isSelect();
            // nothing in this holder changes that flag.
            if (mEditMode == MYLIVE_MODE_CHECK) {
                mCheckBox.setVisibility(View.GONE);
            } else {
                mCheckBox.setVisibility(View.VISIBLE);
                if (bean.isSelect()) {
                    mCheckBox.setImageResource(R.drawable.shopcar_all_p);
                } else {
                    mCheckBox.setImageResource(R.drawable.shopcar_all_d);
                }
            }
            // Listeners are reassigned on every bind. They read the holder's bean field when
            // clicked, so they act on the bean bound most recently.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent(getActivity(), GoodUI.class);
                    // The id is passed as a string, and this list always sends type "0".
                    data.putExtra("id", bean.getSpuid() + "");
                    data.putExtra("type","0");
                    getActivity().startActivity(data);
                }
            });
            goods_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If MyApplication.getInstance().getC() is empty, only a toast is shown and
                    // the cart is not called. Otherwise quantity "1" is added with the bean's
                    // spuid, type and getActid value, all as strings.
                    if(TextUtils.isEmpty(MyApplication.getInstance().getC())){
                        Toast.makeText(getActivity(),"请先登录",Toast.LENGTH_SHORT).show();
                    }else {
                        AddCarUtils.getInstance().addCart(bean.getSpuid()+"","1",String.valueOf(bean.getType()),bean.getActid()+"");
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through CollectionGoodsAdapter$ViewHolder_ViewBinding.
            // prepareData dereferences those fields, so they must be bound first.
            ButterKnife.bind(this, view);
        }

        /**
         * This holder draws nothing for header or footer beans.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

    }
}
