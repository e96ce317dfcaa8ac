/*
 * Presenter for rating an order and uploading its photos. Both submit methods read every value
 * from the face when the call starts. get_addcomment sends the shop rating, content, selected
 * comment ids and display choice. get_addordercomment sends those values and also the clerk id,
 * stars and content. uploads sends the chosen image files and, on success, gives the face both the
 * list of strings returned by the server and the same items joined by commas. Each request shows a
 * progress dialog and dismisses it in its callback, and a failure shows the server message without
 * telling the face.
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

public class OrderEvaluateP extends PresenterBase {
    private OrderEvaluateP presenter;
    private OrderEvaluateFace face;// 界面接口


    /**
     * 构造方法，初始化接口、上下文
     *
     * @param face      界面
     * @param activity 上下文
     */
    public OrderEvaluateP(OrderEvaluateFace face,FragmentActivity activity) {
        this.face = face;
        // setActivity supplies the activity that the inherited showProgressDialog and makeText
        // use.
        setActivity(activity);
    }

    public void get_addcomment(){
        showProgressDialog();
        // The face values are read once when the call starts, so changes made in the UI while the
        // request is running are not sent.
        NetworkUtils.getNetworkUtils().get_addcomment(face.getOrderid(),face.getShopid(),face.getCommentstr(),
                face.getShopstar(),face.getShopcontent(),face.getShowname(),new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String result) {
                        // Success is called before the dialog is dismissed, unlike the
                        // order-action presenter, which dismisses first.
                        face.Success();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        makeText(message);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onSuccess(ArrayList<Object> arrayList) {

                    }
                });
    }

    /**
     * 店员评论
     */
    public void get_addordercomment(){
        showProgressDialog();
        // Same flow as get_addcomment, with the clerk id, stars and content placed between the
        // shop content and the display choice.
        NetworkUtils.getNetworkUtils().get_addordercomment(face.getOrderid(),face.getShopid(),face.getCommentstr(),
                face.getShopstar(),face.getShopcontent(),face.getClerkid(),face.getClerkstar(),face.getClerkcontent(),
                face.getShowname(),new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String result) {
                        face.Success();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        makeText(message);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onSuccess(ArrayList<Object> arrayList) {

                    }
                });
    }


    /**
     * 上传图片
     *
     * @param arrayList
     */
    public void uploads(ArrayList<String> arrayList) {
        showProgressDialog();
        // Each key keeps the path's index in the list, so skipped entries leave gaps: ["a", "",
        // "b"] gives keys image0 and image2.
        Map<String, Object> temp = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Null and empty paths are skipped, and an all-empty list still sends the request with
            // an empty map.
            if (!TextUtils.isEmpty(arrayList.get(i))) {
                // new File only wraps the path string, and whether the file exists is not checked
                // here.
                temp.put("image" + i, new File(arrayList.get(i)));
            }
        }
        // The first two arguments are fixed at "" and "1" for every upload, and the map is passed
        // as a raw HashMap.
        NetworkUtils.getNetworkUtils().uploads("", "1", (HashMap) temp, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                // Joins the returned items with commas: ["x","y","z"] gives "x,y,z", and an empty
                // list gives "".
                String str="";
                for (int i=0;i< arrayList.size();i++){
                    if(i==0)
                        str+=arrayList.get(i);
                    else
                        str=str+","+ arrayList.get(i);
                }
                dismissProgressDialog();
                // The list and the joined string passed to setImages hold the same items.
                face.setImages(arrayList,str);
            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int code, String message) {
                // Only a message is shown on failure, so the screen keeps whatever images it held
                // before.
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Implemented by the evaluation screen; every getter returns a string and is read when a
     * submit request starts.
     */
    public interface OrderEvaluateFace {
        //评论分店的id
        public String getShopid();
        //评论的分店内容
        public String getShopcontent();
        //评论店员的id
        public String getClerkid();
        //评论店员的内容
        public String getClerkcontent();
        //获取评论订单的id
        public String getOrderid();
        //获取匿名显示
        public String getShowname();
        //获取选择评论的id
        public String getCommentstr();
        //店铺星星
        public String getShopstar();
        //店员星星
        public String getClerkstar();
        //设置图片地址
        public void setImages(ArrayList<String> arrayList, String imgs);

        /***
         * 评论提交成功
         */
         void Success();
    }


}
