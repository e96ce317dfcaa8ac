/*
 * Reviews an order marked received and lists the user's reviews, logged in through OrderTest.
 * Stars are set by real touch events on the rating bars, text by typing, and a photo through the
 * picker. The review is then submitted and read back from the reviews list, stars included.
 */
package com.lannevan.zhichengyhd;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lannevan.zhichengyhd.ui.mine.evaluate.MineEvaluteUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderEvaluateUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderUI;
import com.lannevan.zhichengyhd.views.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reviewing a received order (goods, shop and clerk), and the list of my reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvaluateTest {

    /** Taps the star bar where its n-th star is drawn. */
    private static void tapStar(App app, View bar, int n) {
        // Taps the middle of the n-th of five equal slots. With a 500 px bar and n = 4, x = 500 *
        // 3.5 / 5 = 350, at half the bar's height. A down and an up at the same moment make a tap,
        // and idle lets the bar's handlers run.
        float x = bar.getWidth() * (n - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        app.idle();
    }

    @Test
    public void reviewsAReceivedOrder() throws Exception {
        App app = OrderTest.loggedIn().click("lin_evaluate");
        app.tapInRow("已确认收货", "btn_evalutes");
        assertTrue(app.current() instanceof OrderEvaluateUI);
        String shown = app.texts();
        // At first only the first goods is shown, behind a link for more, until tv_more expands
        // the list.
        assertTrue(shown, shown.contains("红富士苹果") && shown.contains("查看更多商品") && !shown.contains("有机菠菜"));
        assertTrue(shown, shown.contains("张师傅") && shown.contains("店员评分") && shown.contains("中关村店"));
        app.click("tv_more");
        shown = app.texts();
        assertTrue(shown, shown.contains("有机菠菜") && !shown.contains("查看更多商品"));

        tapStar(app, app.view("rb_goodsscore"), 4);
        app.type("et_goodscontent", "很甜，下次还买");
        app.click("iv_img").pickPhotos(OrderTest.photo("apple"));
        // One picked photo leaves the image list holding two items.
        assertEquals(2, ((RecyclerView) app.view("rv_evaluteimgs")).getAdapter().getItemCount());
        tapStar(app, app.view("rb_cherkscore"), 3);
        app.type("et_cherkcontent", "送货准时");
        tapStar(app, app.view("rb_shopscore"), 5);
        app.type("et_shopcontent", "门店干净").click("ck_evalute").click("tv_submit");
        assertEquals("评论成功", app.toast());
        assertTrue(app.current() instanceof OrderUI);
        // The reviewed order no longer shows as received.
        assertFalse(app.texts().contains("已确认收货"));

        app.back().click("lin_comment");
        shown = app.texts();
        // There are now three reviews where showsMyReviews finds one, and the new review is tagged
        // with its order number.
        assertTrue(shown, shown.contains("评论(3)") && shown.contains("很甜，下次还买") && shown.contains("订单 2024062010903"));
        // The stars are read from the new review's own row, and they are the four tapped on the
        // goods bar.
        RatingBar stars = OrderTest.row(app, "很甜，下次还买").findViewById(R.id.ec_ratingbar);
        assertEquals(4f, stars.getStar(), 0f);
    }

    @Test
    public void showsMyReviews() {
        App app = OrderTest.loggedIn().click("lin_comment");
        assertTrue(app.current() instanceof MineEvaluteUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("评论(1)") && shown.contains("橙子很新鲜，配送也快。") && shown.contains("订单 2024061810888"));
        assertEquals(4f, ((RatingBar) app.view("ec_ratingbar")).getStar(), 0f);
    }
}
