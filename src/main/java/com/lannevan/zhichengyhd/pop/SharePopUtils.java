/*
 * Share sheet that sends a web link through the Umeng social SDK to WeChat, WeChat Moments, QQ or
 * QZone. setShare stores the link, title, description, image path and result listener in fields;
 * each platform row in initLayout reads those fields when tapped, calls the static share and then
 * dismisses. setShare therefore has to be called before a row is tapped, or null values are passed
 * on. share can also be called directly without the popup.
 */
package com.lannevan.zhichengyhd.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.zhichengyhd.R;

/**
 * 分享选项
 */

public class SharePopUtils extends CommentPopUtils {
    String url;
    String title;
    String cotent;
    String img;
    /**
     * The click handlers below use initLayout's context parameter, not this field.
     */
    Context context;

    UMShareListener umShareListener;

    /**
     * @param view     点击按钮
     * @param context  上下文
     * @param layoutId pop布局id
     */
    public SharePopUtils(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    public void setShare(Context context, String url, String title, String content, String img, UMShareListener umShareListener) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.img = img;
        this.cotent = content;
        this.umShareListener = umShareListener;
    }

    @Override
    public void initLayout(View view, Context context) {
        TextView tv_share_cancle = (TextView) view.findViewById(R.id.tv_share_cancle);
        RelativeLayout rl_wx = (RelativeLayout) view.findViewById(R.id.rl_wx);
        RelativeLayout rl_pyq = (RelativeLayout) view.findViewById(R.id.rl_pyq);
        RelativeLayout rl_qq = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout rl_kj = (RelativeLayout) view.findViewById(R.id.rl_kj);
        //关闭
        tv_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //朋友圈
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity because share and ShareAction take one, so the
                // popup needs an Activity context.
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener);
                dismiss();
            }
        });
        //微信
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.WEIXIN, umShareListener);
                dismiss();
            }
        });
        //QQ
        rl_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.QQ, umShareListener);
                dismiss();
            }
        });
        //空间
        rl_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share((Activity) context, url, title, cotent, img, SHARE_MEDIA.QZONE, umShareListener);
                dismiss();
            }
        });
    }

    /**
     * 网页链接，标题，说明，图片
     */
    public static void share(Activity context, String url, String title, String content, String img, SHARE_MEDIA shareMedia, UMShareListener umShareListener) {
        // The image path is appended to the service_host_address string resource to form the full
        // image URL; for host H and img "a.png" the result is H followed by "a.png".
        UMImage image = new UMImage(context, context.getResources().getString(R.string.service_host_address) + img);//网络图片
        UMWeb web = new UMWeb(url);
        // Without an image path the app icon from mipmap becomes the thumbnail, and the image
        // built above is left unused.
        if (TextUtils.isEmpty(img)) {
            web.setThumb(new UMImage(context, R.mipmap.icon));  //缩略图
        } else {
            web.setThumb(image);  //缩略图
        }
        web.setDescription(content);//描述
        web.setTitle(title);//标题

        // The web media, the chosen platform and the listener go into one ShareAction; results
        // arrive on umShareListener.
        new ShareAction(context)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }
}
