/*
 * Collects the details for a new invoice and submits them through InvoiceP: either an electronic
 * invoice (type 1) with a personal or company title, or a special invoice (type 3) that always
 * needs company and bank details. The type tiles and the title radio group drive invoiceType and
 * titleTypeStr, and these decide which sections are visible and which fields confirm requires.
 * addInvoiceSuc ends the screen with RESULT_OK and no data, and the calling list screen takes that
 * as the signal to reload.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

/**
 * 发票页面
 */
public class InvoiceUI extends BaseUI implements RadioGroup.OnCheckedChangeListener, InvoiceP.InvoiceFace{
    @BindView(R.id.rg_invoice_type)
    RadioGroup rg_invoice_type;
    @BindView(R.id.rb_invoice_type_person)
    RadioButton rb_invoice_type_person;
    @BindView(R.id.rb_invoice_type_company)
    RadioButton rb_invoice_type_company;
    @BindView(R.id.et_invoice_email)
    EditText et_invoice_email;
    @BindView(R.id.et_invoice_company_name)
    EditText et_invoice_company_name;
    @BindView(R.id.et_invoice_company_num)
    EditText et_invoice_company_num;
    @BindView(R.id.tv_invoice_phone)
    TextView tv_invoice_phone;
    @BindView(R.id.ll_invoice_dzfp)
    RelativeLayout ll_invoice_dzfp;
    @BindView(R.id.tv_invoice_dzfp)
    TextView tv_invoice_dzfp;
    @BindView(R.id.ll_invoice_zyfp)
    RelativeLayout ll_invoice_zyfp;
    @BindView(R.id.tv_invoice_zyfp)
    TextView tv_invoice_zyfp;
    @BindView(R.id.ll_ttlx)
    LinearLayout ll_ttlx;
    @BindView(R.id.ll_dzfp_dwxx)
    LinearLayout ll_dzfp_dwxx;
    @BindView(R.id.ll_zyfp_dwxx)
    LinearLayout ll_zyfp_dwxx;
    @BindView(R.id.et_invoice_zcdz)
    EditText et_invoice_zcdz;
    @BindView(R.id.et_invoice_zcdh)
    EditText et_invoice_zcdh;
    @BindView(R.id.et_invoice_khyh)
    EditText et_invoice_khyh;
    @BindView(R.id.et_invoice_yhzh)
    EditText et_invoice_yhzh;

    private InvoiceP invoiceP;

