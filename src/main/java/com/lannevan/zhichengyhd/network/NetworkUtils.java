/*
 * Wraps the app's backend endpoints, one method each: every method builds a string parameter map,
 * sends it asynchronously and reports the reply to a typed HttpBack callback. A request address is
 * the host string resource joined to an endpoint path resource by getUrl. Most maps start from
 * getReqParams, which adds the stored login token when there is one plus ch=1, and method-specific
 * fields are then put on top. Requests go out through the shared m.getInstance().getNetUtils()
 * client as POST, GET or multipart upload; on success the raw body is parsed into BaseBean and
 * handed with a target class and httpBack to JsonFormatUtils, while failures pass their code and
 * message straight to httpBack. The login and register methods write the returned token into the
 * application object so later maps carry it, and setApplication must run on the singleton before
 * any request because URL building and the base map both read that application.
 */
package com.lannevan.zhichengyhd.network;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.risenb.expand.m;
import com.risenb.expand.network.builder.GetBuilder;
import com.risenb.expand.network.builder.PostBuilder;
import com.risenb.expand.network.builder.UploadBuilder;
import com.risenb.expand.network.response.RawResponseHandler;
import com.risenb.expand.utils.Log;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.AddrLocationBean;
import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.beans.AliPayBean;
import com.lannevan.zhichengyhd.beans.AllAddressBean;
import com.lannevan.zhichengyhd.beans.ArriverBean;
import com.lannevan.zhichengyhd.beans.BalanceRecordBean;
import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.BaseBean;
import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.beans.BindInfoBean;
import com.lannevan.zhichengyhd.beans.BrowseHistoryBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.beans.ClassGoodBean;
import com.lannevan.zhichengyhd.beans.ClerkInfoBean;
import com.lannevan.zhichengyhd.beans.ClerkInfoListBean;
import com.lannevan.zhichengyhd.beans.CollectionBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.DoorShopBean;
import com.lannevan.zhichengyhd.beans.FreeEatBean;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.beans.FullFreightBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.beans.GoodsEvaluteBean;
import com.lannevan.zhichengyhd.beans.GuideImgBean;
import com.lannevan.zhichengyhd.beans.HomeThemeBean;
import com.lannevan.zhichengyhd.beans.IntegerMingXiBean;
import com.lannevan.zhichengyhd.beans.IntegerRuleBean;
import com.lannevan.zhichengyhd.beans.IntegerShopBean;
import com.lannevan.zhichengyhd.beans.IntegralExchangeListBean;
import com.lannevan.zhichengyhd.beans.IntimateServiceBean;
import com.lannevan.zhichengyhd.beans.KeyBean;
import com.lannevan.zhichengyhd.beans.MessageBean;
import com.lannevan.zhichengyhd.beans.MessageDetialBean;
import com.lannevan.zhichengyhd.beans.MineEvaluteBean;
import com.lannevan.zhichengyhd.beans.NoticeBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.beans.OrderIntegralDetails;
import com.lannevan.zhichengyhd.beans.OrderListBean;
import com.lannevan.zhichengyhd.beans.PaySuccessBean;
import com.lannevan.zhichengyhd.beans.ProbynumBean;
import com.lannevan.zhichengyhd.beans.ReplayResultBean;
import com.lannevan.zhichengyhd.beans.ShopBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.beans.SignBean;
import com.lannevan.zhichengyhd.beans.TryEatBean;
import com.lannevan.zhichengyhd.beans.UpdataVersionBean;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.beans.WeChatBean;
import com.lannevan.zhichengyhd.beans.WinnerBean;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.DataUtil;
import com.lannevan.zhichengyhd.utils.JsonFormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 网络请求管理类
 *
 */
public class NetworkUtils {
    /**
     * Lazily created shared instance. Nothing in this class resets it, so the application
     * reference stored on it stays in effect for every later caller of getNetworkUtils.
     */
    private static NetworkUtils networkUtils;

    /**
     * 获取本类实例
     * @return 实例
     */
    public static NetworkUtils getNetworkUtils() {
        // Only the first call constructs the object and later calls return that same one. This is
        // why setApplication needs to be called once on this instance and is then seen by all
        // request methods.
        if (null == networkUtils) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }

    /**
     * Read by getUrl, getReqParams and the token-handling methods. Until setApplication has run it
     * is null, and any request method throws NullPointerException while it builds its URL.
     */
    protected MyApplication application;

    /**
     * 统一处理接口调用错误
     *
     * @param msg
     * @return
     */
    String getMsg(String msg) {
        // Lower-cases the message before searching, so 'SocketTimeoutException' also matches
        // 'timeout'. For example, 'connect timeout after 10s' becomes the timeout notice. The
        // timeout test runs first, so a message that names both a timeout and an unknown host gets
        // the timeout notice. A null msg throws on toLowerCase.
        if (msg.toLowerCase().indexOf("timeout") != -1) {
            return "网络连接超时！";
        } else if (msg.toLowerCase().indexOf("UnknownHostException".toLowerCase()) != -1) {
            return "网络连接不可用！";
        }
        // Anything that matches neither pattern, including an empty string, is returned unchanged.
        return msg;
    }

    /**
     * 初始化MyApplication
     *
     * @param application
     */
    public void setApplication(MyApplication application) {
        // Stores the application used for string resources, the in-memory token and persistence.
        // Calling it again replaces the reference for every request built afterwards.
        this.application = application;
    }

    /**
     * 根据资源id获取URL接口地址
     */
    public String getUrl(int resId) {
        // The host comes first and the endpoint path is appended with no separator. For a host
        // 'H/' and a path 'api/x' the result is 'H/api/x', so the slash has to live in one of the
        // two resource strings. An unknown resource id makes getString throw.
        return application.getResources().getString(R.string.service_host_address).concat(application.getString(resId));
    }

