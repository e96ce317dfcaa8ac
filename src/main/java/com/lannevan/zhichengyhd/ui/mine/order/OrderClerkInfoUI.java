/*
 * Screen showing one clerk's name, star rating and avatar above a paged list of that clerk's
 * comments, with an icon that phones the clerk. prepareData creates the presenter, fires the
 * details and first-page requests, and then sets up the list, and the replies return through the
 * face methods. The pager field is shared by the paging steps: onRefresh resets it to 1,
 * onLoadMore raises it before requesting, and loadFail lowers it again. The call icon does nothing
 * until the details reply has set contact.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.risenb.expand.utils.Log;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CherkListeAdapter;
import com.lannevan.zhichengyhd.beans.ClerkInfoBean;
import com.lannevan.zhichengyhd.beans.ClerkInfoListBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;
import com.lannevan.zhichengyhd.views.RatingBar;

import java.util.ArrayList;

/**
* 评价店员
*/
public class OrderClerkInfoUI extends BaseUI implements OrderCherkInfoP.OrderCherkInfoFace, XRecyclerView.LoadingListener {
    /**
     * Starts at 1 so the first list reply replaces the list rather than appending.
     */
    private int pager = 1;// 页码
    /**
     * Stays null until setCherkInfo runs, and onclickcall returns early while it is null.
     */
    private String contact;
    OrderCherkInfoP orderCherkInfoP;
    @BindView(R.id.cherk_hair)
    ImageView cherk_hair;//头像
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;//姓名
    @BindView(R.id.rb_cherk)
    RatingBar rb_cherk;//星星
    @BindView(R.id.tv_cherksize)
    TextView tv_cherksize;// 多少个评价
    @BindView(R.id.rv_clerkcommentlist)
    XRecyclerView rv_clerkcommentlist;//列表
    private CherkListeAdapter cherkListeAdapter;// 适配器
    //列表
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_ordercherkinfo;
    }

    @Override
    protected void setControlBasis() {
        setTitle("评价");
    }

    @Override
    protected void prepareData() {
        // setResult and addResult use cherkListeAdapter, which initAdapter creates right after
        // these requests are sent.
        orderCherkInfoP = new OrderCherkInfoP(this,getActivity());
        orderCherkInfoP.getclerkinfo();
        orderCherkInfoP.getclerkCommentPage();
        initAdapter();
    }

    private void initAdapter(){
        //列表
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_clerkcommentlist.setLayoutManager(linearLayoutManager);
        cherkListeAdapter = new CherkListeAdapter();
        cherkListeAdapter.setActivity(getActivity());
        rv_clerkcommentlist.setAdapter(cherkListeAdapter);
        // Registers this screen so pull-to-refresh calls onRefresh and reaching the list end calls
        // onLoadMore.
        rv_clerkcommentlist.setLoadingListener(this);
    }

    @OnClick(R.id.iv_clerkphone)
    public void onclickcall(View view){
        if (contact == null) {
            return;
        }
        // The CALL_PHONE permission is requested at runtime first; the confirm dialog appears only
        // once it is granted, and dialling starts only when the user presses confirm.
        PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... grantedPermissions) {
                super.onPermissionGranted(grantedPermissions);
                Constans.showDialog(getActivity(), "拨打电话", contact, "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL places the call straight away with a tel: URI built from
                        // contact, rather than opening the dialler.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+contact));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //没有拨打电话权限时不拨号
                        if (ActivityCompat.checkSelfPermission(OrderClerkInfoUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onPermissionDenied(String... deniedPermissions) {
                super.onPermissionDenied(deniedPermissions);
                Log.e("--------->onPermissionDenied");
                // On denial the user is only told to allow the permission in the app settings.
                makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                Log.e("--------->onRationalShow");
            }
        });
    }




    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Page size is fixed at 10 and passed to the presenter as a string.
        return "10";
    }

    @Override
    public void setResult(ArrayList<ClerkInfoListBean> arrayList) {
        // The label uses the size of this reply, so a first page of 10 items shows "10条评价".
        tv_cherksize.setText(arrayList.size()+"条评价");
        cherkListeAdapter.setList(arrayList);
        // Ends the pull-to-refresh indicator once the new first page is in place.
        rv_clerkcommentlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<ClerkInfoListBean> arrayList) {
        cherkListeAdapter.addList(arrayList);
        // Ends the load-more footer after the new page has been appended.
        rv_clerkcommentlist.loadMoreComplete();
    }

    @Override
    public void setCherkInfo(ClerkInfoBean result) {
        tv_clerkname.setText(result.getName());
        // Float.valueOf throws on a null or non-numeric star string.
        rb_cherk.setStar(Float.valueOf(result.getStar()));
        // The image URL is the image-host string resource joined to the relative path from the
        // reply, and detail_hair is shown while loading and on error.
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+result.getImg())
                .error(R.drawable.detail_hair).placeholder(R.drawable.detail_hair)
                .transform(new GlideRoundTransform(getActivity()))
                .into(cherk_hair);
        // Storing contact is what enables the call icon.
        contact = result.getContact();
    }

    @Override
    public String getCherkId() {
        // Read from the launching intent on each call, so it is null if the intent lacks a
        // "cherkid" extra.
        return getIntent().getStringExtra("cherkid");
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both indicators are ended because loadFail does not know whether a refresh or a
        // load-more failed.
        rv_clerkcommentlist.refreshComplete();
        rv_clerkcommentlist.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reply replace the list through setResult.
        pager = 1;
        orderCherkInfoP.getclerkCommentPage();
    }

    @Override
    public void onLoadMore() {
        // Example: after pages 1 and 2, pager becomes 3; if that request fails, loadFail sets it
        // back to 2, so the next load-more asks for page 3 again.
        pager++;
        orderCherkInfoP.getclerkCommentPage();
    }
}
