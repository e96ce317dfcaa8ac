/*
 * Checks a feedback message and a contact (a phone number or an email) and sends them to the
 * server. AddFeefBack reads both texts through FeedBackFace, and at the first failed check it
 * shows a message and stops. Otherwise it posts both texts. Only the string reply counts as
 * success, and it tells the screen to close.
 */
package com.lannevan.zhichengyhd.ui.mine.feedback;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.ui.mine.footprint.FootprintP;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

public class FeedBackP extends PresenterBase {
    private FeedBackFace face;
    private FootprintP presenter;

    public FeedBackP(FeedBackFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The checks run in order: content is not empty, contact is not empty, then the contact must
     * pass either the mobile check or the email check. For example, if both fields are empty, only
     * the content message is shown.
     */
    public void AddFeefBack() {
        if (TextUtils.isEmpty(face.getContent())) {
            makeText("请输入您的反馈意见");
            return;
        }
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("手机或邮箱不能为空");
            return;
        } else {
            boolean mobile = RegexUtils.checkMobile(face.getPhone());
            boolean email = Constans.isEmail(face.getPhone());
            if (!mobile && !email) {
                makeText("请输入正确的手机或邮箱");
                return;
            }
        }
        showProgressDialog();
        // The progress dialog opened just above is closed in both the string-success and failure
        // callbacks.
        NetworkUtils.getNetworkUtils().get_addFeedBack(face.getContent(), face.getPhone(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {
            }

            @Override
            public void onSuccess(Object object) {

            }

            // Success closes the screen through submitSuccess. Failure only shows the server's
            // message and leaves the input in place.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.submitSuccess();
            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public interface FeedBackFace {
        String getContent();

        String getPhone();

        void submitSuccess();
    }
}
