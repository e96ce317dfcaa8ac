/*
 * Shows the user's saved addresses in a vertical list and, when opened as a picker, hands the
 * tapped address back to the caller. AddressP fetches the list through myaddress() and passes it
 * back through setResult(ArrayList), which fills the adapter. The list reloads on every onResume,
 * when the add screen returns, and whenever a "refreshaddress" event is posted, so changes made on
 * other screens show up here.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.AddressAdapter;
import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyAddressUI extends BaseUI implements AddressP.AddressFace {

    @BindView(R.id.address_lv)
    RecyclerView rv_address;//地址
    /**
     * Created in initAdapter. Each load through setResult(ArrayList) replaces its whole contents.
     */
    private AddressAdapter<Addressbean> addressAdapter;//适配器
    private LinearLayoutManager linearLayoutManager;

    /**
     * Created in prepareData. onResume, refresh and onActivityResult all call it, so it must exist
     * before any of them run.
     */
    AddressP addressP;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Paired with unregister in onDestroy. Without this registration, refresh never receives
        // the "refreshaddress" events posted by SetAddressUI.
        EventBus.getDefault().register(this);
        setTitle("我的地址");
    }

    @Override
    protected void prepareData() {
        addressP = new AddressP(this, getActivity());
        initAdapter();
    }


    /**
     * The posted int is ignored, so any event with this tag triggers a full reload.
     */
    @Subscriber(tag = "refreshaddress")
    public void refresh(int id) {
        addressP.myaddress();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_address.setLayoutManager(linearLayoutManager);
        addressAdapter = new AddressAdapter<>();
        addressAdapter.setActivity(getActivity());
        rv_address.setAdapter(addressAdapter);
        // Picker mode is on unless the launching intent's "address" extra is exactly "false". In
        // picker mode a tap returns that row's Addressbean under the "address" extra with
        // RESULT_OK and closes the screen.
        if (!getIntent().getStringExtra("address").equals("false")) {
            addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Addressbean addrbean = addressAdapter.getList().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("address", addrbean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * 填充地址
     *
     * @param addressList
     */
    @Override
    public void setResult(ArrayList<Addressbean> addressList) {
        // This AddressFace overload takes a list. It is separate from Activity.setResult(int,
        // Intent), which the item click listener uses.
        addressAdapter.setList(addressList);
    }

    @OnClick({R.id.address_btn})
    public void onclick(View view) {
        Intent intent = new Intent(this, SetAddressUI.class);
        // mFlag "false" makes SetAddressUI send an add request on submit.
        intent.putExtra("mFlag", "false");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 1 whatever the result code is, because SetAddressUI finishes without
        // setting a result.
        if (requestCode == 1) {
            addressP.myaddress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressP.myaddress();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_address;
    }
}
