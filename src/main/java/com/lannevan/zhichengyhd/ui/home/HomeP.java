/*
 * Presenter for the home screen. Each public method shows the progress dialog, sends one
 * NetworkUtils request with parameters read from the HomeFace view, and in the HttpBack callback
 * dismisses the dialog and passes the result to the matching HomeFace setter. HttpBack has
 * separate callbacks for a single bean, a list and a plain string, and each request updates the
 * view only from the one that fits the shape of its answer. On failure the server message goes
 * through makeText and the dialog is dismissed. None of the requests depends on another's result,
 * so they can be issued in any order.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.beans.HomeThemeBean;
import com.lannevan.zhichengyhd.beans.NoticeBean;
import com.lannevan.zhichengyhd.beans.ShopBean;
import com.lannevan.zhichengyhd.beans.UpdataVersionBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class HomeP extends PresenterBase {
    private HomeP presenter;
    /**
     * View that supplies request parameters through its getters and receives every result. It is
     * set once in the constructor and read again inside each callback when the response arrives.
     */
    private HomeFace face;

    /**
     * The activity is handed to PresenterBase through setActivity. The view is kept for every
     * later request and callback.
     */
    public HomeP(HomeFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Longitude and latitude are passed as strings in that order. The answer arrives as a single
     * ShopBean that goes to setShop, and the list and string callbacks do nothing for this
     * request.
     */
    public void getzuijinshop(String lng, String lat) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getzuijinshop(lng, lat, new HttpBack<ShopBean>() {
            @Override
            public void onSuccess(ShopBean t) {
                dismissProgressDialog();
                face.setShop(t);
            }

            @Override
            public void onSuccess(ArrayList<ShopBean> list) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    /**
     * 首页轮播图
     */
    public void queryadvert() {
        showProgressDialog();
        // Keyed by the view's page mark and current shop id. The answer is a list passed whole to
        // setBanner, even when it is empty.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(), face.getShopId(), new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> list) {
                dismissProgressDialog();
                face.setBanner(list);
            }

            @Override
            public void onSuccess(BannerBean t) {
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    /**
     * 首页弹窗
     */
    public void alertadvert() {
        showProgressDialog();
        // Every success shape dismisses the dialog, but only a single BannerChildBean reaches the
        // view through alertAdvert. A string or list answer shows nothing.
        NetworkUtils.getNetworkUtils().alertadvert(face.getShopId(), new HttpBack<BannerChildBean>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BannerChildBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BannerChildBean t) {
                dismissProgressDialog();
                face.alertAdvert(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 获取sku
     *
     * @param type 4 限时秒杀 8 新品推荐
     */
    public void getIndexActivity(final String type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getIndexActivity(face.getShopId(), type, new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(ArrayList<GoodThemeBean> list) {

            }

            @Override
            public void onSuccess(GoodThemeBean t) {
                dismissProgressDialog();
                // The type picks the slot. "4" goes to setLimitGood, "8" goes to setNewsGood, and
                // any other value, null included, falls through to setFreeGood. Calling equals on
                // the literal keeps a null type from throwing.
                if ("4".equals(type)) {
                    face.setLimitGood(t);
                } else if ("8".equals(type)) {
                    face.setNewsGood(t);
                } else {
                    face.setFreeGood(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void getIndexTopicSku(final String mark) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getIndexTopicSku(face.getShopId(), mark, new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(ArrayList<GoodThemeBean> list) {
                // the topics of the mark come as a list (the same answer getThemeTopicSku reads)
                if (list.isEmpty()) dismissProgressDialog(); else onSuccess(list.get(0));
            }

            @Override
            public void onSuccess(GoodThemeBean t) {
                dismissProgressDialog();
                // "0", "1" and "2" pick the share, special and fruits slots. Any other mark, such
                // as "3", lands in setVegetablesGood.
                if ("0".equals(mark)) {
                    face.setShareGood(t);
                } else if ("1".equals(mark)) {
                    face.setSpecialGood(t);
                } else if ("2".equals(mark)) {
                    face.setFruitsGood(t);
                } else {
                    face.setVegetablesGood(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void getThemeTopicSku(final String mark) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getThemeTopicSku(face.getShopId(), mark, new HttpBack<HomeThemeBean>() {
            @Override
            public void onSuccess(ArrayList<HomeThemeBean> list) {
                dismissProgressDialog();
                // Uses the same mark values as getIndexTopicSku, but fills theme list slots, and
                // "0" goes to the limit slot here rather than the share slot. The full list, even
                // if empty, goes to the view.
                if ("0".equals(mark)) {
                    face.setThemeLimitGood(list);
                } else if ("1".equals(mark)) {
                    face.setThemeSpecialGood(list);
                } else if ("2".equals(mark)) {
                    face.setThemeFruitsGood(list);
                } else {
                    face.setThemeVegetablesGood(list);
                }
            }

            // A single-bean answer only closes the dialog, and nothing reaches the view.
            @Override
            public void onSuccess(HomeThemeBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void getlikeTopic() {
        showProgressDialog();
        // The page is read once into a final local, so the callback chooses replace or append by
        // the page that was requested, not by whatever the view's pager holds when the answer
        // arrives.
        final int pager = face.getPager();
        // The page number goes out as a string, and the size comes from the view already as a
        // string.
        NetworkUtils.getNetworkUtils().getlikeTopic(face.getShopId(), pager + "", face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                // The page sent with the request decides: page 1 replaces the list and any later
                // page appends.
                if (pager == 1) {
                    face.setGuessGood(list);
                } else {
                    face.addGuessGood(list);
                }
            }

            @Override
            public void onSuccess(GoodBean t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                // The presenter never changes the page itself. Rolling it back, if needed, is left
                // to the view's loadFail.
                face.loadFail();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    /**
     * 获取优惠券
     */
    public void getxrcoupon() {
        showProgressDialog();
        // Needs no view parameters, and the full coupon list goes to setCoupon.
        NetworkUtils.getNetworkUtils().getxrcoupon(new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(ArrayList<CouponBean> list) {
                dismissProgressDialog();
                face.setCoupon(list);
            }

            @Override
            public void onSuccess(CouponBean t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void getNotelist() {
        showProgressDialog();
        // The notice list goes to setNotice. A single-bean answer only closes the dialog.
        NetworkUtils.getNetworkUtils().getNotelist(new HttpBack<NoticeBean>() {
            @Override
            public void onSuccess(ArrayList<NoticeBean> list) {
                dismissProgressDialog();
                face.setNotice(list);
            }

            @Override
            public void onSuccess(NoticeBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    /**
     * 消息数量
     */
    public void getMessageCount() {
        showProgressDialog();

        // The count arrives as a plain string and is passed to getmsgcount unchanged. The Object
        // and list callbacks never update the view.
        NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object t) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.getmsgcount(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public void classList() {
        showProgressDialog();
        // Requested with an empty string argument, and the category list goes to setCategory.
        NetworkUtils.getNetworkUtils().classList("", new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryBean> list) {
                dismissProgressDialog();
                face.setCategory(list);
            }

            @Override
            public void onSuccess(CategoryBean t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void getLikeimg() {
        showProgressDialog();
        // The image arrives as a plain string passed to setGuessImg. An Object answer only closes
        // the dialog.
        NetworkUtils.getNetworkUtils().getlikeimg(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.setGuessImg(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public void getUpdateversion(){
        showProgressDialog();
        // Version data arrives as a single UpdataVersionBean handed to setUpdataVersionBean.
        NetworkUtils.getNetworkUtils().getUpdateversion(new HttpBack<UpdataVersionBean>() {
            @Override
            public void onSuccess(UpdataVersionBean t) {
                dismissProgressDialog();
                face.setUpdataVersionBean(t);
            }

            @Override
            public void onSuccess(ArrayList<UpdataVersionBean> list) {

            }

            @Override
            public void onSuccess(String message) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * View contract for HomeP. Getters supply request parameters. Setters are called only on
     * success; loadFail when the guess list fails.
     */
    public interface HomeFace {

        void setBanner(ArrayList<BannerBean> bannerBeans);

        /**
         * Read only by queryadvert.
         */
        String getPagemark();

        /**
         * Read by queryadvert, alertadvert, getIndexActivity, getIndexTopicSku, getThemeTopicSku
         * and getlikeTopic, each time one of them starts a request.
         */
        String getShopId();

        void setShop(ShopBean shopBean);

        void alertAdvert(BannerChildBean bannerChildBean);

        void setLimitGood(GoodThemeBean goodThemeBean);

        void setFreeGood(GoodThemeBean goodThemeBean);

        void setNewsGood(GoodThemeBean goodThemeBean);

        void setShareGood(GoodThemeBean goodThemeBean);

        void setSpecialGood(GoodThemeBean goodThemeBean);

        void setFruitsGood(GoodThemeBean goodThemeBean);

        void setVegetablesGood(GoodThemeBean goodThemeBean);

        void setThemeLimitGood(ArrayList<HomeThemeBean> goodBeanArrayList);

        void setThemeSpecialGood(ArrayList<HomeThemeBean> goodBeanArrayList);

        void setThemeFruitsGood(ArrayList<HomeThemeBean> goodBeanArrayList);

        void setThemeVegetablesGood(ArrayList<HomeThemeBean> goodBeanArrayList);

        void setGuessGood(ArrayList<GoodBean> goodBeanArrayList);

        void addGuessGood(ArrayList<GoodBean> goodBeanArrayList);

        String getSize();

        /**
         * Read only by getlikeTopic. A value of 1 means replace through setGuessGood, and any
         * other value means append through addGuessGood.
         */
        int getPager();

        void setCoupon(ArrayList<CouponBean> couponBeanArrayList);

        void setNotice(ArrayList<NoticeBean> noticeBeanArrayList);

        /**
         * A callback that receives the message count string from getMessageCount, not a getter.
         */
        void getmsgcount(String t);

        void setCategory(ArrayList<CategoryBean> categoryBeanArrayList);

        void setGuessImg(String imgurl);

        void setUpdataVersionBean(UpdataVersionBean updataVersionBean);

        void loadFail();
    }
}
