/*
 * Limited-time purchase screen with a horizontal menu of themes above a vertical list of goods, a
 * day/hour/minute/second countdown and a count badge. prepareData builds both adapters, creates
 * the LimitBuyP presenter and requests the themes. The presenter's setResult fills the menu and
 * shows the first theme, and tapping a menu entry swaps in that theme's goods. Each theme's
 * isout_S/isout_E pair decides whether the countdown row is visible and is also passed to the
 * goods adapter. The single countDownTimer field is replaced on every theme change and cancelled
 * in onDestroy.
 */
package com.lannevan.zhichengyhd.ui.home.limit;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.LimitBuyAdapter;
import com.lannevan.zhichengyhd.adapter.LimitBuyMenuAdapter;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.TimeUtils;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 限时抢购
 */
public class LimitBuyUI extends BaseUI implements LimitBuyP.LimitBuyFace {

    @BindView(R.id.rv_limit_buy)
    RecyclerView rv_limit_buy;
    @BindView(R.id.rv_limit_buy_menu)
    RecyclerView rv_limit_buy_menu;

    @BindView(R.id.tv_limit_buy_day)
    TextView tv_limit_buy_day;
    @BindView(R.id.tv_limit_buy_hour)
    TextView tv_limit_buy_hour;
    @BindView(R.id.tv_limit_buy_minute)
    TextView tv_limit_buy_minute;
    @BindView(R.id.tv_limit_buy_second)
    TextView tv_limit_buy_second;

    @BindView(R.id.tv_good_count)
    TextView tv_carcount;
    @BindView(R.id.lin_time)
    LinearLayout lin_time;

    private LimitBuyAdapter<GoodBean> limitBuyAdapter;
    private LimitBuyMenuAdapter<GoodThemeBean> limitBuyMenuAdapter;

    private LimitBuyP limitBuyP;

    /**
     * Holds at most one running timer, because doCountdown cancels the previous one before
     * creating another, so two timers never write to the same four text views.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected int getLayout() {
        return R.layout.ui_limit_buy;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("限时抢购");
        rightVisible(R.drawable.car);

    }

    /**
     * The adapters must exist before the request is sent, since setResult writes into both
     * limitBuyMenuAdapter and limitBuyAdapter.
     */
    @Override
    protected void prepareData() {
        initAdapter();
        limitBuyP = new LimitBuyP(this, getActivity());
        limitBuyP.getXPActivity();
    }

