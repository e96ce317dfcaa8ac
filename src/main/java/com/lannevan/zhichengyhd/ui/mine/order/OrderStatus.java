/*
 * Turns numeric order status codes into display labels and into the visibility of action buttons
 * on order screens. Two code sets are handled: regular orders (0 to 3 and 5 to 13, with no code
 * 4), used by StatusString, Statusbtn and StatusDetailsbtn, and points orders (0 to 3), used by
 * StatusPointsString and StatusIntegralbtn. The label methods return an empty string for codes
 * they do not know. In each branch the button methods set every view they are given to VISIBLE or
 * GONE, so the result depends only on the arguments and never on what an earlier call left on the
 * same views.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.view.View;
import android.widget.TextView;

public class OrderStatus {
    /**
     * Picks the label for a regular order status with a switch; e.g. 8 gives 待收货, while 4,
     * negatives and anything above 13 match no case and return the empty string, never null.
     */
    public static String StatusString(int status) {
        String state = "";
        //订单状态(0:待付款   1:待受理   2：已受理   3：待配送  5:取消申请中  6:已取消    7:取消不通过  8待收货    9已确认收货   10已完成  11：退货中   12：已退款 13:退款不通过)
        switch (status) {
            case 0:
                state = "待付款";
                break;
            case 1:
                state = "待受理";
                break;
            case 2:
                state = "已受理";
                break;
            case 3:
                state = "待配送";
                break;
            // Case 5 follows case 3 directly; code 4 has no branch and yields the empty string.
            case 5:
                state = "取消申请中";
                break;
            case 6:
                state = "已取消";
                break;
            case 7:
                state = "取消不通过";
                break;
            case 8:
                state = "待收货";
                break;
            case 9:
                state = "已确认收货";
                break;
            case 10:
                state = "已完成";
                break;
            case 11:
                state = "退货中";
                break;
            case 12:
                state = "已退款";
                break;
            case 13:
                state = "退款不通过";
                break;
        }
        return state;
    }

    /**
     * Same scheme for points orders: codes 0 to 3 have labels, and every other code returns the
     * empty string.
     */
    public static String StatusPointsString(int status) {
        String state = "";
        //订单状态(0：待分配   1:待发货   2：待收货   3：已确认收货)
        switch (status) {
            case 0:
                state = "待分配";
                break;
            case 1:
                state = "待发货";
                break;
            case 2:
                state = "待收货";
                break;
            case 3:
                state = "已确认收货";
                break;
        }
        return state;
    }


    /**
     * 按积分订单状态设置按钮的显示
     */
    public static void StatusIntegralbtn(int status, TextView btn0, TextView btn1, TextView btn2) {
        // 订单状态(0：待分配   1:待发货   2：待收货   3：已确认收货)
        switch (status) {
            // Points orders show at most one of the three buttons: code 2 shows btn0, code 3 shows
            // btn2, and codes 0, 1 and any unknown value hide all three; btn1 is hidden in every
            // branch.
            case 0:
                btn0.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case 1:
                btn0.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case 2:
                btn0.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case 3:
                btn0.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                break;
            default:
                btn0.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
        }

    }

    /**
     * 按订单状态设置列表中按钮的显示
     */
    public static void Statusbtn(int status, int invoice, int type, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4,
                                 TextView btn5, TextView btn6, TextView applyInvoice) {
        //订单状态(0待付款   1:待受理   2：已受理   3：待配送  5:取消申请中  6:已取消    7:取消不通过  8待收货    9已确认收货   10已完成  11：退货中   12：已退款   13:退款不通过)
        switch (status) {
            // List version over eight views. Codes 1, 2, 3, 5 and 11 show only btn4; codes 6, 7,
            // 10, 12 and 13 show only btn3; code 4 and unknown codes hide everything. invoice is
            // read only for code 8 and type only for code 9.
            case 0:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                // Code 0 is the only regular status whose list row shows two buttons at once, btn5
                // and btn6.
                btn5.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.VISIBLE);
                break;
            case 1:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 2:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 3:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 5:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 6:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 7:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 8:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                // For code 8, all eight views are first hidden, then exactly one is shown again:
                // invoice 1 shows applyInvoice, and any other value such as 0 or 2 shows btn0.
                if (invoice == 1) {
                    applyInvoice.setVisibility(View.VISIBLE);
                    btn0.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    btn0.setVisibility(View.VISIBLE);
                }

                break;
            case 9:
                // Code 9 shows one of btn1 and btn3: type 0 shows btn1, and any non-zero type such
                // as 1 shows btn3; applyInvoice and btn2 stay hidden in both cases.
                if (type == 0) {
                    applyInvoice.setVisibility(View.GONE);
                    btn1.setVisibility(View.VISIBLE);
                    btn3.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.VISIBLE);
                }

                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 10:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 11:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 12:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            case 13:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                break;
            // Reached by code 4, which also has no label in StatusString, and by any value outside
            // 0 to 13.
            default:
                applyInvoice.setVisibility(View.GONE);
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
        }
    }

    /**
     * 按订单状态设置详情中按钮的显示
     */
    public static void StatusDetailsbtn(int status, int invoice, int type, TextView btn0, TextView btn1, TextView btn2,
                                        TextView btn3, TextView btn4, TextView btn5, TextView btn6) {
        //订单状态(0待付款   1:待受理   2：已受理   3：待配送  5:取消申请中  6:已取消    7:取消不通过  8待收货    9已确认收货   10已完成  11：退货中   12：已退款   13:退款不通过)
        switch (status) {
            // Detail version over seven views, with no separate applyInvoice view. Code 0 shows
            // btn4 and btn5; codes 1, 2, 3, 5 and 11 hide every button, whereas the list shows
            // btn4 for them; codes 6, 7, 10, 12 and 13 show only btn3.
            case 0:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.VISIBLE);
                btn6.setVisibility(View.GONE);
                break;
            case 1:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 2:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 3:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 5:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 6:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 7:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 8:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                // Here btn6 does the job of the list's applyInvoice: invoice 1 shows btn6, and any
                // other value shows btn0.
                if (invoice == 1) {
                    btn6.setVisibility(View.VISIBLE);
                    btn0.setVisibility(View.GONE);
                } else {
                    btn6.setVisibility(View.GONE);
                    btn0.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                // Code 9 shows btn2 for every type, plus btn1 when type is 0 or btn3 for any other
                // type; e.g. type 0 leaves btn1 and btn2 visible and the rest hidden.
                if (type == 0) {
                    btn1.setVisibility(View.VISIBLE);
                    btn3.setVisibility(View.GONE);
                } else {
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.VISIBLE);
                }
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);

                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 10:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 11:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 12:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            case 13:
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
                break;
            // Reached by code 4 and by any value outside 0 to 13.
            default:
                //隐藏所有按钮
                btn0.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn5.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                btn6.setVisibility(View.GONE);
        }
    }
}
