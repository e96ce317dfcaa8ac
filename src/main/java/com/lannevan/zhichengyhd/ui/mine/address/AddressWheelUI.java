/*
 * Lets the user pick a province, city and district on three linked wheels, then returns their
 * names and codes to the caller as the activity result. The province tree arrives through
 * setResult from WheelAddressP. Moving the province wheel reloads the city and district wheels,
 * and moving the city wheel reloads the district wheel. The plain fields hold what the user
 * scrolled to, the fields ending in 1 hold the first entry of each current list, and confirm
 * returns the plain value where set and the default otherwise. Cancel and back return the same
 * result code 1 with empty strings.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.AllAddressBean;
import com.lannevan.zhichengyhd.views.widget.ArrayWheelAdapter;
import com.lannevan.zhichengyhd.views.widget.OnWheelChangedListener;
import com.lannevan.zhichengyhd.views.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, wheel-change and presenter callback listener, so all three paths end in
 * methods of this class.
 */
public class AddressWheelUI extends FragmentActivity implements View.OnClickListener, OnWheelChangedListener, WheelAddressP.WheelAddressFace {
    /**
     * 省
     */
    private WheelView mViewProvince;
    /**
     * 市
     */
    private WheelView mViewCity;
    /**
     * 区
     */
    private WheelView mViewArea;
    private TextView mBtnConfirm;
    private TextView mBtnCannl;
    /**
     * Chosen values, set in onChanged when the user moves a wheel and reset to null when a higher
     * wheel changes, so null means the default is used.
     */
    private String pname;
    private String cname;
    private String aname;
    /**
     * Defaults: the first province, plus the first city and district of the current parent,
     * refreshed whenever a list is loaded into a wheel.
     */
    private String pname1;
    private String cname1;
    private String aname1;
    private String pcode;
    private String ccode;
    private String acode;
    private String pcode1;
    private String ccode1;
    private String acode1;
    /**
     * Loads the province tree and calls back into setResult(ArrayList) on this activity.
     */
    private WheelAddressP wheelAddressP;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel_address);
        // The presenter is created before setUpViews because that method starts the load, and the
        // wheels are found first there since setResult writes to them.
        wheelAddressP = new WheelAddressP(this,this);
        setUpViews();
        setUpData();
        setUpListener();
    }
    private void setUpListener() {
        //添加选择监听
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewArea.addChangingListener(this);
        //添加按钮监听
        mBtnConfirm.setOnClickListener(this);
        mBtnCannl.setOnClickListener(this);
    }
    private void setUpViews() {
        mViewProvince = (WheelView) findViewById(R.id.wv_address_province);
        mViewCity = (WheelView) findViewById(R.id.wv_address_city);
        mViewArea = (WheelView) findViewById(R.id.wv_address_area);
        mBtnConfirm = (TextView) findViewById(R.id.btn_myinfo_sure);
        mBtnCannl = (TextView) findViewById(R.id.btn_myinfo_cancel);
        wheelAddressP.myaddress();
    }

    private void setUpData() {
        // Each wheel shows five rows at once.
        mViewProvince.setVisibleItems(5);
        mViewCity.setVisibleItems(5);
        mViewArea.setVisibleItems(5);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Province wheel moved: rebuild the city and district wheels from the chosen province and
        // reset both to their first rows.
        if (wheel == mViewProvince) {
            if (mViewProvince.getCurrentItem()==0){
                mViewCity.setCurrentItem(0);
                mViewArea.setCurrentItem(0);
            }
            //将当前选中位置的省加载到市表
            int item = mViewProvince.getCurrentItem();
            System.out.println("================item="+item);
            // The unchecked cast relies on the province wheel only holding the ArrayWheelAdapter
            // of AllAddressBean set in setResult; the wheel index picks the bean from that
            // adapter's list.
            ArrayWheelAdapter<AllAddressBean> arrayWheelAdapter = (ArrayWheelAdapter<AllAddressBean>) mViewProvince.getViewAdapter();
            List<AllAddressBean> allAddressBeanList = arrayWheelAdapter.getList();
            AllAddressBean allAddressBean = allAddressBeanList.get(item);
            pcode = allAddressBean.getPcode();
            pname = allAddressBean.getPname();
            // 换省后之前选中的市区不再有效
            cname = null;
            ccode = null;
            aname = null;
            acode = null;
            List<AllAddressBean.CitysBean> citys = allAddressBean.getCitys();
            // get(0) on citys is reached only when it is non-empty. If the first city has no
            // areas, the area defaults become the placeholder name with no code.
            if (citys.size() > 0) {//市是否维空
                List<AllAddressBean.CitysBean.AreasBean> areas = citys.get(0).getAreas();
                mViewCity.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean>(this, citys));
                mViewArea.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean.AreasBean>(this, areas));
                mViewCity.setCurrentItem(0);
                mViewArea.setCurrentItem(0);
                //当用户滑动到当前无选中的市区  默认为叶的第一个市区
                if (mViewProvince.getCurrentItem() == 0) {
                    try {
                        cname1 = citys.get(0).getCname();
                        ccode1 = citys.get(0).getCcode();
                        aname1 = areas.size() > 0 ? areas.get(0).getAname() : "暂无";
                        acode1 = areas.size() > 0 ? areas.get(0).getAcode() : null;
                        System.out.println("=====came1"+cname1+aname1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        cname1 = citys.get(0).getCname();
                        ccode1 = citys.get(0).getCcode();
                        aname1 = areas.size() > 0 ? areas.get(0).getAname() : "暂无";
                        acode1 = areas.size() > 0 ? areas.get(0).getAcode() : null;
                        System.out.println("=====came1dddddddddddd"+cname1+aname1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }else {
                //市为空时
                    mViewCity.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean>(this, null));
                    mViewArea.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean.AreasBean>(this, null));
                    mViewCity.setCurrentItem(0);
                    mViewArea.setCurrentItem(0);
                    // With no cities, both wheels get no list and the defaults become the
                    // placeholder name with null codes. Confirm then returns these, since the
                    // chosen city and district were just cleared.
                    cname1 = "暂无";
                    aname1 = "暂无";
                    ccode1 = null;
                    acode1 = null;

            }
        } else if (wheel == mViewCity) {//定义城市监听事件
            // City wheel moved. Example: the province has cities [A, B] and the user scrolls to B,
            // whose districts are [X, Y]. ccode and cname become B's, aname and acode are cleared,
            // aname1 and acode1 become X's, and the district wheel shows X, Y.
            int item = mViewCity.getCurrentItem();
            List<AllAddressBean.CitysBean> citysBeans = ((ArrayWheelAdapter<AllAddressBean.CitysBean>) mViewCity.getViewAdapter()).getList();
            AllAddressBean.CitysBean citysBean = citysBeans.get(item);
            ccode = citysBean.getCcode();
            cname = citysBean.getCname();
            // 换市后之前选中的区不再有效
            aname = null;
            acode = null;
            System.out.println("=-=-=canme"+cname);
            //将当前选中位置的市加载到区
            List<AllAddressBean.CitysBean.AreasBean> areas = citysBean.getAreas();
            // 区的默认值跟着换成这个市的第一个区
            if (areas.size() > 0) {
                aname1 = areas.get(0).getAname();
                acode1 = areas.get(0).getAcode();
            } else {
                aname1 = "暂无";
                acode1 = null;
            }
            mViewArea.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean.AreasBean>(this, areas));
            mViewArea.setCurrentItem(0);
        } else if (wheel == mViewArea) {//定义区域监听事件
            // District wheel moved; the only place the chosen district is set, indexing into the
            // list installed by the last province or city change.
            int item = mViewArea.getCurrentItem();
            List<AllAddressBean.CitysBean.AreasBean> areasBeans = ((ArrayWheelAdapter<AllAddressBean.CitysBean.AreasBean>) mViewArea.getViewAdapter()).getList();
            AllAddressBean.CitysBean.AreasBean areasBean = areasBeans.get(item);
            acode = areasBean.getAcode();
            aname = areasBean.getAname();
        }

    }

    @Override
    public void setResult(ArrayList<AllAddressBean> listprovince) {//定义省份数据的解析

        mViewProvince.setViewAdapter(new ArrayWheelAdapter<AllAddressBean>(this, listprovince));
        mViewProvince.setCurrentItem(0);
        // An empty list leaves every default null, and confirm then puts null extras.
        if (listprovince.size()>0){
            System.out.println("---------pc1---"+mViewProvince.getCurrentItem());
            if (mViewProvince.getCurrentItem()==0) {
                AllAddressBean allAddressBean = listprovince.get(0);
                pname1 = allAddressBean.getPname();
                pcode1 = allAddressBean.getPcode();
                System.out.println("-----pname1-------"+pname1);
            }
        // Loads the first province's cities and the first city's districts, so all three wheels
        // show a consistent chain before the user touches anything.
        List<AllAddressBean.CitysBean> citysBeen = listprovince.get(0).getCitys();
            mViewCity.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean>(this, citysBeen));
            mViewCity.setCurrentItem(0);
            if (citysBeen.size()>0) {
                System.out.println("---------cc1---"+mViewProvince.getCurrentItem());
                if (mViewCity.getCurrentItem()==0){
                    AllAddressBean.CitysBean citysBean = citysBeen.get(0);
                    ccode1 = citysBean.getCcode();
                    cname1 = citysBean.getCname();
                    System.out.println("------cname1-----"+cname1);
                }
                List<AllAddressBean.CitysBean.AreasBean> areasBean = citysBeen.get(0).getAreas();
                mViewArea.setViewAdapter(new ArrayWheelAdapter<AllAddressBean.CitysBean.AreasBean>(this, areasBean));
                mViewArea.setCurrentItem(0);
                if (areasBean.size()>0) {
                    System.out.println("---------ac1---"+mViewProvince.getCurrentItem());
                    if (mViewArea.getCurrentItem()==0) {
                        AllAddressBean.CitysBean.AreasBean areasBean1 = areasBean.get(0);
                        aname1 = areasBean1.getAname();
                        acode1 = areasBean1.getAcode();
                        System.out.println("----aname1-------"+aname1);
                    }
                }
            }

        }
    }
    @Override
    public void onClick(View view) {
        // Both buttons end the activity with result code 1; only the extras differ.
        switch (view.getId()) {
            case R.id.btn_myinfo_sure:
                showSelectedResult();
                break;
            case R.id.btn_myinfo_cancel:
                // The extras are added to the intent that started this activity, and that intent
                // is returned as the result, so any extras the caller sent come back with it.
                Intent intent=getIntent();
                intent.putExtra("pname", "");
                intent.putExtra("cname", "");
                intent.putExtra("aname", "");
                intent.putExtra("pcode", "");
                intent.putExtra("ccode", "");
                intent.putExtra("acode", "");
                setResult(1, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each of the six values is decided on its own: the chosen value if non-null, else the
     * default. Example: the user scrolls to the third province but leaves city and district alone.
     * pname is that province and cname is null, so cname1, the third province's first city, is
     * returned.
     */
    private void showSelectedResult() {
        Intent intent=getIntent();
        if (pname==null){

            intent.putExtra("pname",pname1);
        }else{
            intent.putExtra("pname",pname);
        }
        if (cname==null){
            intent.putExtra("cname",cname1);

        }else{ intent.putExtra("cname",cname);

        }
        if (aname==null){
            intent.putExtra("aname",aname1);
        }else{
            intent.putExtra("aname",aname);

        }
        if (pcode==null){
            intent.putExtra("pcode",pcode1);
        }else{
            intent.putExtra("pcode",pcode);

        }
        if (ccode==null){
            intent.putExtra("ccode",ccode1);
        }else{
            intent.putExtra("ccode",ccode);

        }
        if (acode==null){
            intent.putExtra("acode",acode1);
        }else{
            intent.putExtra("acode",acode);

        }
        setResult(1, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, returning the same empty result as
        // cancel; repeats while the key is held, and any other key, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
                    Intent intent=getIntent();
                    intent.putExtra("pname", "");
                    intent.putExtra("cname", "");
                    intent.putExtra("aname", "");
                    intent.putExtra("pcode", "");
                    intent.putExtra("ccode", "");
                    intent.putExtra("acode", "");
                    setResult(1, intent);
                    finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
