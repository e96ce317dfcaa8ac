/*
 * Lets the user pick one saved invoice from a list, or a leading "no invoice" entry, and type a
 * remark, then returns both to the calling screen as result extras. setControlBasis fills the
 * remark from the incoming extras and asks InvoiceNoteP for the invoice list. The presenter
 * answers through setBill, which puts a type-0 entry first and selects it. The adapter callbacks
 * keep selBillBean and the adapter's highlighted row in step. A deletion, or an addition made in
 * InvoiceUI (request code 111), ends in a fresh list fetch, and complete packs the type, id,
 * remark and chosen bean into the result.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.BillAdapter;
import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认页面-发票备注页面
 */
public class InvoiceNoteUI extends BaseUI implements TextWatcher, InvoiceNoteP.InvoiceNoteFace {
    @BindView(R.id.et_invoice_note_content)
    EditText et_invoice_note_content;
    @BindView(R.id.tv_invoice_note_counter)
    TextView tv_invoice_note_counter;
    @BindView(R.id.rv_invoice_note)
    MyRecyclerView rv_invoice_note;

    /**
     * Set only from the incoming extras and in complete; while the user types, the text lives in
     * the EditText.
     */
    private String invoiceRemark = "";//备注信息
    private InvoiceNoteP invoiceNoteP;

    private BillAdapter<BillBean> billAdapter;
    /**
     * Null until setBill runs or a row is tapped; complete substitutes a type-0 bean while it is
     * still null.
     */
    private BillBean selBillBean;//选中的发票对象


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("发票备注");
        rightVisible("完成");
        // Without extras the remark stays "", so the counter starts at 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            invoiceRemark = bundle.getString("invoiceRemark");
        }
        et_invoice_note_content.setText(invoiceRemark);
        // The counter shows the character count of the current text, e.g. a 12-character remark
        // shows "12"; afterTextChanged keeps it current from then on.
        tv_invoice_note_counter.setText(String.valueOf(et_invoice_note_content.getText().toString().length()));
        invoiceNoteP = new InvoiceNoteP(this, getActivity());
        // The listener is added after setText, so the initial fill never passes through
        // afterTextChanged; the line above sets the counter for it.
        et_invoice_note_content.addTextChangedListener(this);
        invoiceNoteP.getinvoicelist();
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_invoice_note;
    }


    /**
     * Sets up the vertical list and its row callbacks; select and close act the same way, moving
     * the highlight to pos and remembering the bean that complete will return.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_invoice_note.setLayoutManager(linearLayoutManager);
        billAdapter = new BillAdapter<>();
        billAdapter.setActivity(getActivity());
        rv_invoice_note.setAdapter(billAdapter);

        billAdapter.setSelect(new BillAdapter.Select() {
            @Override
            public void select(int pos, BillBean bean) {
                billAdapter.setPos(pos);
                selBillBean = bean;
            }

            @Override
            public void close(int pos, BillBean bean) {
                billAdapter.setPos(pos);
                selBillBean = bean;
            }

            @Override
            public void delete(String invoiceId) {
                invoiceNoteP.delInvoice(invoiceId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw text, spaces included, while complete trims before returning it.
        tv_invoice_note_counter.setText(String.valueOf(s.toString().length()));
    }

    @OnClick(R.id.tv_invoice_note_add)
    void toAdd() {
        Intent intent = new Intent(getActivity(), InvoiceUI.class);
        startActivityForResult(intent, 111);
    }

    @OnClick(R.id.ll_right)
    void complete() {
        // Trimmed before returning, e.g. "  abc " becomes "abc".
        invoiceRemark = et_invoice_note_content.getText().toString().trim();
        // With nothing selected, for instance before the list has loaded, a new type-0 bean stands
        // for "no invoice".
        if (selBillBean == null) {
            selBillBean = new BillBean();
            selBillBean.setType(0);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("invoiceType", selBillBean.getType());//0不开发票（这个id传空）
        bundle.putString("invoiceRemark", invoiceRemark);
        // Type 0 sends an empty invoiceId; any other type sends the bean's id as text, e.g. id 42
        // gives "42".
        if (selBillBean.getType() != 0) {
            bundle.putString("invoiceId", "" + selBillBean.getId());
        } else {
            bundle.putString("invoiceId", "");
        }
        bundle.putSerializable("bill", selBillBean);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void setBill(ArrayList<BillBean> bills) {
        if (bills != null) {
            List<BillBean> tempList = new ArrayList<>();
            BillBean temp = new BillBean();
            temp.setType(0);
            tempList.add(temp);
            tempList.addAll(bills);
            billAdapter.setList(tempList);
            billAdapter.setPos(0);
            selBillBean = tempList.get(0);
        }
    }

    @Override
    public void deleteSuccess() {
        invoiceNoteP.getinvoicelist();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; InvoiceUI returns RESULT_OK only after an invoice was
        // added, which triggers the reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            invoiceNoteP.getinvoicelist();
        }
    }
}
