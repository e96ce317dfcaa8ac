/*
 * Favourites screen. It shows a paged list of collected items and has an edit mode in which items
 * can be ticked and deleted. Pages come from CollectionListP through setResult and addResult.
 * onRefresh and onLoadMore set pager before the presenter reads it through getPager. The header
 * button switches between viewing and editing. While editing, taps flip an item's selection and
 * index counts the ticked items, which drives the delete button, the select-all icon and the
 * confirmation text. Confirming removes ticked items from the adapter list and sends all their ids
 * in one request.
 */
package com.lannevan.zhichengyhd.ui.mine.collection;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CollectionGoodsAdapter;
import com.lannevan.zhichengyhd.beans.CollectionBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MineCollectionUI extends BaseUI implements CollectionListP.CollectionFace, XRecyclerView.LoadingListener {
    // 编辑状态标志
    private static final int MODE_CHECK = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Current mode. updataEditMode flips it and passes it to the adapter.
     */
    private int mEditMode = MODE_CHECK;
    /**
     * Whether every item is ticked. selectAllMain uses it to decide whether to tick all or untick
     * all.
     */
    private boolean isSelectAll = false;
    /**
     * True only in edit mode. Item taps are ignored while it is false.
     */
    private boolean editorStatus = false;
    CollectionGoodsAdapter<CollectionBean> collectionAdapter;
    @BindView(R.id.re_collection)
    XRecyclerView re_collection;

    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.tv_right)
    TextView mBtnEditor;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Count of ticked items. It must match the number of items whose isSelect() is true, since
     * delete, select-all and the button state all rely on it.
     */
    private int index = 0;
    private CollectionListP collectionListP;
    /**
     * Page that getcollection will request, read through getPager.
     */
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的收藏");
        rightVisible("编辑");

    }

    @Override
    protected void prepareData() {
        collectionListP = new CollectionListP(this, getActivity());
        collectionListP.getcollection();
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_collection.setLayoutManager(linearLayoutManager);
        collectionAdapter = new CollectionGoodsAdapter();
        collectionAdapter.setActivity(this);
        re_collection.setAdapter(collectionAdapter);
        re_collection.setLoadingListener(this);
        collectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Outside edit mode a tap does nothing here.
                if (editorStatus) {
                    CollectionBean collectionBean = collectionAdapter.getList().get(position);
                    if (!collectionBean.isSelect()) {
                        index++;
                        collectionBean.setSelect(true);
                        // When the count reaches the list size, select-all turns on. For example,
                        // the 5th tick in a 5-item list switches the icon to its ticked image.
                        if (index == collectionAdapter.getList().size()) {
                            isSelectAll = true;
                            mSelectAll.setText("全选");
                            iv_select_all.setImageResource(R.drawable.shopcar_all_p);
                        }
                    } else {
                        // Unticking any item means not everything is selected, so select-all is
                        // cleared.
                        collectionBean.setSelect(false);
                        index--;
                        isSelectAll = false;
                        mSelectAll.setText("全选");
                        iv_select_all.setImageResource(R.drawable.shopcar_all_d);
                    }
                    // Updates the delete button's enabled state and colour for the new count.
                    setBtnBackground(index);
                    collectionAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @OnClick({R.id.btn_delete, R.id.tv_right, R.id.lin_all})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteCollection();
                break;
            case R.id.tv_right:
                updataEditMode();
                break;
            case R.id.lin_all:
                selectAllMain();
                break;
        }
    }

    /**
     * A count of zero disables delete with grey text. Any other count enables it with white text.
     */
    private void setBtnBackground(int number) {
        if (number == 0) {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.grayf5));
        } else {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_collection;
    }

    /* *******************************************************删除方法***************************************************/
    private void selectAllMain() {
        // Guards against a click arriving before initAdapter has created the adapter.
        if (collectionAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
                collectionAdapter.getList().get(i).setSelect(true);
            }
            // Every item is now ticked, so the count equals the list size.
            index = collectionAdapter.getList().size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("全选");
            iv_select_all.setImageResource(R.drawable.shopcar_all_p);
            isSelectAll = true;
        } else {
            for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
                collectionAdapter.getList().get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            iv_select_all.setImageResource(R.drawable.shopcar_all_d);
            isSelectAll = false;
        }

        collectionAdapter.notifyDataSetChanged();

        // Repeats the enabled state set above and also applies the matching text colour.
        setBtnBackground(index);

    }

    private void deleteCollection() {
        // With nothing ticked, no confirmation dialog is opened.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Without a window the custom layout can't be set, so the method stops.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setContentView(R.layout.pop_user);

        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
        Button btn_sure = (Button) dialog.findViewById(R.id.btn_sure);

        // Stops if the layout lacks any of the three views.
        if (tv_msg == null || btn_cancle == null || btn_sure == null) {
            return;
        }
        /* 显示内容的删除 */
        if (index == 1) {
            // One item gets the singular message. Otherwise the count goes into the text, so index
            // 3 asks about 3 items.
            tv_msg.setText("删除后不可恢复，是否删除该条目？");
        } else {
            tv_msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
        }


        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String collectionid ="";
                // Walks from the end so removing an item doesn't shift the positions still to be
                // visited. In a 4-item list with items 1 and 3 ticked, 3 goes first and then 1,
                // with no index skipped.
                for (int i = collectionAdapter.getList().size(); i > 0; i--) {
                    CollectionBean collectionBean = collectionAdapter.getList().get(i - 1);
                    if (collectionBean.isSelect()) {
                        // Ids are joined with a comma after each one in end-to-start order. For
                        // example, ticked ids 7 then 4 in list order give "4,7,".
                        collectionid+=collectionBean.getId()+",";
                        Log.e("=========id",collectionid);
                        // The item is removed from the adapter list here, before the delete
                        // request is sent.
                        collectionAdapter.getList().remove(collectionBean);
                        index--;
                    }
                }
                // One request carries every ticked id. The list was already updated locally.
                collectionListP.getdelcollection(collectionid);
                // The count is set to zero outright after the loop has counted it down.
                index = 0;
                setBtnBackground(index);
              // 删除完让 编辑按钮消失
                if (collectionAdapter.getList().size() == 0) {
                    mLlMycollectionBottomDialog.setVisibility(View.GONE);
                }
                collectionAdapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });

    }

    private void updataEditMode() {
        // Flips between MODE_CHECK and MODE_EDIT on each press.
        mEditMode = (mEditMode == MODE_CHECK) ? MODE_EDIT : MODE_CHECK;

        if (mEditMode == MODE_EDIT) {
            mBtnEditor.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            mBtnEditor.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            // Leaving edit mode unticks everything, so edit mode is entered again with nothing
            // selected.
            clearAll();
        }
        collectionAdapter.setEditMode(mEditMode);
    }

    private void clearAll() {
        for (int i = 0, j = collectionAdapter.getList().size(); i < j; i++) {
            collectionAdapter.getList().get(i).setSelect(false);
        }
        index = 0;
        isSelectAll = false;
        mSelectAll.setText("全选");
        iv_select_all.setImageResource(R.drawable.shopcar_all_d);
        setBtnBackground(0);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Page length sent with each request, as a string.
        return "10";
    }

    @Override
    public void setResult(ArrayList<CollectionBean> list) {
        collectionAdapter.setList(list);
        // A fresh page replaces the list, so ticks, count and select-all are reset to match it.
        clearAll();
        re_collection.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<CollectionBean> list) {
        // Appended items don't change index.
        collectionAdapter.addList(list);
        re_collection.loadMoreComplete();
    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        re_collection.refreshComplete();
        re_collection.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Reset before the call, since getcollection reads pager and treats 1 as replace.
        pager = 1;
        collectionListP.getcollection();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the call so getcollection asks for the next page and appends the result.
        pager += 1;
        collectionListP.getcollection();
    }
}
