/*
 * Shows points-exchange orders in a recycled list, one IntegralExchangeListBean per row.
 * prepareData fills shop, delivery mode, time, points total, product name, price and image, and
 * passes the status to OrderStatus to set the status text and the action buttons. Tapping the row
 * opens the order detail screen. Delete and confirm-receipt first ask in a CustomDialog. On the
 * positive answer they send the request through IntegralRecordDoP and drop the row from the list
 * at once. The adapter itself is the presenter's IntegralRecordFace, so delSuccess and
 * comfirmreceiveSuccess show the result as toasts.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntegralExchangeListBean;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegralRecordDoP;
import com.lannevan.zhichengyhd.ui.mine.integral.OrderIntegralDetailsUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderStatus;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.CustomDialog;

/**
 * 积分记录adapter
 */
public class IntegraRecordAdapter<T extends IntegralExchangeListBean> extends BaseRecyclerAdapter implements IntegralRecordDoP.IntegralRecordFace {
    /**
     * Replaced with a new instance on every loadView call, and every row's buttons use whichever
     * instance is current when they are tapped.
     */
    private IntegralRecordDoP integralRecordDoP;

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_order_shopname)
        TextView tv_order_shopname;
        @BindView(R.id.tv_deliverymode)
        TextView tv_deliverymode;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus;
        @BindView(R.id.order_img)
        ImageView order_img;

        @BindView(R.id.tv_ordername)
        TextView tv_ordername;
        @BindView(R.id.tv_order_des)
        TextView tv_order_des;
        @BindView(R.id.tv_orderprice)
        TextView tv_orderprice;
        @BindView(R.id.tv_order_count)
        TextView tv_order_count;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.tv_orderallprice)
        TextView tv_orderallprice;

        @BindView(R.id.lin_orderitem)
        LinearLayout lin_orderitem;

        @BindView(R.id.lin_item)
        LinearLayout lin_item;

        @BindView(R.id.btn_suregoods)
        TextView btn_suregoods;//确认收货
        @BindView(R.id.btn_evalutes)
        TextView btn_evalutes;//评论
        @BindView(R.id.btn_delete)
        TextView btn_delete;//删除
        @BindView(R.id.tv_code)
        TextView btn_code;//兑换码

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_order_shopname.setText(bean.getShopname());
            // Distribution type 1 is shown as self pickup; any other value, including 0, is shown
            // as delivery.
            if (bean.getDistributiontype() == 1) {
                tv_deliverymode.setText("自提");
            } else {
                tv_deliverymode.setText("配送");
            }
            tv_order_time.setText(bean.getCreatetimestr());
            // Points are shown with the unit appended, e.g. 500 shows "500积分".
            tv_orderallprice.setText(bean.getPoints() + "积分");
            tv_ordername.setText(bean.getProductname());
            tv_orderprice.setText("¥" + Constans.formatPrice(bean.getMarkerprice()));
            // The quantity is always shown as x1; the bean gives no count to this row.
            tv_order_count.setText("x1");
            // The URL is the image host prefix from string resources plus the bean's relative
            // path; good_default shows while loading and when the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
            int status = bean.getStatus();
            tv_orderstatus.setText(OrderStatus.StatusPointsString(status));
            // The same status drives both the label and the three action buttons, so the two stay
            // consistent for each row; btn_code is left untouched.
            OrderStatus.StatusIntegralbtn(status, btn_suregoods, btn_evalutes, btn_delete);
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderIntegralDetailsUI.class);
                    // The id goes across as a String extra under "orderid", not as a number.
                    intent.putExtra("orderid",bean.getId()+"");
                    getActivity().startActivity(intent);
                }
            });
            //删除订单
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //执行删除订单
                            integralRecordDoP.get_delintegralOrder(bean.getId() + "");
                            // position is the row's index at bind time; notifyDataSetChanged
                            // rebinds every row so the remaining rows get their new indices.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
            //确认收货
            btn_suregoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("是否已收货吗？");
                    builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //执行确认收货接口
                            integralRecordDoP.get_integralcomfir(bean.getId() + "");
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("未收货",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean data) {

        }

        @Override
        protected void initFoot(BaseFootBean data) {

        }

        @Override
        protected void reflectionView(View basefindviewbyidView) {
            ButterKnife.bind(this, basefindviewbyidView);
        }
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integralorder, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The presenter gets this adapter as its callback and the activity as its context.
        integralRecordDoP = new IntegralRecordDoP(this, getActivity());
        return new ViewHolder(view);
    }

    @Override
    public void delSuccess() {
        Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void comfirmreceiveSuccess() {
        Toast.makeText(getActivity(), "订单收货成功", Toast.LENGTH_SHORT).show();
    }
}
