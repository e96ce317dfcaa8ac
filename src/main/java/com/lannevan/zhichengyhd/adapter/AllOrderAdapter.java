/*
 * Binds rows of an order list, each showing shop, delivery mode, status, order time, number of
 * detail lines and total paid. A row shows either one product in detail or, when the order has
 * several detail lines, a horizontal strip of product images. Row buttons open the detail,
 * payment, pickup-code or evaluation screens, or act on the order through OrderDoP, whose success
 * callbacks return to this adapter and only show toasts. Delete, confirm receipt and cancel also
 * drop the row from the list and redraw the whole list right after issuing the request. Pay on an
 * order with ordertype 1 is handed to the JudgeTime listener instead, and the host sets that
 * listener.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.OrderListBean;
import com.lannevan.zhichengyhd.ui.mine.order.OrderDoP;
import com.lannevan.zhichengyhd.ui.mine.order.OrderEvaluateUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderStatus;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderCodeUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderDetailsUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部商品订单
 *
 */

public class AllOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter implements OrderDoP.OrderDoFace {
    /**
     * Presenter shared by all rows, with this adapter as its callback receiver. It is replaced by
     * a new instance each time loadView creates a row view.
     */
    OrderDoP orderDoP ;

    /**
     * Reason picker for cancelling an order, rebuilt on every cancel tap. optionsItems holds the
     * reason texts it shows and is refilled each time.
     */
    private OptionsPickerView pvOptions;
    private List<String> optionsItems = new ArrayList<>();
    /**
     * Optional. If it is never set, Pay on an ordertype 1 order does nothing.
     */
    private JudgeTime judgeTime;

    public void setJudgeTime(JudgeTime judgeTime) {
        this.judgeTime = judgeTime;
    }

