/*
 * Edits one profile text value and returns it to the caller. The intent supplies the current
 * content and an int type that picks the title, the hint and the empty-field message. save sends
 * the trimmed text back as the "content" extra with RESULT_OK.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

public class MinePersonInfoEditUI extends BaseUI{
    @BindView(R.id.et_info_edit_content)
    EditText et_info_edit_content;

    /**
     * Going by the titles set below: 1 is nickname, 2 email, 3 occupation, 4 phone number and 5
     * name. Any other value, including the default 0, leaves the title and hint unset.
     */
    private int type;

    @Override
    protected void setControlBasis() {
        // Prefills the field only when the caller passed non-empty content.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))){
            et_info_edit_content.setText(getIntent().getStringExtra("content"));
        }

        type = getIntent().getIntExtra("type", 0);
        if (type==1){
            setTitle("修改昵称");
            et_info_edit_content.setHint("请输入您的昵称");
        }else if (type==2){
            setTitle("修改邮箱");
            et_info_edit_content.setHint("请输入您的邮箱");
        }else if (type==4){
            setTitle("修改手机号");
            et_info_edit_content.setHint("请输入您的手机号码");
        }else if (type==3){
            setTitle("修改职业");
            et_info_edit_content.setHint("请输入您的职业");
        }else if (type==5){
            setTitle("修改姓名");
            et_info_edit_content.setHint("请输入您的姓名");
        }

        rightVisible("保存");
    }

    @Override
    protected void back() {
        finish();
    }

    @OnClick(R.id.ll_right)
    void save(){
        String content = et_info_edit_content.getText().toString().trim();
        // Empty input never returns a result. For an unknown type, save returns without showing
        // any message.
        if (TextUtils.isEmpty(content)){
            if (type==1){
                makeText("昵称不能为空");
            }else if (type==2){
                makeText("邮箱不能为空");
            }else if (type==3){
                makeText("职业不能为空");
            }else if (type==4){
                makeText("手机号不能为空");
            }else if (type==5){
                makeText("姓名不能为空");
            }
            return;
        }
        // Only the email type is format-checked; every other type accepts any non-empty text.
        if (type==2 && !Constans.isEmail(content)){
            makeText("邮箱格式不正确！");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_mine_personinfo_edit;
    }

    @Override
    protected void prepareData() {

    }
}