    /**
     * Only 1 and 3 are ever assigned, through the two tile click handlers.
     */
    private int invoiceType = 1;//必传	1代表电子发票，3代表专用发票
    /**
     * The string is sent unchanged as the title type parameter.
     */
    private String titleTypeStr = "0";//1代表公司抬头 0代表个人抬头
    private String mobileStr = "";
    private String emailStr = "";
    private String companyNameStr = "";
    private String companyNumStr = "";
    //发票类型为专用发票时必须上传以下资料
    private String companyTelStr = "";//注册电话
    private String companyAddressStr = "";//注册地址
    private String bankNameStr = "";//开户银行名称
    private String bankNumStr = "";//银行账号

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_invoice;
    }

    @Override
    protected void setControlBasis() {
        setTitle("发票信息");
        rg_invoice_type.setOnCheckedChangeListener(this);
        invoiceP = new InvoiceP(this, getActivity());
        // Masks the phone to its first three characters, four asterisks, then everything from
        // index 7 on, e.g. "12345678901" becomes "123****8901".
        tv_invoice_phone.setText(application.getUserBean().getPhone().substring(0, 3) + "****" + application.getUserBean().getPhone().substring(7));
    }

    @Override
    protected void prepareData() {

    }

    @OnClick(R.id.ll_invoice_dzfp)
    public void dzfpClick() {
        invoiceTypeChange(1);
    }

    @OnClick(R.id.ll_invoice_zyfp)
    public void zyfpClick() {
        invoiceTypeChange(3);
    }

    /**
     * Type 1 hides both company sections, shows the title choice and resets to a personal title
     * with empty company name and number. Type 3 shows both company sections, hides the title
     * choice and forces company title "1" without clearing any field.
     */
    private void invoiceTypeChange(int type) {
        invoiceType = type;
        if (1 == type) {
            ll_invoice_dzfp.setBackgroundResource(R.drawable.sp_orange_rect);
            tv_invoice_dzfp.setTextColor(getResources().getColor(R.color.orange));
            ll_invoice_zyfp.setBackgroundResource(R.drawable.sp_gray_rect);
            tv_invoice_zyfp.setTextColor(getResources().getColor(R.color.gray999));

            ll_dzfp_dwxx.setVisibility(View.GONE);
            ll_zyfp_dwxx.setVisibility(View.GONE);
            ll_ttlx.setVisibility(View.VISIBLE);
            resetInvoiceData();
        } else {
            ll_invoice_dzfp.setBackgroundResource(R.drawable.sp_gray_rect);
            tv_invoice_dzfp.setTextColor(getResources().getColor(R.color.gray999));
            ll_invoice_zyfp.setBackgroundResource(R.drawable.sp_orange_rect);
            tv_invoice_zyfp.setTextColor(getResources().getColor(R.color.orange));

            ll_dzfp_dwxx.setVisibility(View.VISIBLE);
            ll_zyfp_dwxx.setVisibility(View.VISIBLE);
            ll_ttlx.setVisibility(View.GONE);
            titleTypeStr = "1";
        }
    }

    private void resetInvoiceData() {
        // If the person button was not already checked, this also triggers onCheckedChanged, which
        // sets "0" and hides ll_dzfp_dwxx.
        rb_invoice_type_person.setChecked(true);
        rb_invoice_type_company.setChecked(false);
        titleTypeStr = "0";
        et_invoice_company_num.setText("");
        et_invoice_company_name.setText("");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the person button counts as a company title and shows the
        // company section.
        if (checkedId == R.id.rb_invoice_type_person) {
            titleTypeStr = "0";
            ll_dzfp_dwxx.setVisibility(View.GONE);
        } else {
            titleTypeStr = "1";
            ll_dzfp_dwxx.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_invoice_confirm)
    void confirm() {
        // The mobile always comes from the logged-in user, not from a field.
        mobileStr = application.getUserBean().getPhone();
        emailStr = et_invoice_email.getText().toString().trim();
        companyNameStr = et_invoice_company_name.getText().toString().trim();
        companyNumStr = et_invoice_company_num.getText().toString().trim();
        companyTelStr = et_invoice_zcdh.getText().toString().trim();
        companyAddressStr = et_invoice_zcdz.getText().toString().trim();
        bankNameStr = et_invoice_khyh.getText().toString().trim();
        bankNumStr = et_invoice_yhzh.getText().toString().trim();

        // The email field is checked first and is required for both types.
        if (TextUtils.isEmpty(emailStr)) {
            et_invoice_email.requestFocus();
            makeText("请输入收票人姓名");
            return;
        }
        // Type 1 with a personal title needs only the email, and a company title adds name and tax
        // number. Type 3 needs all six company and bank fields, checked in order; the first empty
        // one gets focus and stops the submit.
        if (invoiceType == 1) {
            if ("1".equals(titleTypeStr)) {//公司
                if (TextUtils.isEmpty(companyNameStr)) {
                    et_invoice_company_name.requestFocus();
                    makeText("请填写单位名称");
                    return;
                }
                if (TextUtils.isEmpty(companyNumStr)) {
                    et_invoice_company_num.requestFocus();
                    makeText("请填写纳税人识别号");
                    return;
                }
            }
        } else {
            if (TextUtils.isEmpty(companyNameStr)) {
                et_invoice_company_name.requestFocus();
                makeText("请填写单位名称");
                return;
            }
            if (TextUtils.isEmpty(companyNumStr)) {
                et_invoice_company_num.requestFocus();
                makeText("请填写纳税人识别号");
                return;
            }
            if (TextUtils.isEmpty(companyAddressStr)) {
                et_invoice_zcdz.requestFocus();
                makeText("请填写注册地址");
                return;
            }
            if (TextUtils.isEmpty(companyTelStr)) {
                et_invoice_zcdh.requestFocus();
                makeText("请填写注册电话");
                return;
            }
            if (TextUtils.isEmpty(bankNameStr)) {
                et_invoice_khyh.requestFocus();
                makeText("请填写开户银行");
                return;
            }
            if (TextUtils.isEmpty(bankNumStr)) {
                et_invoice_yhzh.requestFocus();
                makeText("请填写银行账号");
                return;
            }
        }
        // The order must match InvoiceP.addInvoice: companyTelStr goes into dwdh and
        // companyAddressStr into dwdz. Fields in hidden sections are sent too, e.g. bank fields
        // typed before a switch back to type 1.
        invoiceP.addInvoice(invoiceType + "", titleTypeStr, mobileStr, emailStr, companyNameStr, companyNumStr, companyTelStr, companyAddressStr,
                bankNameStr, bankNumStr);
    }

    @Override
    public void addInvoiceSuc(String invoiceId) {
        makeText("添加成功");
        setResult(Activity.RESULT_OK, null);
        getActivity().finish();
    }
}