    /**
     * Receives the groupcode of an ordertype 1 order, passed as orderid, when that order's Pay
     * button is tapped.
     */
    public interface JudgeTime{
        void judge(String orderid);
    }
    /**
     * Inflates item_allorder with no parent, so the item's layout params are set here explicitly:
     * full width, with height wrapping the content.
     */
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        orderDoP = new OrderDoP(this,getActivity());
        return new ViewHolder(view);
    }


    /**
     * Called through OrderDoP.OrderDoFace after a delete. It only shows a toast; the row itself is
     * removed by the delete click handler, not here.
     */
    @Override
    public void delSuccess() {
        Toast.makeText(getActivity(),"订单删除成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Receipt-confirmed callback. Like the other two, it only shows a toast and leaves the list
     * alone.
     */
    @Override
    public void comfirmreceiveSuccess() {
        Toast.makeText(getActivity(),"订单收货成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancel-success callback. Removal of the row happens in the cancel picker's handler.
     */
    @Override
    public void cancalSuccess() {
        Toast.makeText(getActivity(),"订单取消成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Row holder: its view fields are filled in reflectionView, and bean is the order being shown.
     */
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
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_orderallprice)
        TextView tv_orderallprice;
        @BindView(R.id.rv_orderlist)
        RecyclerView rv_orderlist;
        @BindView(R.id.lin_orderitem)
        LinearLayout lin_orderitem;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;
        @BindView(R.id.btn_suregoods)
        TextView btn_suregoods;
        @BindView(R.id.btn_evalutes)
        TextView btn_evalutes;
        @BindView(R.id.btn_afterreturn)
        TextView btn_afterreturn;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.btn_cacanl)
        TextView btn_cacanl;
        @BindView(R.id.btn_gopay)
        TextView btn_gopay;
        @BindView(R.id.btn_lookorder)
        TextView btn_lookorder;
        /**
         * Bound to the tv_code id but used as the pickup-code button.
         */
        @BindView(R.id.tv_code)
        TextView btn_code;
        @BindView(R.id.iv_ys)
        ImageView iv_ys;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Order rows have no header or footer content, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from bean and re-attaches every listener on each call, so each handler
         * captures the current bean and position of a recycled holder.
         */
        @Override
        protected void prepareData() {
            tv_order_shopname.setText(bean.getShopname());
            final int iscomment = bean.getIscomment();
            final int deliverymode = bean.getDeliverymode();
            // deliverymode 1 shows pickup text and any other value shows delivery text. The same
            // raw value is later sent to payment as disptype.
            if (deliverymode==1){
                tv_deliverymode.setText("自提");
            }else {
                tv_deliverymode.setText("配送");
            }
            final int ordertype = bean.getOrdertype();
            // ordertype 1 shows the iv_ys badge. Setting GONE otherwise keeps a recycled row from
            // still showing it.
            if (ordertype==1){
                iv_ys.setVisibility(View.VISIBLE);
            }else {
                iv_ys.setVisibility(View.GONE);
            }
            tv_order_time.setText(bean.getAddorderdate());
            // Shows the number of detail lines, not the sum of product counts. For example, two
            // lines with counts 3 and 1 show 2.
            tv_order_num.setText(""+bean.getLsitdetais().size());
            tv_orderallprice.setText("¥"+Constans.formatPrice(bean.getActualpay()));
            final List<OrderListBean.LsitdetaisBean> lsitdetais = bean.getLsitdetais();
            // Exactly one detail line uses the single-product layout. Zero lines or several lines
            // take the image-strip branch, so an empty lsitdetais shows an empty strip.
            if (lsitdetais.size()==1){
                lin_orderitem.setVisibility(View.VISIBLE);
                rv_orderlist.setVisibility(View.GONE);
                tv_ordername.setText(lsitdetais.get(0).getProductname());
                // For ordertype 1 the price shown is the deposit (frontmoney) with a prefix, not
                // the product's own price.
                if (ordertype==1){
                    tv_orderprice.setText("订金¥"+Constans.formatPrice(bean.getFrontmoney()));
                }else{
                    tv_orderprice.setText("¥"+Constans.formatPrice(lsitdetais.get(0).getProprice()));
                }
                tv_order_count.setText("x"+lsitdetais.get(0).getProductcount());
                // The image URL is the image-host string resource followed by productimg.
                // good_default shows while loading and on error.
                Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + lsitdetais.get(0).getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
            } else{
                lin_orderitem.setVisibility(View.GONE);
                rv_orderlist.setVisibility(View.VISIBLE);
                // A new horizontal adapter is built on every bind. Tapping any image opens details
                // for the whole order, not for that product.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_orderlist.setLayoutManager(linearLayoutManager);
                OderListImgAdapter<OrderListBean.LsitdetaisBean> oderListImgAdapter = new OderListImgAdapter<>();
                oderListImgAdapter.setActivity(getActivity());
                oderListImgAdapter.setList(bean.getLsitdetais());
                rv_orderlist.setAdapter(oderListImgAdapter);
                oderListImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int itemPosition) {
                        Intent intent = new Intent(getActivity(), OrderDetailsUI.class);
                        intent.putExtra("orderid", "" + bean.getId());
                        getActivity().startActivity(intent);
                    }
                });
            }
            int status = bean.getStatus();
            String statusString = OrderStatus.StatusString(status);
            tv_orderstatus.setText(statusString);
            // Which action buttons appear for this status is decided in OrderStatus. It receives
            // the status, the delivery mode, the comment flag and every action button.
            OrderStatus.Statusbtn(status, deliverymode, iscomment, btn_suregoods, btn_evalutes, btn_afterreturn, btn_delete, btn_lookorder, btn_cacanl, btn_gopay,btn_code);
            // One handler serves both the row body and the look-order button, opening
            // OrderDetailsUI with the order id as a string.
            View.OnClickListener lookOrder = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), OrderDetailsUI.class);
                        intent.putExtra("orderid", "" + bean.getId());
                        getActivity().startActivity(intent);
                }
            };
            lin_item.setOnClickListener(lookOrder);
            btn_lookorder.setOnClickListener(lookOrder);
            btn_gopay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An ordertype 1 order goes to judgeTime with its groupcode, and nothing
                    // happens if no listener is set. Any other type opens PayUI with the groupcode
                    // as orderNo.
                    if (bean.getOrdertype()==1){
                        if (judgeTime!=null){
                            judgeTime.judge(bean.getGroupcode());
                        }
                    }else {
                        int goodsType = 0;
                        if (1 == bean.getOrdertype()){
                            goodsType = 2;
                        }
                        Intent intent = new Intent(getActivity(), PayUI.class);
                        intent.putExtra("orderNo", bean.getGroupcode());
                        // disptype is the delivery mode as a string, for example "1" for a pickup
                        // order.
                        intent.putExtra("disptype", "" + deliverymode);
                        intent.putExtra("goodstype", goodsType);
                        getActivity().startActivity(intent);
                    }
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    // Removal follows right after the delete request is issued,
                                    // not in delSuccess. The row at this holder's position leaves
                                    // the list, and notifyDataSetChanged redraws every row so
                                    // positions rebind.
                                    orderDoP.getdelOrder(""+bean.getId());
                                    list.remove(position);
                                    notifyDataSetChanged();
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
            btn_suregoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("是否已收货吗？");
                    builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Same order as delete: send the confirm request, then remove this row
                            // and redraw the list without waiting for comfirmreceiveSuccess.
                            orderDoP.getcomfirmreceive(""+bean.getId());
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                   builder.create().show();
                }
            });
            btn_cacanl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first keeps repeated taps from stacking duplicate copies of the
                    // five reasons.
                    optionsItems.clear();
                    optionsItems.add("信息填写错误，重新购买");
                    optionsItems.add("选错商品了");
                    optionsItems.add("商品未按约定时间配货");
                    optionsItems.add("商品缺货，无法购买");
                    optionsItems.add("其他");
                    pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = optionsItems.get(options1);
                            // Only the first-level index is used, to pick the reason text. The
                            // order id, the current status and that text go to the cancel request,
                            // then the row is removed and the list redrawn.
                            orderDoP.getcancelorder(""+bean.getId(),""+bean.getStatus(),tx);
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    }).setCancelColor(Color.GRAY)
                            .setSubmitColor(Color.parseColor("#005b47"))
                            .build();
                    // Passing a single list gives a one-column picker, which is why only options1
                    // matters on selection.
                    pvOptions.setPicker(optionsItems);
                    pvOptions.show();
                }
            });
            btn_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the order id, pickup code, QR code data, QR number and shop name, so
                    // OrderCodeUI can show them for this order.
                    Intent intent = new Intent(getActivity(), OrderCodeUI.class);
                    intent.putExtra("orderid", "" + bean.getId());
                    intent.putExtra("code", bean.getCode()) ;
                    intent.putExtra("qrcode", bean.getQrcode()) ;
                    intent.putExtra("qrcodenumber", bean.getQrcodenumber()) ;
                    intent.putExtra("shopname", bean.getShopname()) ;
                    getActivity().startActivity(intent);
                }
            });
            btn_evalutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The evaluation screen receives only the order id as a string, the same way
                    // the detail screen does.
                    Intent intent = new Intent(getActivity(), OrderEvaluateUI.class);
                    intent.putExtra("orderid", "" + bean.getId());
                    getActivity().startActivity(intent);
                }
            });
        }
    }

}
