// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no map server here: searchInCity looks in the stand-in's own list of places (places,
 * below) for those whose name or address contains the keyword (the city is not used) and answers
 * the listener on the main thread with the first 10 of page pageNum; getAllPoi() is null when none
 * matched. destroy() drops the listener and any answer not yet delivered.
 */
public class PoiSearch {

    private static final int PAGE_SIZE = 10;

    /** The places a search can find; a test may change it. */
    public static final List<PoiInfo> places = new ArrayList<>();

    static {
        places.add(new PoiInfo("天安门", "北京市东城区东长安街", "北京市", new LatLng(39.9087, 116.3975)));
        places.add(new PoiInfo("王府井百货大楼", "北京市东城区王府井大街255号", "北京市", new LatLng(39.9149, 116.4109)));
        places.add(new PoiInfo("北京站", "北京市东城区毛家湾胡同甲13号", "北京市", new LatLng(39.9029, 116.4272)));
        places.add(new PoiInfo("西单大悦城", "北京市西城区西单北大街131号", "北京市", new LatLng(39.9106, 116.3733)));
        places.add(new PoiInfo("国家博物馆", "北京市东城区东长安街16号", "北京市", new LatLng(39.9051, 116.4012)));
        places.add(new PoiInfo("前门大街", "北京市东城区前门大街", "北京市", new LatLng(39.8956, 116.3976)));
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword;
        List<PoiInfo> found = new ArrayList<>();
        int skip = option.pageNum * PAGE_SIZE;
        for (PoiInfo info : places) {
            if ((info.name != null && info.name.contains(keyword))
                    || (info.address != null && info.address.contains(keyword))) {
                if (skip > 0) {
                    skip--;
                } else if (found.size() < PAGE_SIZE) {
                    found.add(info);
                }
            }
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
