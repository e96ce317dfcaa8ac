/*
 * Races a 2-second timer against GuideP's answer: prepareData starts the timer before sending the
 * request, a non-empty image list cancels it and fills the pager, and every way out goes through
 * toTab, which the entered flag guards. onDestroy sets the same flag and drops the timer, so a
 * late answer or a late timer after the screen closes does nothing.
 */
package com.lannevan.zhichengyhd.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GuideImgBean;

import java.util.ArrayList;

/**
 * 启动页：显示服务器给的引导图，最后一张上的"立即体验"或点击最后一张进入主页 TabUI。
 * 没有引导图、请求失败（GuideP 失败时不回调）或 2 秒内没有结果时直接进入主页。
 */
public class GuideUI extends BaseUI implements GuideP.Face {
    /**
     * 等待引导图的最长时间（毫秒）。
     */
    private static final long WAIT_TIME = 2000;

    private ViewPager guide_vp;
    private TextView guide_enter;
    private GuideP guideP;
    private final Handler handler = new Handler();
    /**
     * Set once navigation has started or the screen is being destroyed; the answer callback and
     * toTab both read it so neither acts twice.
     */
    private boolean entered = false;

    /**
     * One fixed object so the same instance can be posted and later removed; removeCallbacks
     * matches it by identity.
     */
    private final Runnable toTab = new Runnable() {
        @Override
        public void run() {
            toTab();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.ui_guide;
    }

    @Override
    protected void setControlBasis() {
        guide_vp = (ViewPager) findViewById(R.id.guide_vp);
        guide_enter = (TextView) findViewById(R.id.guide_enter);
        guide_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTab();
            }
        });
        // Created here so that prepareData, which BaseUI runs after this method, can send the
        // request.
        guideP = new GuideP(this, getActivity());
    }

    @Override
    protected void prepareData() {
        // The timer goes out before the request so a slow or silent request still ends in TabUI;
        // for example, an answer at 3000 ms finds entered already true and is dropped.
        handler.postDelayed(toTab, WAIT_TIME);
        guideP.getGuideImg("1");
    }

    @Override
    public void getGuideImgSuccess(GuideImgBean guideImgBean) {
        // Drops an answer that arrives after the timer fired or after onDestroy.
        if (entered) {
            return;
        }
        // Stops the timer before showing images, so the user can stay on the guide as long as they
        // like.
        handler.removeCallbacks(toTab);
        // A null bean is treated the same as an empty list.
        final ArrayList<String> imgs = guideImgBean == null ? null : guideImgBean.getImgs();
        if (imgs == null || imgs.isEmpty()) {
            toTab();
            return;
        }
        guide_vp.setAdapter(new GuideAdapter(imgs));
        guide_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the enter button only on the last page; with 3 images it appears at
                // position 2 and hides again on 0 or 1.
                guide_enter.setVisibility(position == imgs.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page shown, so the starting state is set
        // here: visible when there is only one image, hidden otherwise.
        guide_enter.setVisibility(imgs.size() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 进入主页并关闭本页，只执行一次。
     */
    private void toTab() {
        if (entered) {
            return;
        }
        // Set before starting TabUI so a second tap during the transition returns early.
        entered = true;
        handler.removeCallbacks(toTab);
        startActivity(new Intent(getActivity(), TabUI.class));
        // Finishing takes the guide off the back stack, so pressing back in TabUI does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timer or a late answer from starting TabUI once the screen is gone.
        entered = true;
        handler.removeCallbacks(toTab);
        super.onDestroy();
    }

    /**
     * 每页一张图：图片地址为 service_host_address_img 加图片路径。
     */
    private class GuideAdapter extends PagerAdapter {
        private final ArrayList<String> imgs;

        GuideAdapter(ArrayList<String> imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh ImageView for each page; destroyItem removes it, so a page scrolled far away
            // is rebuilt when the user comes back to it.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Plain concatenation, so the host resource and each path must agree on the slash
            // between them.
            Glide.with(getActivity()).load(getResources().getString(R.string.service_host_address_img) + imgs.get(position))
                    .into(imageView);
            // Only the last page is tappable; with one image that single page is both first and
            // last.
            if (position == imgs.size() - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toTab();
                    }
                });
            }
            container.addView(imageView);
            // Returning the view itself is what isViewFromObject's identity check expects.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
