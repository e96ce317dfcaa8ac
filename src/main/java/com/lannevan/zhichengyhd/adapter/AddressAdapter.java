/*
 * Shows each saved address as a row with name, phone, joined region text and a default checkbox,
 * and wires three actions on each row. Setting the default and deleting both go through one
 * UpdataAddressP, built on first use and given this adapter as its UpdataAddressFace, so getId and
 * both success callbacks are answered here. Editing opens SetAddressUI with the row's fields as
 * string extras. All rows share a single id field, and whichever row was acted on last overwrites
 * it.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.ui.mine.address.SetAddressUI;
import com.lannevan.zhichengyhd.ui.mine.address.UpdataAddressP;

import org.simple.eventbus.EventBus;

/**
 * 我的地址。每行可设为默认、编辑、删除；设默认和删除成功后发 "refreshaddress"，MyAddressUI 收到后重新加载列表。
 */
public class AddressAdapter<T extends Addressbean> extends BaseRecyclerAdapter<T> implements UpdataAddressP.UpdataAddressFace {

    /**
     * Null until the first default or delete action; getUpdataAddressP fills it and reuses it
     * afterwards.
     */
    private UpdataAddressP updataAddressP;
    /**
     * 正在设默认或删除的地址id
     */
    private String id;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The view is inflated with no parent, so the layout's root params are dropped; full width
        // and wrap height are set here instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * 用到时才建，此时 setActivity 已经调过。
     */
    private UpdataAddressP getUpdataAddressP() {
        if (updataAddressP == null) {
            updataAddressP = new UpdataAddressP(this, getActivity());
        }
        return updataAddressP;
    }

    /**
     * Returns the id of the last row whose default or delete action was started, or null if none
     * was.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setupdataSuccess() {
        // Both success paths post the same event with payload 0, so the reload does not depend on
        // which action finished.
        EventBus.getDefault().post(0, "refreshaddress");
    }

    @Override
    public void setdeleteSuccess() {
        EventBus.getDefault().post(0, "refreshaddress");
    }

    /**
     * Holds the six views of one address row and binds a single Addressbean to them.
     */
    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_address_name;
        TextView tv_address_phone;
        TextView tv_address_detail;
        CheckBox cb_address_default;
        TextView tv_address_edit;
        TextView tv_address_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            tv_address_name = itemView.findViewById(R.id.tv_address_name);
            tv_address_phone = itemView.findViewById(R.id.tv_address_phone);
            tv_address_detail = itemView.findViewById(R.id.tv_address_detail);
            cb_address_default = itemView.findViewById(R.id.cb_address_default);
            tv_address_edit = itemView.findViewById(R.id.tv_address_edit);
            tv_address_delete = itemView.findViewById(R.id.tv_address_delete);
        }

        @Override
        protected void prepareData() {
            tv_address_name.setText(bean.getName());
            tv_address_phone.setText(bean.getMobile());
            // The four parts are joined with no separator, in province, city, area, street order.
            tv_address_detail.setText(bean.getProvincename() + bean.getCityname() + bean.getAreaname() + bean.getAddress());
            // isdefault 为 1 是默认地址
            final boolean isDefault = bean.getIsdefault() == 1;
            cb_address_default.setChecked(isDefault);
            cb_address_default.setText(isDefault ? "默认地址" : "设为默认");

            //设为默认
            cb_address_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 勾选框先回到原状态，设置成功后列表重新加载时再显示新的默认地址
                    cb_address_default.setChecked(isDefault);
                    // Tapping the row that is already the default only restores the check mark and
                    // sends no request.
                    if (isDefault) {
                        return;
                    }
                    // id is stored before the request so that getId reports this row while the
                    // request is running.
                    id = bean.getId();
                    getUpdataAddressP().updateAddrDefault(bean.getId());
                }
            });

            //编辑
            tv_address_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SetAddressUI.class);
                    // "true" 打开修改地址
                    intent.putExtra("mFlag", "true");
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("mobile", bean.getMobile());
                    // 与 SetAddressUI 选完地区后的显示一致：省市相同时只显示 市-区
                    if (bean.getProvincename() != null && bean.getProvincename().equals(bean.getCityname())) {
                        intent.putExtra("address", bean.getCityname() + "-" + bean.getAreaname());
                    } else {
                        intent.putExtra("address", bean.getProvincename() + "-" + bean.getCityname() + "-" + bean.getAreaname());
                    }
                    intent.putExtra("moreaddress", bean.getAddress());
                    intent.putExtra("str_p", bean.getProvincename());
                    intent.putExtra("str_c", bean.getCityname());
                    intent.putExtra("str_a", bean.getAreaname());
                    // The int flag is sent as text, so the default address passes "1" and any
                    // other passes "0".
                    intent.putExtra("isDefault", String.valueOf(bean.getIsdefault()));
                    getActivity().startActivity(intent);
                }
            });

            //删除
            tv_address_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request starts only from the positive button; the negative button has no
                    // listener and just closes the dialog.
                    new AlertDialog.Builder(getActivity())
                            .setMessage("确定要删除该地址吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // As with setting the default, the id is stored before the
                                    // request starts.
                                    id = bean.getId();
                                    getUpdataAddressP().deleteAddrDefault(bean.getId());
                                }
                            })
                            .show();
                }
            });
        }

        /**
         * This adapter uses no header or footer beans, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
