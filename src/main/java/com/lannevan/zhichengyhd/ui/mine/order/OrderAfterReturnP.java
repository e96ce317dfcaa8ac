/*
 * Submits an after-sale return in two stages. uploads checks the form values read through
 * OrderAfterReturnFace, uploads the selected image files and joins the returned values with
 * commas. getafterreturn then sends the return request with the order id, status, reason, joined
 * images and explanation, and calls ReturnSuccess on success. The progress dialog opened in
 * uploads is closed by whichever stage ends the chain, so the chain should be started from
 * uploads.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderAfterReturnP extends PresenterBase {
    private OrderAfterReturnFace face;
    private OrderAfterReturnP presenter;


    public OrderAfterReturnP(OrderAfterReturnFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface OrderAfterReturnFace {
        String getSkustatus();

        String getReason();

        String getImgs();

        String getExplain();

        String getOrderid();

        void ReturnSuccess();
    }

    /**
     * Takes the images as a parameter rather than from face.getImgs, and closes the dialog that
     * uploads opened.
     */
    public void getafterreturn(String imgs) {
        NetworkUtils.getNetworkUtils().get_afterreturn(face.getOrderid(), face.getSkustatus(), face.getReason(), imgs, face.getExplain(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.ReturnSuccess();

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });


    }

    /**
     * Checks run in the order status, reason, explanation. The first empty one shows its prompt
     * and returns before any dialog or request.
     */
    public void uploads(final ArrayList<String> mSelectPath) {  //多图上传

        if (TextUtils.isEmpty(face.getSkustatus())) {
            makeText("请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(face.getReason())) {
            makeText("请选择退款原因");
            return;
        }
        if (TextUtils.isEmpty(face.getExplain())) {
            makeText("请填写退款说明");
            return;
        }
        // The screen keeps a trailing empty entry in the list, so a size of 0 or 1 is treated as
        // no photo picked. One photo plus that entry gives a size of 2, which passes.
        if (mSelectPath.size() == 1 || mSelectPath.size() == 0) {
            makeText("请选择图片");
        } else {
            showProgressDialog();
            Map<String, File> map = new HashMap<>();
            // Keys follow list positions and empty entries are skipped. For example, [a, b, empty]
            // yields image0 and image1.
            for (int i = 0; i < mSelectPath.size(); i++) {
                if (!TextUtils.isEmpty(mSelectPath.get(i))) {
                    map.put("image" + i, new File(mSelectPath.get(i)));
                }
            }
            NetworkUtils.getNetworkUtils().uploads("", "1", (HashMap<String, File>) map, new HttpBack<String>() {
                @Override
                public void onSuccess(ArrayList<String> value) {

                    // Joins the values with commas, so [u1, u2] becomes u1,u2. An empty list gives
                    // an empty string, which is still submitted.
                    String imgs = "";
                    for (int i = 0; i < value.size(); i++) {
                        if (i == 0) {
                            imgs += value.get(i);
                        } else {
                            imgs += "," + value.get(i);
                        }
                    }
                    getafterreturn(imgs);


                }

                @Override
                public void onSuccess(String data) {

                }

                // An upload failure ends the chain here, so no return request is sent.
                @Override
                public void onFailure(int code, String msg) {
                    dismissProgressDialog();
                    makeText(msg);
                }
            });
        }
    }


}