    private void initAdapter() {
        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(getActivity());
        goodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_limit_buy.setLayoutManager(goodsLayoutManager);
        limitBuyAdapter = new LimitBuyAdapter<>();
        limitBuyAdapter.setActivity(getActivity());
        rv_limit_buy.setAdapter(limitBuyAdapter);

        // Opens GoodUI with the tapped item's skuid and type "4", the same value getType sends to
        // the presenter.
        limitBuyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                intent.putExtra("id", limitBuyAdapter.getList().get(position).getSkuid());
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(getActivity());
        menuLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_limit_buy_menu.setLayoutManager(menuLayoutManager);
        limitBuyMenuAdapter = new LimitBuyMenuAdapter<>();
        limitBuyMenuAdapter.setActivity(getActivity());
        rv_limit_buy_menu.setAdapter(limitBuyMenuAdapter);

        // Switching themes repeats for the tapped position what setResult does for entry 0, then
        // marks that position current in the menu adapter.
        limitBuyMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String isout_S = limitBuyMenuAdapter.getList().get(position).getIsout_S();
                String isout_E = limitBuyMenuAdapter.getList().get(position).getIsout_E();
                limitBuyAdapter.setType(isout_S, isout_E);
                // Only the two listed isout pairs change lin_time; any other pair leaves its
                // visibility as it was, whereas setResult hides it.
                if ("0".equals(isout_S) && "1".equals(isout_E)) {
                    lin_time.setVisibility(View.VISIBLE);

                } else if ("0".equals(isout_S) && "0".equals(isout_E)) {
                    lin_time.setVisibility(View.GONE);

                }
                // The digits are cleared before the new countdown begins, so the previous theme's
                // values do not stay on screen.
                tv_limit_buy_day.setText("0  0");
                tv_limit_buy_hour.setText("0  0");
                tv_limit_buy_minute.setText("0  0");
                tv_limit_buy_second.setText("0  0");

                limitBuyAdapter.setList(limitBuyMenuAdapter.getList().get(position).getSkulist());
                // Remaining time is the end time minus now, in milliseconds. For example, an end
                // time 90000 ms away starts a 90-second countdown, and a past end time gives a
                // negative value that doCountdown turns into zeros.
                long endtime = getTime(limitBuyMenuAdapter.getList().get(position).getEndtime());
                long currenttime = System.currentTimeMillis();
                doCountdown(endtime - currenttime);
                limitBuyMenuAdapter.setCurrent(position);
            }
        });
    }

    /**
     * Cancelling here stops onTick from writing to the views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The count is refreshed on every resume, but only when application.getC() is non-empty;
     * limitBuyP must already have been created in prepareData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(application.getC())) {
            limitBuyP.getCount();

        }
    }

    @Override
    public String getType() {
        return "4";
    }

    @Override
    public String getShopId() {
        // Falls back to an empty shop id when Constans.shopBean has not been set.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @Override
    public void setShopCount(String shopCount) {
        // Only the exact string "0" hides the badge; any other string, including an empty one, is
        // shown as its text.
        if ("0".equals(shopCount)) {
            tv_carcount.setVisibility(View.GONE);
        } else {
            tv_carcount.setVisibility(View.VISIBLE);
            tv_carcount.setText(shopCount);
        }
    }

    @Override
    public void setResult(ArrayList<GoodThemeBean> list) {
        limitBuyMenuAdapter.setList(list);
        // An empty list leaves the goods list, countdown and lin_time untouched. Otherwise the
        // first theme is shown, and any pair other than 0/1 hides lin_time.
        if (list.size() > 0) {
            String isout_S = list.get(0).getIsout_S();
            String isout_E = list.get(0).getIsout_E();
            if ("0".equals(isout_S) && "1".equals(isout_E)) {
                lin_time.setVisibility(View.VISIBLE);

            } else {
                lin_time.setVisibility(View.GONE);
            }

            limitBuyAdapter.setType(isout_S, isout_E);
            limitBuyAdapter.setList(list.get(0).getSkulist());

            long endtime = getTime(list.get(0).getEndtime());
            long currenttime = System.currentTimeMillis();
            doCountdown(endtime - currenttime);

        }

    }

    /**
     * Starts a countdown of millis that ticks every 1000 ms; zero or negative input instead
     * cancels any running timer and shows zeros.
     */
    private void doCountdown(final long millis) {
        if (millis > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // TimeUtils reports the remaining time through DayBack as day, hour, minute
                    // and second strings, which are written directly into the four text views.
                    TimeUtils.getDayByLong(millisUntilFinished, new TimeUtils.DayBack() {
                        @Override
                        public void getSelectDay(String day, String hour, String minute, String second) {
                            tv_limit_buy_day.setText(day);
                            tv_limit_buy_hour.setText(hour);
                            tv_limit_buy_minute.setText(minute);
                            tv_limit_buy_second.setText(second);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    tv_limit_buy_day.setText("0  0");
                    tv_limit_buy_hour.setText("0  0");
                    tv_limit_buy_minute.setText("0  0");
                    tv_limit_buy_second.setText("0  0");
                }
            };
            countDownTimer.start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            tv_limit_buy_day.setText("0  0");
            tv_limit_buy_hour.setText("0  0");
            tv_limit_buy_minute.setText("0  0");
            tv_limit_buy_second.setText("0  0");

        }

    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone into epoch
     * milliseconds. A ParseException leaves the result at 0, which callers then turn into a
     * negative remaining time and a zero display.
     */
    public static long getTime(String time) {
        long millis = 0L;
        // 需要转换为时间戳
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millis = sf.parse(time).getTime();
        } catch (ParseException e) {
        }
        return millis;
    }

    /**
     * Bound to ll_right. Calls UIManager.popOtherActivity with TabUI, selects the TAB5 tab on the
     * TabUI instance, then finishes this screen.
     */
    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);
        finish();
    }
}
