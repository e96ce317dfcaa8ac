/*
 * Shows the About Us screen: the app version, four links that open web pages, and a share popup
 * offering an app-download link. Clicks on the five bound views all arrive in onclick, which picks
 * the action by view id. prepareData builds the share popup once with a Umeng listener, and
 * onActivityResult forwards activity results to the share SDK.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.pop.SharePopUtils;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.MyWebviewUI;
import com.lannevan.zhichengyhd.ui.WebviewUI;
import com.lannevan.zhichengyhd.utils.VersionUitlis;

/*
 * 关于我们
 * */
public class AboutUsUI extends BaseUI {
	/**
	 * Shows the version string and also serves as the anchor view for the share popup.
	 */
	@BindView(R.id.tv_version)
	TextView tv_version;
	private SharePopUtils sharePopUtils;

	@Override
	protected int getLayout() {
		return R.layout.ui_aboutus;
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void setControlBasis() {
		setTitle("关于我们");
		// Prefixes a 'v' to whatever VersionUitlis returns, so a version of 1.2.0 shows as
		// 版本号v1.2.0.
		tv_version.setText("版本号v"+ VersionUitlis.getVersion(this));
	}

	@Override
	protected void prepareData() {
		// The popup is built once here, so the rl_share case in onclick only has to show it.
		sharePopUtils=new SharePopUtils(tv_version,getActivity(),R.layout.pop_share);
		// The link is the service host from string resources plus /api/app/appShop/appdown, and
		// umShareListener receives the share callbacks.
		sharePopUtils.setShare(this,getResources().getString(R.string.service_host_address)+"/api/app/appShop/appdown",
				"智诚和酒行","App下载","",umShareListener);
	}

	@OnClick({R.id.tv_yszc,R.id.tv_fwxy,R.id.rl_servcie,R.id.rl_js,R.id.rl_share})
	public void onclick(View v){
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		switch (v.getId()){
			// The two agreement pages go to MyWebviewUI with a type code and title in a Bundle.
			// The other two links go to WebviewUI with a title and a full URL built from the host
			// resource.
			case R.id.tv_fwxy:
				intent =new Intent(getActivity(), MyWebviewUI.class);
				bundle.putString("type","201");
				bundle.putString("title","服务协议");
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.tv_yszc:
				intent =new Intent(getActivity(), MyWebviewUI.class);
				bundle.putString("type","20");
				bundle.putString("title","隐私政策");
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.rl_servcie:
				intent=new Intent(getActivity(), WebviewUI.class);
				intent.putExtra("title","服务条款");
				intent.putExtra("url",getResources().getString(R.string.service_host_address)+"/api/app/news/info?type=4&ch=1");
				startActivity(intent);
				break;
			case R.id.rl_js:
				intent=new Intent(getActivity(), WebviewUI.class);
				intent.putExtra("title","公司介绍");
				intent.putExtra("url",getResources().getString(R.string.service_host_address)+"/api/app/news/info?type=5&ch=1");
				startActivity(intent);
				break;
			case R.id.rl_share:
				sharePopUtils.showAtLocation();
				break;
		}
	}
	/**
	 * Only logs share events. onError logs the message only when a Throwable is supplied, and a
	 * cancel is ignored.
	 */
	UMShareListener umShareListener =new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			Log.d("plat","platform"+share_media);
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.d("plat","platform"+platform);
			TextUtils.isEmpty(application.getC());
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			if(t!=null){
				Log.d("throw","throw:"+t.getMessage());
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes on to the Umeng SDK after the base handling, so it can complete shares
		// that return through this activity.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
