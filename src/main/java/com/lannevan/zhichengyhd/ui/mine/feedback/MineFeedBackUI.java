/*
 * Feedback form with a content field capped at 100 characters and a live length label, a contact
 * field, and a submit button. Pressing submit passes the work to FeedBackP, which reads both
 * fields through FeedBackFace and calls submitSuccess to close the screen once the send succeeds.
 */
package com.lannevan.zhichengyhd.ui.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

public class MineFeedBackUI extends BaseUI implements FeedBackP.FeedBackFace {

    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.edt_num)
    TextView edt_num;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    private CharSequence temp;  //当前输入的文本
    private int editStart;   //光标开始位置
    private int editEnd;     //光标结束位置

    private FeedBackP feedBackP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的反馈");
    }

    @Override
    protected void prepareData() {
        feedBackP = new FeedBackP(MineFeedBackUI.this, getActivity());
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                // The label shows the length of the whole field after each edit, not the size of
                // the change.
                edt_num.setText(edt_content.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edt_content.getSelectionStart();
                editEnd = edt_content.getSelectionEnd();
                // Once the text passes 100 characters, the character just before the cursor is
                // removed and the text is set again with the cursor moved back by one. For
                // example, typing a 101st character at the end gives editStart 101. delete(100,
                // 101) leaves 100 characters, and the cursor ends at 100.
                if (temp.length() > 100) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    edt_content.setText(s);
                    edt_content.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_suggestion;
    }

    /**
     * This only triggers the presenter, which does all the checking and sending.
     */
    @OnClick(R.id.tv_submit)
    public void onclick() {
        feedBackP.AddFeefBack();
    }


    @Override
    public String getContent() {
        return edt_content.getText().toString();
    }

    @Override
    public String getPhone() {
        return edt_phone.getText().toString();
    }

    @Override
    public void submitSuccess() {
        finish();
    }
}
