/*
 * Drives the shopping cart screen. Each public method sends one request through the NetworkUtils
 * singleton and reports the outcome to the ShopCarFace given at construction. Every request except
 * getCount shows the progress dialog first, and on failure it dismisses the dialog and shows the
 * server message through makeText. Calls that change the cart do not pass their result to the
 * face. On success they call getCartList, so the face learns the new state from a fresh
 * ShopCartBean via setResult. Of the three onSuccess overloads in each HttpBack, only those with
 * bodies have any effect.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.FullFreightBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class ShopCarP extends PresenterBase {
    private ShopCarP presenter;
    /**
     * Receives every result. getCartList also reads the shop id from it at each call, so a changed
     * id takes effect on the next refresh.
     */
    private ShopCarFace face;

    /**
     * The activity is handed to PresenterBase through setActivity here, before any request method
     * can be called.
     */
    public ShopCarP(ShopCarFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Fetches the cart of the face's current shop. Only a single ShopCartBean response reaches the
     * face, through setResult; String and list responses just close the dialog. The cart-changing
     * methods below reload through this method on success.
     */
    public void getCartList() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getCartList(face.getShopId(), new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopCartBean data) {
                dismissProgressDialog();
                face.setResult(data);
            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    /**
     * Loads the freight settings. Only the FullFreightBean response is passed on, through
     * setFreight; the String and list overloads have empty bodies.
     */
    public void getconfigset() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getconfigset(new HttpBack<FullFreightBean>() {
            @Override
            public void onSuccess(FullFreightBean data) {
                dismissProgressDialog();
                face.setFreight(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<FullFreightBean> data) {

            }
        });
    }
    /**
     * Sends the new quantity for one cart item, with both values passed through unchanged as
     * strings. On a String response it reloads the whole cart instead of patching local state, so
     * the totals shown afterwards come from the server.
     */
    public void changeCount(String cartSpId, String num) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().changeCount(cartSpId, num, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ShopCartBean data) {
            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    /**
     * Deletes several cart items, with cartIds passed unchanged as one string. Both String and
     * ShopCartBean responses reload the cart, but only the String response also calls
     * deleteSuccess.
     */
    public void deleCartSpuList(String cartIds) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().deleCartSpuList(cartIds, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // deleteSuccess fires first. The refreshed cart arrives later through setResult,
                // once the request made by getCartList returns.
                face.deleteSuccess();
                getCartList();
            }

            @Override
            public void onSuccess(ShopCartBean data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    /**
     * Deletes a single item. Unlike deleCartSpuList it never calls deleteSuccess, so the face sees
     * the change only through the reloaded cart.
     */
    public void deleCartSpu(String cartSpuId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().deleCartSpu(cartSpuId, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ShopCartBean data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    /**
     * Sets the selected state of one cart item to flag and reloads the cart on a String response,
     * so the face gets the server's view of the selection.
     */
    public void selCart(String cartSpId, String flag) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().selCart(cartSpId, flag, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ShopCartBean data) {

            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Works like selCart, but for several items named in one cartIds string.
     */
    public void selCartList(String cartIds, String flag) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().selCartList(cartIds, flag, new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                getCartList();
            }

            @Override
            public void onSuccess(ShopCartBean data) {

            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }


    /**
     * Fetches the cart item count without a progress dialog and ignores any failure, so this call
     * never interrupts the screen. The raw String response goes to setShopCount unparsed.
     */
    public void getCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                face.setShopCount(data);
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Four callbacks receive results, and getShopId supplies the one input this presenter reads
     * from the screen.
     */
    public interface ShopCarFace {
        void setResult(ShopCartBean bean);
        void setShopCount(String data);
        void setFreight(FullFreightBean data);
        void deleteSuccess();
        String getShopId();
    }
}
