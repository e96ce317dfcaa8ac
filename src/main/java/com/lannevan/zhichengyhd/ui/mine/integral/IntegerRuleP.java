/*
 * Loads the integral rule list from the network and passes it to the screen through
 * MineIntegerRuleFace. The constructor stores the callback and the activity that the progress
 * dialog and error messages use. get_integerrule shows a progress dialog, then closes it when the
 * response arrives. On success it hands over the list, and on failure it shows the server's error
 * text. Only the list form of success reaches the screen.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.IntegerRuleBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerRuleP extends PresenterBase{
    /**
     * The screen that receives the rules; it is set once in the constructor.
     */
    private MineIntegerRuleFace face;
    public IntegerRuleP(MineIntegerRuleFace face, FragmentActivity activity){
        this.face = face;
        setActivity(activity);
    }

    /***
     * 积分规则
     */
    public void get_integerrule() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_integerrule(new HttpBack<IntegerRuleBean>() {
            @Override
            public void onSuccess(ArrayList<IntegerRuleBean> result) {
                dismissProgressDialog();
                // The list is passed on as received, without filtering or sorting.
                face.setResult(result);

            }

            // The single-bean and string forms of success are ignored for this request.
            @Override
            public void onSuccess(IntegerRuleBean result) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int status, String error) {
                // Shows the error text; the screen is not told about the failure.
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    public interface  MineIntegerRuleFace{
        void setResult(ArrayList<IntegerRuleBean> result);
    }
}