    /**
     * 最近去过的shop
     */
    public void getzuijinshop(String longitude, String latitude, final HttpBack<ShopBean> httpBack) {
        // Resolves the full address from the endpoint resource. Nearly every request method below
        // starts the same way, except get_location and the two upload methods.
        String url = getUrl(R.string.getzuijinshop);
        // Starts from the shared base map, so the token (when logged in) and ch are already
        // present. The coordinates are then added exactly as the caller formatted them; nothing
        // here parses or rounds them.
        Map<String, String> params = getReqParams();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                // The raw body is first parsed into the common envelope. The typed payload is
                // produced later: JsonFormatUtils receives ShopBean.class and httpBack, and it is
                // the only place this success path reaches the caller.
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // A new formatter is created for each reply, so no state carries over between
                // responses.
                new JsonFormatUtils().format(baseBean, httpBack, ShopBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                // Transport-level failures skip the envelope and reach the caller with the
                // handler's code and message as they are. getMsg is not applied on this path.
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 公共请求参数，已登录时附带token
     */
    private HashMap<String, String> getReqParams() {
        // A new map is made on each call, so fields put by one request never appear in another,
        // even though every request method asks for a base map.
        Map<String, String> params = new HashMap<>();
        // The token is added only when getC returns non-empty text. A logged-out request carries
        // no token key at all rather than an empty one; several methods below put it again
        // unconditionally.
        if (!TextUtils.isEmpty(application.getC())) {
            params.put("token", application.getC());
        }
        // Channel marker sent with every map built here. Methods that put ch again simply
        // overwrite it with the same value '1'.
        params.put("ch", "1");
        // The object is a HashMap, so this cast cannot fail. Callers may hold the result either as
        // Map or as HashMap, and both forms occur below.
        return (HashMap<String, String>) params;
    }

    /**
     * Sends only the base parameters, so the server sees just the token (when logged in) and ch.
     * The payload is mapped to CouponBean.
     */
    public void getxrcoupon(final HttpBack<CouponBean> httpBack) {
        String url = getUrl(R.string.getxrcoupon);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CouponBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }

    /**
     * 首页的banner
     */
    public void queryadvert(String pagemark, String shopid, final HttpBack<BannerBean> httpBack) {
        // Same endpoint as queryadverttype; this variant sends no classid.
        String url = getUrl(R.string.queryadvert);
        Map<String, String> params = getReqParams();
        // pagemark and shopid go in unchecked. A null argument becomes a null map value rather
        // than a missing key.
        params.put("pagemark", pagemark);
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // The advertisement list is read as BannerBean, the same class queryadverttype
                // uses, so one adapter can display either reply.
                new JsonFormatUtils().format(baseBean, httpBack, BannerBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页的banner弹框
     */
    public void alertadvert(String shopid, final HttpBack<BannerChildBean> httpBack) {
        // Fetches the pop-up advertisement for one shop by shopid only. The payload is mapped to
        // BannerChildBean rather than BannerBean, so it is read as a single entry type.
        String url = getUrl(R.string.alertadvert);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BannerChildBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 感兴趣与种草
     */
    public void queryadverttype(String pagemark, String shopid, String classid, final HttpBack<BannerBean> httpBack) {
        // Reuses the queryadvert endpoint with the same pagemark and shopid. Only the extra
        // classid field sets this call apart from queryadvert.
        String url = getUrl(R.string.queryadvert);
        Map<String, String> params = getReqParams();
        params.put("pagemark", pagemark);
        params.put("shopid", shopid);
        params.put("classid", classid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BannerBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 免费试吃
     */
    public void getScActivity(String shopid, final HttpBack<FreeEatBean> httpBack) {
        // Requests the free-trial activity for one shop and maps the payload to FreeEatBean.
        String url = getUrl(R.string.getScActivity);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, FreeEatBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 报名
     */
    public void signUp(String activityid, String agoodid, final HttpBack<Object> httpBack) {
        // Both ids go to the server as given. The reply is mapped to Object, so the caller
        // receives the untyped JSON value instead of a bean.
        String url = getUrl(R.string.signUp);
        Map<String, String> params = getReqParams();
        params.put("activityid", activityid);
        params.put("agoodid", agoodid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 限时秒杀
     */
    public void getXPActivity(String shopid, String type, final HttpBack<GoodThemeBean> httpBack) {
        // Uses the GET builder instead of POST. The same kind of base map, plus shopid and type,
        // is handed to it.
        String url = getUrl(R.string.getXPActivity);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("type", type);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // The timed-sale data is read as GoodThemeBean, the same class getIndexActivity
                // and getIndexTopicSku use.
                new JsonFormatUtils().format(baseBean, httpBack, GoodThemeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页话题
     */
    public void getIndexActivity(String shopid, String type, final HttpBack<GoodThemeBean> httpBack) {
        // Same parameters, HTTP method and target class as getXPActivity; only the endpoint
        // resource differs.
        String url = getUrl(R.string.getIndexActivity);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("type", type);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodThemeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 话题商品列表
     */
    public void getMoreTopicSku(String shopid, String mark, String topicid, final HttpBack<ClassGoodBean> httpBack) {
        // Shares its endpoint and fields with getMoreTopicSku2. The two differ only in the target
        // class, ClassGoodBean here and GoodThemeBean there, so choose by the shape the calling
        // screen needs.
        String url = getUrl(R.string.getMoreTopicSku);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("mark", mark);
        params.put("topicid", topicid);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ClassGoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 话题商品列表
     */
    public void getMoreTopicSku2(String shopid, String mark, String topicid, final HttpBack<GoodThemeBean> httpBack) {
        // Same request as getMoreTopicSku, sent over GET with shopid, mark and topicid; the
        // payload is read as GoodThemeBean.
        String url = getUrl(R.string.getMoreTopicSku);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("mark", mark);
        params.put("topicid", topicid);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodThemeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 主题特卖商品
     */
    public void gettopicsku(String shopid, String mark, final HttpBack<GoodBean> httpBack) {
        // Fetches themed sale goods by shopid and mark over GET and maps them to GoodBean, the
        // same class the search and list methods return.
        String url = getUrl(R.string.gettopicsku);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("mark", mark);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页图片列表
     */
    public void getIndexTopicSku(String shopid, String mark, final HttpBack<GoodThemeBean> httpBack) {
        // Shares its endpoint and fields with getThemeTopicSku. This one maps the payload to
        // GoodThemeBean.
        String url = getUrl(R.string.getIndexTopicSku);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("mark", mark);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodThemeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页精选主题
     */
    public void getThemeTopicSku(String shopid, String mark, final HttpBack<HomeThemeBean> httpBack) {
        // Sends the getIndexTopicSku endpoint the same shopid and mark as getIndexTopicSku, but
        // reads the payload as HomeThemeBean. The same server reply is therefore available under
        // two client shapes.
        String url = getUrl(R.string.getIndexTopicSku);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("mark", mark);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, HomeThemeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 最新公告
     */
    public void getNotelist(final HttpBack<NoticeBean> httpBack) {
        // No paging fields are sent. getquerySlist is the paged alternative, on a different
        // endpoint but with the same NoticeBean result.
        String url = getUrl(R.string.getNotelist);
        HashMap<String, String> params = getReqParams();
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, NoticeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 最新公告--分页
     */
    public void getquerySlist(String pageindex, String pagesize, final HttpBack<NoticeBean> httpBack) {
        // Paging values are strings chosen by the caller, for example pageindex '1' and pagesize
        // '10'. Nothing here checks that they are numeric or positive.
        String url = getUrl(R.string.querySlist);
        Map<String, String> params = getReqParams();
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, NoticeBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 消息未读数量
     */
    public void getMessageCount(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.getMessageCount);
        Map<String, String> params = getReqParams();
        // recetype is fixed at '0' for this unread-count query, and callers cannot change it. The
        // count arrives as an untyped Object.
        params.put("recetype", "0");
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 发现好货
     */
    public void getlikeTopic(String shopid, String page, String size, final HttpBack<GoodBean> httpBack) {
        // Pages through goods with the keys page and size. Other list methods use index and size
        // instead, so the key names must match what each endpoint expects.
        String url = getUrl(R.string.getlikeTopic);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("page", page);
        params.put("size", size);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询所有附近shop
     */
    public void getnearshop(String longitude, String latitude, final HttpBack<ShopBean> httpBack) {
        // Same coordinates as getzuijinshop, but sent to a different endpoint with GET. Both map
        // the reply to ShopBean.
        String url = getUrl(R.string.getnearshop);
        Map<String, String> params = getReqParams();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 热销好货
     */
    public void getlikeimg(final HttpBack<Object> httpBack) {
        // Sends only the base map over GET and returns the payload as an untyped Object.
        String url = getUrl(R.string.getlikeimg);
        HashMap<String, String> params = getReqParams();
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页搜索的关键字
     */
    public void getsearchkeys(final HttpBack<KeyBean> httpBack) {
        // Base map only, over GET. The keywords come back mapped to KeyBean.
        String url = getUrl(R.string.getsearchkeys);
        HashMap<String, String> params = getReqParams();
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, KeyBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 热销商品搜索
     */
    public void gethotpro(String shopid, final HttpBack<KeyBean> httpBack) {
        // Same target class as getsearchkeys, but scoped to one shop by shopid.
        String url = getUrl(R.string.gethotpro);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, KeyBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 商品搜索
     */
    public void checkgoodsName(String shopid, String goodsName, String index, String size, final HttpBack<GoodBean> httpBack) {
        // goodsName carries the search text, and paging uses index and size, all strings supplied
        // by the caller. An empty goodsName is still sent as an empty value.
        String url = getUrl(R.string.checkgoodsName);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        params.put("goodsName", goodsName);
        params.put("index", index);
        params.put("size", size);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 消息列表
     */
    public void queryMessages(String page, String size, final HttpBack<MessageBean> httpBack) {
        // Pages messages with page and size over GET. The reply maps to MessageBean.
        String url = getUrl(R.string.queryMessages);
        Map<String, String> params = getReqParams();
        params.put("page", page);
        params.put("size", size);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, MessageBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 消息内部详情
     */
    public void queryMessagesById(String id, final HttpBack<MessageDetialBean> httpBack) {
        // Looks up one message by id over GET and maps it to MessageDetialBean.
        String url = getUrl(R.string.queryMessagesById);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, MessageDetialBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除单个消息
     */
    public void deleteMessageById(String id, final HttpBack<Object> httpBack) {
        // The deletion is sent with the GET builder, like the other message calls. The reply is
        // untyped.
        String url = getUrl(R.string.deleteMessageById);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });

    }

    /**
     * 添加收藏
     */
    public void collectpro(String sid, final HttpBack<Object> httpBack) {
        // sid names the item to add to the collection. recollectpro sends the same field to a
        // different endpoint to undo it.
        String url = getUrl(R.string.collectpro);
        Map<String, String> params = getReqParams();
        params.put("sid", sid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void recollectpro(String sid, final HttpBack<Object> httpBack) {
        // Mirror of collectpro with the same sid field on the remove endpoint. The payload is
        // untyped.
        String url = getUrl(R.string.recollectpro);
        Map<String, String> params = getReqParams();
        params.put("sid", sid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 更改购物车件数
     */
    public void changeCount(String id, String count, final HttpBack<ShopCartBean> httpBack) {
        // Sends the cart line id and the new count. The reply is mapped to ShopCartBean, the same
        // class the other cart calls return, so the caller can rebuild the cart view from it.
        String url = getUrl(R.string.changeCount);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        params.put("count", count);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取签到列表
     */
    public void getchecklist(final HttpBack<SignBean> httpBack) {
        // Requests the sign-in list on the same endpoint that get_integermingxi uses, with fixed
        // paging.
        String url = getUrl(R.string.getchecklist);
        Map<String, String> params = getReqParams();
        // The token is put again straight from getC, so the key is present even when logged out
        // and holds whatever getC returns.
        params.put("token", application.getC());
        // Fixed paging asks for the first page of 40 entries with fromtype 2. Records past the
        // 40th are not requested by this method, while get_integermingxi lets the caller page.
        params.put("index", "1");
        params.put("size", "40");
        params.put("fromtype", "2");
        // Repeats the ch value that is already in the base map; the result is the same.
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("====积分",rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, SignBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取签到次数
     */
    public void getcheckcounts(final HttpBack<Object> httpBack) {
        // Base map only. The sign-in count comes back as an untyped Object.
        String url = getUrl(R.string.getcheckcounts);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 签到
     */
    public void addpointrecord(final HttpBack<Object> httpBack) {
        // The sign-in is a POST with no fields beyond token and ch, so the server identifies the
        // user by the token alone.
        String url = getUrl(R.string.addpointrecord);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 官方签到得积分
     */
    public void getpoints(final HttpBack<Object> httpBack) {
        // Also carries only the base fields. Any reward value arrives untyped.
        String url = getUrl(R.string.getpoints);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 深度删除购物车
     */
    public void deleCartSpuList(String ids, final HttpBack<ShopCartBean> httpBack) {
        // ids is one string. The separator between ids is whatever the caller builds; the string
        // is not split or checked here.
        String url = getUrl(R.string.deleCartSpuList);
        Map<String, String> params = getReqParams();
        params.put("ids", ids);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 单个删除购物车
     */
    public void deleCartSpu(String id, final HttpBack<ShopCartBean> httpBack) {
        // Single-line variant of deleCartSpuList, using the key id instead of ids.
        String url = getUrl(R.string.deleCartSpu);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 深度商品选中/取消
     */
    public void selCartList(String ids, String sels, final HttpBack<ShopCartBean> httpBack) {
        // Batch form of selCart. ids and sels are passed through untouched as two separate
        // strings.
        String url = getUrl(R.string.selCartList);
        Map<String, String> params = getReqParams();
        params.put("ids", ids);
        params.put("sels", sels);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 单个商品选中/取消
     */
    public void selCart(String id, String sel, final HttpBack<ShopCartBean> httpBack) {
        // sel carries the selection state for line id as a string. The updated cart is mapped to
        // ShopCartBean.
        String url = getUrl(R.string.selCart);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        params.put("sel", sel);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 购物车列表
     */
    public void getCartList(String shopid, final HttpBack<ShopCartBean> httpBack) {
        // Fetches the cart for one shop. It maps to ShopCartBean, the same class the cart-changing
        // calls return, so one model can be refreshed from any of them.
        String url = getUrl(R.string.getCartList);
        Map<String, String> params = getReqParams();
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);

                new JsonFormatUtils().format(baseBean, httpBack, ShopCartBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 满额免运费
     */
    public void getconfigset(final HttpBack<FullFreightBean> httpBack) {
        // Base map only. The free-shipping configuration maps to FullFreightBean.
        String url = getUrl(R.string.getconfigset);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, FullFreightBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 添加到购物车
     */
    public void addCart(String sid, String proid, String procount, String type, String addtype,
                        String actid, String longitude, String latitude, final HttpBack<Object> httpBack) {
        // Eight caller values are put, and then addtype is patched below. The result the caller
        // gets is the envelope's sum field rather than the data field.
        String url = getUrl(R.string.addCart);
        Map<String, String> params = getReqParams();
        params.put("sid", sid);
        params.put("proid", proid);
        params.put("procount", procount);
        params.put("type", type);
        params.put("addtype", addtype);
        params.put("actid", actid);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // TextUtils.isEmpty is true for both null and "", so both become '0'. For example, addtype
        // null is sent as '0', while '2' is kept. This check must come after the put above, or the
        // default would be overwritten.
        if (TextUtils.isEmpty(addtype)) {
            params.put("addtype", "0");
        }
        getParamsStr(url, params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Copies the envelope's sum into its data slot before formatting, so the caller
                // receives sum as the result value. Without this the formatter would read the
                // regular data field.
                baseBean.setData(baseBean.getSum());
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getCount(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.getCount);
        Map<String, String> params = getReqParams();
        // shopid comes from the globally selected shop. With no shop selected an empty string is
        // sent, and the key is still present.
        params.put("shopid", Constans.shopBean != null ? Constans.shopBean.getShopid() : "");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Same substitution as addCart: the count the caller gets is the envelope's sum
                // field.
                baseBean.setData(baseBean.getSum());
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取当前订单可用优惠券
     */
    public void getOrderCoupon(String paramstr, final HttpBack<CouponBean> httpBack) {
        String url = getUrl(R.string.getOrderCoupon);
        Map<String, String> params = getReqParams();
        // paramstr is one caller-built string describing the order, passed through unchanged. The
        // usable coupons map to CouponBean.
        params.put("paramstr", paramstr);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CouponBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 发票列表
     */
    public void getinvoicelist(final HttpBack<BillBean> httpBack) {
        // Base map only. The invoice list maps to BillBean, the class addOrder later reads invoice
        // details from.
        String url = getUrl(R.string.getinvoicelist);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BillBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 添加发票
     */
    public void addInvoice(String type, String titletype, String mobile, String email, String companytitle,
                           String companynum, String companytel, String companyaddr, String bankname, String banknum, final HttpBack<String> httpBack) {
        String url = getUrl(R.string.addInvoice);
        Map<String, String> params = getReqParams();
        params.put("type", type);
        params.put("titletype", titletype);
        // type is sent under both 'type' and 'invoicetype', so the two keys always carry the same
        // value.
        params.put("invoicetype", type);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("companytitle", companytitle);
        params.put("companynum", companynum);
        params.put("companytel", companytel);
        params.put("companyaddr", companyaddr);
        params.put("bankname", bankname);
        params.put("banknum", banknum);

        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // As in addCart, sum replaces data. The String target class means the caller gets
                // that sum value as text.
                baseBean.setData(baseBean.getSum());
                new JsonFormatUtils().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除发票
     */
    public void delInvoice(String id, final HttpBack<Object> httpBack) {
        // Removes the invoice named by id. The reply is untyped.
        String url = getUrl(R.string.delInvoice);
        Map<String, String> params = getReqParams();
        params.put("id", id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取订单价格--支付（钱/积分）
     */
    public void getmoney(String groupnum, final HttpBack<Object> httpBack) {
        // groupnum names the order group whose price is fetched. The amount arrives as an untyped
        // Object.
        String url = getUrl(R.string.getmoney);
        Map<String, String> params = getReqParams();
        params.put("groupnum", groupnum);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询支付密码
     */
    public void checkpaypass(String pass, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.checkpaypass);
        Map<String, String> params = getReqParams();
        // The entered payment password is sent under the key 'pass'. The verdict comes back
        // untyped, and the caller decides from httpBack how to proceed.
        params.put("pass", pass);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 余额支付
     */
    public void balancepay(String groupnum, String status, final HttpBack<Object> httpBack) {
        // groupnum picks the order group and status is forwarded as given. putdeliverypay sends
        // the same two fields to a different endpoint.
        String url = getUrl(R.string.balancepay);
        Map<String, String> params = getReqParams();
        params.put("groupnum", groupnum);
        params.put("status", status);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 到达时间
     */
    public void checktime(String groupcode, String arrivetime, final HttpBack<Object> httpBack) {
        // groupcode and arrivetime are forwarded as given for the server to check. The reply is
        // untyped.
        String url = getUrl(R.string.checktime);
        Map<String, String> params = getReqParams();
        params.put("groupcode", groupcode);
        params.put("arrivetime", arrivetime);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取支付宝支付SDK集成内容
     */
    public void getalipayconfig(final HttpBack<AliPayBean> httpBack) {
        // Base map only. The Alipay configuration maps to AliPayBean.
        String url = getUrl(R.string.getalipayconfig);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, AliPayBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * Requests the WeChat payment parameters for the order group groupnum and maps them to
     * WeChatBean.
     */
    public void wechatpay(String groupnum, final HttpBack<WeChatBean> httpBack) {
        String url = getUrl(R.string.wechatpay);
        Map<String, String> params = getReqParams();
        params.put("groupnum", groupnum);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, WeChatBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 中奖用户列表
     */
    public void winnerUser(String page, String size, String actid, String skuid, final HttpBack<WinnerBean> httpBack) {
        // Pages the winners of one activity item. actid and skuid select the item, and page and
        // size select the page.
        String url = getUrl(R.string.winnerUser);
        Map<String, String> params = getReqParams();
        params.put("page", page);
        params.put("size", size);
        params.put("actid", actid);
        params.put("skuid", skuid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, WinnerBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendSms(String ph, String smsType, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.send);
        Map<String, String> params = getReqParams();
        params.put("ph", ph);
        params.put("smsType", smsType);
        // ph is the phone number and smsType picks the message kind. usertype is fixed at '2' for
        // every code requested through this method.
        params.put("usertype", "2");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 对商品已经评论过的回复
     */
    public void getprodcmt(String pager, String size, String sid, final HttpBack<ReplayResultBean> httpBack) {
        String url = getUrl(R.string.getprodcmt);
        Map<String, String> params = getReqParams();
        // The page number goes under the key 'pager', while get_getprodcmt calls the same endpoint
        // with 'page'. Keep the key the server expects when editing either method.
        params.put("pager", pager);
        params.put("size", size);
        params.put("sid", sid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ReplayResultBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取店铺的二级分类
     */
    public void classList(String num, final HttpBack<CategoryBean> httpBack) {
        String url = getUrl(R.string.classList);
        Map<String, String> params = getReqParams();
        // num is forwarded as given. The second-level categories map to CategoryBean.
        params.put("num", num);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CategoryBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 具体分类商品列表
     */
    public void shopskulist(String shopId, String classId, String index, String size, final HttpBack<GoodBean> httpBack) {
        String url = getUrl(R.string.shopskulist);
        Map<String, String> params = getReqParams();
        // The keys here are camel-cased shopId and classId, unlike the lower-case shopid used
        // elsewhere. The server receives exactly this spelling.
        params.put("shopId", shopId);
        params.put("classId", classId);
        params.put("index", index);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 找回密码
     */
    public void findPwd(String mobile, String sms, String password, String passwordagin, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.findPwd);
        Map<String, String> params = getReqParams();
        params.put("mobile", mobile);
        params.put("sms", sms);
        params.put("password", password);
        // Both the password and its repeat are sent as given; this method does not compare them.
        params.put("passwordagin", passwordagin);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 所有商品列表
     */
    public void alllist(String index, String size, String shopid, final HttpBack<GoodBean> httpBack) {
        String url = getUrl(R.string.alllist);
        Map<String, String> params = getReqParams();
        // Pages every goods item in a shop with index and size. The reply maps to GoodBean.
        params.put("index", index);
        params.put("size", size);
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 活动商品列表
     */
    public void activityGoodsList(String page, String size, String actid, String shopid, final HttpBack<GoodBean> httpBack) {
        String url = getUrl(R.string.activityGoodsList);
        Map<String, String> params = getReqParams();
        // page, size, actid and shopid select one page of one activity's goods.
        params.put("page", page);
        params.put("size", size);
        params.put("actid", actid);
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 密码登录
     */
    public void loginPwd(String name, String pwd, final HttpBack<UserBean> httpBack) {
        String url = getUrl(R.string.login);
        Map<String, String> params = getReqParams();
        params.put("name", name);
        params.put("pwd", pwd);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // When code is 0, the token is kept in memory through setC, which getReqParams
                // reads, and it is persisted through DataUtil under 'SXJH'/'token'. This happens
                // before format runs, so by the time the caller's success callback fires, the next
                // request already carries the new token. Other codes leave the old token
                // untouched.
                if (baseBean.getCode() == 0) {
                    application.setC(baseBean.getToken());
                    DataUtil.setStringData(application, "SXJH", "token", baseBean.getToken());
                }
                new JsonFormatUtils().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginSms(String mobile, String smscode, final HttpBack<UserBean> httpBack) {
        String url = getUrl(R.string.loginSms);
        Map<String, String> params = getReqParams();
        params.put("mobile", mobile);
        params.put("smscode", smscode);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Same token handling as loginPwd, for the SMS-code login.
                if (baseBean.getCode() == 0) {
                    application.setC(baseBean.getToken());
                    DataUtil.setStringData(application, "SXJH", "token", baseBean.getToken());
                }
                new JsonFormatUtils().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 第三方登录
     */
    public void loginThird(String openid, String dtype, final HttpBack<UserBean> httpBack) {
        String url = getUrl(R.string.thirdlogin);
        Map<String, String> params = getReqParams();
        params.put("openid", openid);
        params.put("dtype", dtype);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Third-party login stores the token the same way when code is 0: in memory and
                // through DataUtil.
                if (baseBean.getCode() == 0) {
                    application.setC(baseBean.getToken());
                    DataUtil.setStringData(application, "SXJH", "token", baseBean.getToken());

                }
                new JsonFormatUtils().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 短信注册
     */
    public void register(String mobile, String sms, String password, String pid, String name, String sex, String birthDay, final HttpBack<UserBean> httpBack) {
        String url = getUrl(R.string.register);
        Map<String, String> params = getReqParams();
        params.put("mobile", mobile);
        params.put("sms", sms);
        params.put("password", password);
        params.put("pid", pid);
        params.put("name", name);
        params.put("sex", sex);
        params.put("birthDay", birthDay);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Only the in-memory token is set here. Unlike the login methods, nothing is
                // written through DataUtil, so the persisted copy stays as it was.
                if (baseBean.getCode() == 0) {
                    application.setC(baseBean.getToken());
                }
                new JsonFormatUtils().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 第三方登录后注册
     */
    public void bindregister(String mobile, String sms, String password, String nikename, String openid,String dtype,String imgurl, final HttpBack<UserBean> httpBack) {
        // Posts to the same register endpoint as register. It sends the third-party fields
        // nikename, openid, dtype and imgurl instead of pid, name, sex and birthDay.
        String url = getUrl(R.string.register);
        Map<String, String> params = getReqParams();
        params.put("mobile", mobile);
        params.put("sms", sms);
        params.put("password", password);
        params.put("nikename", nikename);
        params.put("openid", openid);
        params.put("dtype", dtype);
        params.put("imgurl", imgurl);

        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                // Here the token is both set in memory and persisted, as in the login methods.
                if (baseBean.getCode() == 0) {
                    application.setC(baseBean.getToken());
                    DataUtil.setStringData(application, "SXJH", "token", baseBean.getToken());
                }
                new JsonFormatUtils().format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 绑定信息
     */
    public void get_bundinfo(final HttpBack<BindInfoBean> httpBack) {
        // Base map only. The binding details map to BindInfoBean after the raw body is logged.
        String url = getUrl(R.string.bundinfo);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("====",rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BindInfoBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 解绑
     */
    public void get_unbundling(String dtype, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.unbundling);
        Map<String, String> params = getReqParams();
        // dtype chooses which third-party binding to remove for the logged-in user.
        params.put("dtype", dtype);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 绑定
     */
    public void get_bundling(String dtype, String openid, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.bundling);
        Map<String, String> params = getReqParams();
        // dtype together with openid names the third-party account to bind.
        params.put("dtype", dtype);
        params.put("openid", openid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 完善用户信息
     */
    public void userperfect(String imgUrl, String nickName, String sex, String birthDay, String email, String userwork, String name, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.userperfect);
        Map<String, String> params = getReqParams();
        params.put("imgUrl", imgUrl);
        params.put("nickName", nickName);
        params.put("sex", sex);
        params.put("birthDay", birthDay);
        params.put("name", name);
        // email and userwork are sent only when not empty. Because equals is called on them, a
        // null argument throws NullPointerException, so pass "" to leave a field out.
        if (!email.equals("")) {
            params.put("email", email);
        }
        if (!userwork.equals("")) {
            params.put("userwork", userwork);
        }
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                if (baseBean.getCode() == 0) {
                }
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 到达时间选择
     */
    public void getarriveConfigSet(final HttpBack<Object> httpBack) {
        // Base map only. The selectable arrival times come back untyped.
        String url = getUrl(R.string.getarriveConfigSet);
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 刷新token过期时间
     */
    public void delayheartbeat(String token, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.delayheartbeat);
        Map<String, String> params = getReqParams();
        // Puts the caller's token over the one getReqParams copied from the application, so the
        // token being refreshed can differ from the one currently held.
        params.put("token", token);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取订单运费
     */
    public void getfreight(String skuprice, String shopid, String weight, String province, String city, final HttpBack<FreightBean> httpBack) {
        String url = getUrl(R.string.getfreight);
        Map<String, String> params = getReqParams();
        // Price, weight and location all go as strings. The freight fee maps to FreightBean.
        params.put("skuprice", skuprice);
        params.put("shopid", shopid);
        params.put("weight", weight);
        params.put("province", province);
        params.put("city", city);
        getParamsStr(url, params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, FreightBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 提交订单
     */
    public void addOrder(String orderparams, String addrId, String disptype, String arriveTime, String timeType, String invoiceType, BillBean bean, String scids, String ordertype, String invoiceId, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addOrder);
        Map<String, String> params = getReqParams();
        // orderparams, ordertype and invoiceid are always sent; the remaining fields depend on the
        // branches below.
        params.put("orderparams", orderparams);
        params.put("ordertype", ordertype);
        params.put("invoiceid", invoiceId);
        // receiveaddrid is sent only for disptype '0'. Other delivery types go without an address.
        if ("0".equals(disptype)) {
            params.put("receiveaddrid", addrId);
        }
        params.put("disptype", disptype);
        // Time fields are sent only for ordertype '0': disptype '0' sends arrivetime and any other
        // disptype sends timetype. For example, ordertype '0' with disptype '1' sends timetype and
        // no receiveaddrid, while ordertype '1' sends neither time field.
        if ("0".equals(ordertype)) {
            if ("0".equals(disptype)) {
                params.put("arrivetime", arriveTime);
            } else {
                params.put("timetype", timeType);
            }
        }
        // invoicetype is always sent. '0' adds nothing more, while '1' also adds the contact
        // fields read from bean.
        params.put("invoicetype", invoiceType);
        if (!"0".equals(invoiceType)) {
            // bean is read only in this branch, so it must be non-null when invoiceType is '1'.
            // For other invoice types it may be null.
            if ("1".equals(invoiceType)) {
                params.put("mobile", bean.getMobile());
                params.put("email", bean.getEmail());
                // Appending "" turns the title type into its text form. This makes the comparison
                // below a string match, whatever numeric type the getter returns.
                params.put("invoicetitletype", bean.getTitletype() + "");
                // Company title and number are added only when the title type is 1 (company).
                if ("1".equals(bean.getTitletype() + "")) {
                    params.put("companytitle", bean.getCompanytitle());
                    params.put("companynum", bean.getCompanynum());
                }
            } else {
                if ("2".equals(invoiceType)) {
                }
            }
        }
        // scids is sent only when non-empty; null or "" leaves the key out.
        if (!TextUtils.isEmpty(scids)) {
            params.put("scids", scids);
        }
        getParamsStr(url, params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });

    }

    /**
     * 领取优惠券
     */
    public void takeCoupon(String couponid, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.takeCoupon);
        Map<String, String> params = getReqParams();
        params.put("couponid", couponid);
        // ch and token are put again. The token comes straight from getC, so it replaces the base
        // value even when getC is empty.
        params.put("ch", "1");
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取订单积分与成长值
     */
    public void getorderpoint(String groupcode, final HttpBack<PaySuccessBean> httpBack) {
        String url = getUrl(R.string.getorderpoint);
        Map<String, String> params = getReqParams();
        // groupcode selects the order group. The points and growth value come back as
        // PaySuccessBean.
        params.put("groupcode", groupcode);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, PaySuccessBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * 上传图片
     */
    public void upload(String relationid, String relationtype, String filPath, final HttpBack<String> httpBack) {
        // Builds a multipart request directly rather than from getReqParams, so no token is
        // attached. Only relationid, relationtype and ch go with the file, which is sent under the
        // field name 'image'.
        String url = getUrl(R.string.upload);
        ((UploadBuilder) m.getInstance().getNetUtils().upload().url(url).addParam("relationid", relationid).addParam("relationtype", relationtype).addParam("ch", "1"))
                .addFile("image", new File(filPath)).enqueue(new ImageResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                // Upload failures are forwarded unchanged, like the other methods.
                httpBack.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, ArrayList<String> urls) {
                // The URL list from ImageResponseHandler goes straight to httpBack, with no
                // BaseBean or JsonFormatUtils step.
                httpBack.onSuccess(urls);
            }

            @Override
            public void onProgress(long progress, long total) {
                // Keeps the base progress handling, then logs the bytes sent so far; total is not
                // logged.
                super.onProgress(progress, total);
                Log.e("--------->>>>>" + progress);
            }
        });
    }

    /**
     * 上传图片多张
     */
    public void uploads(String relationid, String relationtype, HashMap<String, File> map, final HttpBack<String> httpBack) {
        // Same fields as upload, but the whole file map is attached at once through files(). Again
        // no token is sent.
        String url = getUrl(R.string.upload);
        ((UploadBuilder) m.getInstance().getNetUtils().upload().url(url)
                .addParam("relationid", relationid)
                .addParam("relationtype", relationtype)
                .addParam("ch", "1"))
                .files(map).enqueue(new ImageResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, ArrayList<String> urls) {
                // As in upload, the URL list is handed to httpBack without the envelope step.
                httpBack.onSuccess(urls);
            }

            @Override
            public void onProgress(long progress, long total) {
                super.onProgress(progress, total);
                // Logs the running byte count for the multi-file body after the base handling.
                Log.e("--------->>>>>" + progress);
            }
        });
    }

    /**
     * 个人信息
     */
    public void getpersonalinfo(final HttpBack<UserinfoBean> httpBack) {
        String url = getUrl(R.string.personalInformation);
        Map<String, String> params = getReqParams();
        // ch and token are put again over the base map. The token is read from getC even when it
        // is empty.
        params.put("ch", "1");
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("==========", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, UserinfoBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

            // Overridden with an empty body, so progress events for this call are dropped.
            @Override
            public void onProgress(long progress, long total) {
            }
        });
    }

    /**
     * 浏览历史
     */
    public void getbrowseHistory(String pageindex, String pagesize, final HttpBack<BrowseHistoryBean> httpBack) {
        String url = getUrl(R.string.browseHistory);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Forces the token from getC. pageindex and pagesize page the history, and the raw body is
        // logged before parsing.
        params.put("token", application.getC());
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======浏览====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BrowseHistoryBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 清除浏览历史
     */
    public void get_cleanbrowse(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.cleanbrowse);
        // Base map only: the clear request carries just the token and ch.
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======浏览====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取个人积分
     */
    public void get_totalpoints(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.totalpoints);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Forces the token from getC. The total arrives as an untyped Object.
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取积分兑换列表
     */
    public void get_integerlist(String index, String size, String shopid, final HttpBack<IntegerShopBean> httpBack) {
        // Uses the getpagelist endpoint. The token is not put explicitly, so it goes only when
        // getReqParams found one.
        String url = getUrl(R.string.getpagelist);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("index", index);
        params.put("size", size);
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, IntegerShopBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 积分兑换记录列表
     */
    public void get_integralrecord(String pageindex, String pagesize, final HttpBack<IntegralExchangeListBean> httpBack) {
        String url = getUrl(R.string.getptorderlist);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        // Forces the token. The exchange records map to IntegralExchangeListBean.
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, IntegralExchangeListBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除单个积分订单
     */
    public void get_delintegralOrder(String ptorderid, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.delptorder);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // ptorderid names the points order to delete. The reply is untyped.
        params.put("ptorderid", ptorderid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 积分确认收货
     */
    public void get_integralcomfir(String ptorderid, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.receiveptorder);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // ptorderid names the points order to mark as received.
        params.put("ptorderid", ptorderid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获得积分规则
     */
    public void get_integerrule(final HttpBack<IntegerRuleBean> httpBack) {
        String url = getUrl(R.string.pointsrule);
        Map<String, String> params = getReqParams();
        // Sends ch only beyond the base map. The rules map to IntegerRuleBean.
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, IntegerRuleBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /*
     * 查询积分兑换订单详情
     */
    public void get_orderintegraldetails(String ptorderid, final HttpBack<OrderIntegralDetails> httpBack) {
        String url = getUrl(R.string.getptorderinfo);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // ptorderid selects the points order whose details map to OrderIntegralDetails.
        params.put("ptorderid", ptorderid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, OrderIntegralDetails.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * 积分明细列表
     */
    public void get_integermingxi(int index, String size, String fromtype, final HttpBack<IntegerMingXiBean> httpBack) {
        // Same endpoint as getchecklist, but paging and fromtype are chosen by the caller and the
        // reply maps to IntegerMingXiBean.
        String url = getUrl(R.string.getchecklist);
        Map<String, String> params = getReqParams();
        params.put("token", application.getC());
        // index arrives as an int and is turned into text; for example 3 becomes '3'.
        params.put("index", index + "");
        params.put("size", size);
        // fromtype is left out when it is "", so no filter is sent. A null value throws on equals;
        // getchecklist by contrast always sends 2.
        if (!fromtype.equals("")) {
            params.put("fromtype", fromtype);
        }
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("====积分", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, IntegerMingXiBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 提交反馈
     */
    public void get_addFeedBack(String content, String mobile, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addFeedBack);
        Map<String, String> params = getReqParams();
        params.put("token", application.getC());
        // content and mobile are sent as given, with the token forced from getC.
        params.put("content", content);
        params.put("mobile", mobile);
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询店铺列表
     */
    public void get_doorshop(String index, String size, final HttpBack<DoorShopBean> httpBack) {
        // Same endpoint and fields as getselectMyShopPgae. The two methods differ only in that one
        // logs the raw body.
        String url = getUrl(R.string.selectMyShopPgae);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("index", index);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, DoorShopBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 我的试吃
     */
    public void get_myTrial(String type, String index, String size, final HttpBack<TryEatBean> httpBack) {
        String url = getUrl(R.string.myTrial);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // type chooses the trial list, and index and size page it. The reply maps to TryEatBean.
        params.put("type", type);
        params.put("index", index);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, TryEatBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 个人地址信息
     */
    public void get_selectAddrByUserId(final HttpBack<Addressbean> httpBack) {
        String url = getUrl(R.string.selectAddrByUserId);
        Map<String, String> params = getReqParams();
        // Forces the token and sends nothing else beyond ch. The user's addresses map to
        // Addressbean.
        params.put("token", application.getC());
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Addressbean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 添加收货地址
     */
    public void get_addReceiverAddr(String name, String mobile, String provinceName, String cityName, String areaName, String address, String isDefault, String provinceCode, String cityCode, String areaCode, String longitude, String latitude, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addReceiverAddr);
        Map<String, String> params = getReqParams();
        params.put("token", application.getC());
        params.put("ch", "1");
        // Every address field goes as given, including region codes and coordinates. isDefault is
        // a string flag, not a boolean.
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        params.put("address", address);
        params.put("isDefault", isDefault);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("areaCode", areaCode);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 更新收货地址
     */
    public void get_UpdataReceiverAddr(String id, String name, String mobile, String provinceName, String cityName, String areaName, String address, String isDefault, String provinceCode, String cityCode, String areaCode, String longitude, String latitude, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.updateAddr);
        Map<String, String> params = getReqParams();
        params.put("token", application.getC());
        params.put("ch", "1");
        // Same fields as get_addReceiverAddr plus id, which picks the address to overwrite.
        params.put("id", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        params.put("address", address);
        params.put("isDefault", isDefault);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("areaCode", areaCode);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取所有省市区信息
     */
    public void get_alladdress(final HttpBack<AllAddressBean> httpBack) {
        String url = getUrl(R.string.getplaces);
        Map<String, String> params = getReqParams();
        // Sends ch only. The full province, city and district tree maps to AllAddressBean.
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, AllAddressBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 更改默认地址
     */
    public void get_updateAddrDefault(String id, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.updateAddrDefault);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // id names the address that becomes the default.
        params.put("id", id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除地址
     */
    public void get_deleteaddr(String id, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.delReceiverAddr);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // id names the address to delete.
        params.put("id", id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取地址经纬度
     */
    public void get_location(String city, String address, final HttpBack<AddrLocationBean> httpBack) {
        // Unlike the other methods, this address does not come from getUrl. city and address are
        // percent-encoded with Uri.encode before they enter the query string, so spaces and
        // non-ASCII text are escaped there.
        String url = "http://restapi.amap.com/v3/geocode/geo?key=&s=rsv3&city=" + Uri.encode(city) + "&address=" + Uri.encode(address);
        Map<String, String> params = getReqParams();
        params.put("key", "YOUR_AMAP_KEY");
        params.put("s", "rsv3");
        // city and address are also put raw into the form fields, besides the encoded copies in
        // the URL.
        params.put("city", city);
        params.put("address", address);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                // The reply still goes through the BaseBean envelope and JsonFormatUtils, mapped
                // to AddrLocationBean.
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, AddrLocationBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询我的优惠券列表
     */
    public void get_showcoupon(String type, String page, String size, final HttpBack<CouponBean> httpBack) {
        String url = getUrl(R.string.showcoupon);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("page", page);
        params.put("size", size);
        // type picks which coupons to list, and page and size page them. The token is forced from
        // getC.
        params.put("type", type);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CouponBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 兑换优惠券
     */
    public void get_exchangeCoupon(String code, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.exchangeCoupon);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // The redemption code is sent under the key 'code'.
        params.put("code", code);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            // Inside these callbacks, code is the handler's int status, which hides the method's
            // String code parameter. Rename one of them before using the coupon code here.
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询我可用的优惠券数量
     */
    public void get_couponCount(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.couponCount);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Forces the token. The usable-coupon count arrives untyped.
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取店铺当前可用优惠券
     */
    public void get_getCouponList(String shopid, String page, String size, final HttpBack<CouponBean> httpBack) {
        String url = getUrl(R.string.getCouponList);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Scoped by shopid with page and size. No token is forced, so it is present only when
        // getReqParams added it.
        params.put("shopid", shopid);
        params.put("page", page);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CouponBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * 我的订单各状态订单数量
     */
    public void get_ordercount(final HttpBack<OrderCountBean> httpBack) {
        String url = getUrl(R.string.getorderCount);
        // Base map only. The per-status order counts map to OrderCountBean.
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, OrderCountBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 我的评价列表
     */
    public void get_myCommentList(String index, String size, final HttpBack<MineEvaluteBean> httpBack) {
        String url = getUrl(R.string.myCommentList);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("index", index);
        // index and size page the user's own reviews, which map to MineEvaluteBean.
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, MineEvaluteBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 商品评论列表
     */
    public void get_getprodcmt(String page, String size, String sid, final HttpBack<GoodsEvaluteBean> httpBack) {
        String url = getUrl(R.string.getprodcmt);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Uses the key 'page' where getprodcmt uses 'pager' on the same endpoint. The reply here
        // maps to GoodsEvaluteBean instead of ReplayResultBean.
        params.put("page", page);
        params.put("size", size);
        params.put("sid", sid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GoodsEvaluteBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 订单列表
     */
    public void get_orderlist(String status, String page, String size, final HttpBack<OrderListBean> httpBack) {
        // Uses the getorderBycode endpoint. status filters the orders, and page and size page
        // them.
        String url = getUrl(R.string.getorderBycode);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("page", page);
        params.put("size", size);
        params.put("status", status);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, OrderListBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 判断单子活动
     */
    public void checkactivity(String groupcode, final HttpBack<ArriverBean> httpBack) {
        String url = getUrl(R.string.checkactivity);
        Map<String, String> params = getReqParams();
        // groupcode selects the order group checked for an activity. The reply maps to
        // ArriverBean.
        params.put("groupcode", groupcode);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ArriverBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询订单详情
     */
    public void get_orderdetails(String orderid, final HttpBack<OrderDetailsBean> httpBack) {
        String url = getUrl(R.string.showOrderDetail);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // orderid selects one order, whose details map to OrderDetailsBean.
        params.put("orderid", orderid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, OrderDetailsBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除订单
     */
    public void get_delOrder(String id, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.delOrder);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // id names the order to delete. The reply is untyped.
        params.put("id", id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * 订单确认收货
     */
    public void get_comfirmreceive(String orderid, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.comfirmreceive);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // orderid names the order whose receipt is confirmed.
        params.put("orderid", orderid);
        getParamsStr(url, params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 取消订单
     */
    public void get_cancelorder(String orderid, String status, String reason, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.cancelorder);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("orderid", orderid);
        params.put("reason", reason);
        // orderid, reason and status are forwarded as given. The reply is untyped.
        params.put("status", status);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * 订单退货
     */
    public void get_afterreturn(String orderid, String skustatus, String reason, String imgs, String explain, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.afterreturn);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("orderid", orderid);
        params.put("skustatus", skustatus);
        // imgs is one string holding the uploaded image references, typically the URLs returned by
        // upload or uploads, joined by the caller.
        params.put("imgs", imgs);
        params.put("reason", reason);
        params.put("explain", explain);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 亲情服务加载
     */
    public void get_intimateservice(final HttpBack<IntimateServiceBean> httpBack) {
        String url = getUrl(R.string.snewsClassList);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // type is fixed at '10' and no token is forced. The service list maps to
        // IntimateServiceBean.
        params.put("type", "10");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, IntimateServiceBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取当前是菜状态的活动商品的数量
     */
    public void get_Probynum(String shopid, String num, final HttpBack<ProbynumBean> httpBack) {
        String url = getUrl(R.string.getprobynum);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("shopid", shopid);
        // shopid and num are forwarded as given. The reply maps to ProbynumBean.
        params.put("num", num);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ProbynumBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 亲情服务角标
     */
    public void get_ztcount(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.getztcount);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Forces the token. The badge count arrives untyped.
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 查询店铺列表
     */
    public void getselectMyShopPgae(String index, String size, final HttpBack<DoorShopBean> httpBack) {
        String url = getUrl(R.string.selectMyShopPgae);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // Same endpoint and fields as get_doorshop, with the raw body logged before parsing.
        params.put("index", index);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======门店====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, DoorShopBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 收藏列表
     */
    public void get_collect(String pageindex, String pagesize, final HttpBack<CollectionBean> httpBack) {
        String url = getUrl(R.string.getcollectspu);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("pageindex", pageindex);
        // pageindex and pagesize page the collection list, which maps to CollectionBean.
        params.put("pagesize", pagesize);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, CollectionBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 删除收藏
     */
    public void get_delcollection(String ids, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.deletecollect);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        // ids is one caller-built string naming the collections to remove.
        params.put("ids", ids);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /****************************************************************************************************************
     * 更改登录密码
     */
    public void updatePwd(String mobile, String sms, String pwd, String repwd, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.updatPwd);
        Map<String, String> map = getReqParams();
        // mobile and sms identify the user. pwd and repwd are sent without a comparison here.
        map.put("mobile", mobile);
        map.put("sms", sms);
        map.put("pwd", pwd);
        map.put("repwd", repwd);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }


    /****************************************************************************************************************
     * 设置支付密码
     */
    public void settingpayPwd(String pwd, String repwd, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.setpayPwd);
        Map<String, String> map = getReqParams();
        // pwd and repwd are sent as given for the first payment password.
        map.put("pwd", pwd);
        map.put("repwd", repwd);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }

    /****************************************************************************************************************
     * 更新支付密码
     */
    public void updatepayPwd(String pwd, String repwd, String oldpwd, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.updpayPwd);
        Map<String, String> map = getReqParams();
        map.put("pwd", pwd);
        map.put("repwd", repwd);
        // oldpwd goes with the new pair, so the change is checked against the current password.
        map.put("oldpwd", oldpwd);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }

    /****************************************************************************************************************
     * 忘记支付密码
     */
    public void forgetpayPwd(String mobile, String sms, String pwd, String repwd, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.findPayPwd);
        Map<String, String> map = getReqParams();
        // The SMS code replaces the old password as proof when resetting the payment password.
        map.put("mobile", mobile);
        map.put("sms", sms);
        map.put("pwd", pwd);
        map.put("repwd", repwd);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }

    /****************************************************************************************************************
     * 获取版本信息
     */
    public void getUpdateversion(final HttpBack<UpdataVersionBean> httpBack) {
        String url = getUrl(R.string.checkVersion);
        Map<String, String> map = getReqParams();
        // type is fixed at '0' for the version query. The reply maps to UpdataVersionBean.
        map.put("type", "0");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(map).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, UpdataVersionBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }

        });
    }


    /**
     * 批量提交商品评论
     */
    public void get_addordercomment(String orderid, String shopid, String commentstr, String shopstar, String shopcontent, String clerkid, String clerkstar, String clerkcontent, String showname, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addordercomment);
        Map<String, String> params = getReqParams();
        params.put("orderid", orderid);
        params.put("shopid", shopid);
        // commentstr carries the per-item comments as one caller-built string. Shop and clerk
        // ratings travel as separate fields.
        params.put("commentstr", commentstr);
        params.put("shopstar", shopstar);
        params.put("shopcontent", shopcontent);
        params.put("clerkid", clerkid);
        params.put("clerkstar", clerkstar);
        params.put("clerkcontent", clerkcontent);
        params.put("showname", showname);
        // the login token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Log.e("======", logParams.toString());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 提交店铺评论
     */
    public void get_addcomment(String orderid, String shopid, String commentstr, String shopstar, String shopcontent, String showname, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addcomment);
        Map<String, String> params = getReqParams();
        params.put("orderid", orderid);
        params.put("shopid", shopid);
        // Shop-only variant of get_addordercomment: there are no clerk fields.
        params.put("commentstr", commentstr);
        params.put("shopstar", shopstar);
        params.put("shopcontent", shopcontent);
        params.put("showname", showname);
        // the login token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Log.e("======", logParams.toString());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 兑换商品
     */
    public void addpointgoodorder(String gid, String gcount, String gpoints, String addrid, String rmark, String distributiontype, String zttime, String sdtime, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.addpointgoodorder);
        Map<String, String> params = getReqParams();
        params.put("gid", gid);
        params.put("gcount", gcount);
        params.put("gpoints", gpoints);
        params.put("addrid", addrid);
        params.put("rmark", rmark);
        params.put("distributiontype", distributiontype);
        // distributiontype '0' sends sdtime and any other value sends zttime, so exactly one time
        // field goes out; for example '1' sends zttime only. A null distributiontype throws on
        // equals.
        if (distributiontype.equals("0")) {
            params.put("sdtime", sdtime);
        } else {
            params.put("zttime", zttime);
        }
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取该员工销售信息
     */
    public void getclerkinfo(String clerkid, final HttpBack<ClerkInfoBean> httpBack) {
        String url = getUrl(R.string.clerkinfo);
        Map<String, String> params = getReqParams();
        // clerkid selects the staff member, whose sales data maps to ClerkInfoBean.
        params.put("clerkid", clerkid);
        params.put("ch", "1");
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======浏览====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ClerkInfoBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 店员销售评论列表
     */
    public void getclerkCommentPage(String clerkid, String index, String size, final HttpBack<ClerkInfoListBean> httpBack) {
        String url = getUrl(R.string.clerkCommentPage);
        Map<String, String> params = getReqParams();
        params.put("clerkid", clerkid);
        params.put("ch", "1");
        // 'Index' has a capital I, unlike the lower-case index used elsewhere. The server receives
        // exactly this key.
        params.put("Index", index);
        params.put("size", size);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======浏览====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, ClerkInfoListBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 签到分享得积分
     */
    public void get_sharepoint(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.sharepoint);
        // Base map only. The share reward arrives untyped after the raw body is logged.
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                Log.e("======积分====", rawResponse);
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获取余额
     */
    public void getBalance(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.getbalance);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        // Forces the token. The balance arrives as an untyped Object.
        params.put("token", application.getC());
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 流水明细列表
     */
    public void getUserFinance(String pageindex, String pagesize, final HttpBack<BalanceRecordBean> httpBack) {
        String url = getUrl(R.string.getUserFinance);
        Map<String, String> params = getReqParams();
        params.put("ch", "1");
        params.put("token", application.getC());
        params.put("pageindex", pageindex);
        // pageindex and pagesize page the balance records, which map to BalanceRecordBean.
        params.put("pagesize", pagesize);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, BalanceRecordBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 配送出钱
     */
    public void putdeliverypay(String groupnum, String status, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.putdeliverypay);
        Map<String, String> params = getReqParams();
        // Same groupnum and status fields as balancepay, on the delivery-payment endpoint.
        params.put("groupnum", groupnum);
        params.put("status", status);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获得客服设置
     */
    public void getKefuData(final HttpBack<String> httpBack) {
        String url = getUrl(R.string.getKefuData);
        // Base map only. The customer-service setting is returned as text.
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 客户端是否开放优惠券功能
     */
    public void getCouponFlage(String shopid, final HttpBack<String> httpBack) {
        String url = getUrl(R.string.getCouponFlage);
        Map<String, String> params = getReqParams();
        // shopid scopes the coupon switch, which comes back as text.
        params.put("shopid", shopid);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 首页头部大图动画的图片
     */
    public void getCouponCover(final HttpBack<String> httpBack) {
        String url = getUrl(R.string.getCouponCover);
        // Base map only. The header image reference comes back as text.
        HashMap<String, String> params = getReqParams();
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获得app导航图片
     */
    public void getGuideImg(String type, final HttpBack<GuideImgBean> httpBack) {
        String url = getUrl(R.string.getGuideImg);
        Map<String, String> params = getReqParams();
        // type picks which set of guide images maps to GuideImgBean.
        params.put("type", type);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, GuideImgBean.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }

    /**
     * 获得app资讯内容
     */
    public void getNewsInfo(String type, final HttpBack<String> httpBack) {
        String url = getUrl(R.string.getNewsInfo);
        Map<String, String> params = getReqParams();
        // type picks the article. The content is returned as text.
        params.put("type", type);
        getParamsStr(url, params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtils().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String message) {
                httpBack.onFailure(code, message);
            }
        });
    }


    /**
     * Renders a URL plus its parameters as one query-style string. The pairs follow the map's
     * iteration order, and values are neither encoded nor escaped. For url 'U' and {a=1}, the
     * result is 'U?a=1'.
     */
    protected String getParamsStr(String url, Map<String, String> params) {
        StringBuffer buffer = new StringBuffer();
        // A non-empty url is followed by '?'. An empty or null url makes the string begin directly
        // with the first pair.
        if (!TextUtils.isEmpty(url)) {
            buffer.append(url + "?");
        }
        for (String key : params.keySet()) {
            String value = params.get(key);
            // Each pair ends in '&', so the string always has one separator too many, which is
            // removed below. A null value is written as 'null'.
            buffer.append(key + "=" + value + "&");
        }

        // Drops the last character: the trailing '&', or the '?' when the map is empty, so an
        // empty map with url 'U' gives 'U'. With both url and map empty the buffer is empty, and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }
}
