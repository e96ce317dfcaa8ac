/*
 * Drives the settings screen of the personal center: setControlBasis creates the version
 * presenter, prepareData fills the cache-size and version labels, and one click handler sends each
 * bound row to its action. The version row asks UpdateVersionP for the latest release, and the
 * presenter answers through setUpdataVersionBean. That method compares versions and, only when the
 * server's is newer, requests storage and install permissions before handing the download address
 * to UpdateManger. Cache clearing and logout both wait for a confirm dialog, and logout empties
 * the stored login data in two stores before finishing with RESULT_OK.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.UpdataVersionBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.WebviewUI;
import com.lannevan.zhichengyhd.utils.CleanMessageUtil;
import com.lannevan.zhichengyhd.utils.DataUtil;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.UpdateManger;
import com.lannevan.zhichengyhd.utils.VersionUitlis;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;
import com.lannevan.zhichengyhd.views.CustomDialog;

//个人中心---设置
public class MineSettingUI extends BaseUI implements UpdateVersionP.UpdateVersionFace{

    /**
     * Shared by several click branches; the lin_msg branch declares a local intent of the same
     * name that hides this field.
     */
    private Intent intent;
    @BindView(R.id.tv_cleansize)
    TextView tv_cleansize;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_currversion)
    TextView tv_currversion;
    private UpdateVersionP updateVersionP;
    /**
     * Full download address, built in setUpdataVersionBean by prefixing the host string resource
     * to the bean's relative URL, and read later inside the permission callback.
     */
    private  String apkurl;
    /**
     * Assigned only after the permissions are granted.
     */
    private UpdateManger mUpdateManager;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_setting;
    }

    @Override
    protected void setControlBasis() {

        setTitle("设置");
        // updateVersionP is assigned only here, and the lin_version branch of onclick dereferences
        // it.
        updateVersionP=new UpdateVersionP(this,getActivity());
    }


    @Override
    protected void prepareData() {

        // The cache size lookup can throw; the exception is only printed and the label keeps its
        // layout text.
        try {
            tv_cleansize.setText("缓存占用"+ CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both labels show the same installed version, once after a "V" prefix and once after the
        // current-version caption.
        tv_version.setText("V"+VersionUitlis.getVersion(this));
        tv_currversion.setText("当前版本  "+VersionUitlis.getVersion(this));
    }

    @OnClick({R.id.tv_setting_eixtlogin,R.id.lin_clean,R.id.lin_updatepwd,R.id.lin_paypwd,R.id.lin_aboutus,R.id.lin_msg,R.id.lin_help,R.id.lin_version})
    public void onclick(View view){

        // Only the ids listed in @OnClick reach this switch.
        switch (view.getId()){

            case R.id.lin_version:      //版本更新

                // The answer comes back later through setUpdataVersionBean.
                updateVersionP.getUpdateversion();


                break;
            case R.id.lin_help:        //帮助中心

                // The help page opens in WebviewUI with a title extra and a URL made of the host
                // string resource plus a fixed path with type=6 and ch=1.
                intent=new Intent(getActivity(), WebviewUI.class);
                intent.putExtra("title","帮助中心");
                //获取网站地址
                intent.putExtra("url",getResources().getString(R.string.service_host_address)+ "/api/app/news/info?type=6&ch=1");
                startActivity(intent);

                break;

            case R.id.lin_msg:

                // On API 21 and up this opens the app's notification settings; the package is put
                // under both the plain "app_package" key and Settings.EXTRA_APP_PACKAGE, with the
                // uid alongside, so the settings screen can find the app by either key.
                if (Build.VERSION.SDK_INT >= 21) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getActivity().getPackageName());
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                    startActivity(intent);
                }else if(Build.VERSION.SDK_INT == 19){
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);

                    // The "package:" URI selects this app's details page.
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivity(intent);
                }
                break;

            case R.id.lin_aboutus:
                intent=new Intent(this,AboutUsUI.class);

                startActivity(intent);
                break;
            case R.id.lin_paypwd:

                intent=new Intent(this,SettingPayPwdUI.class);
                startActivity(intent);

                break;
            case R.id.lin_updatepwd:

                intent=new Intent(this,UpdatePwdUI.class);
                startActivity(intent);
                break;
            case R.id.lin_clean:

                // Only the positive button clears the cache; the negative one just closes the
                // dialog.
                CustomDialog.Builder builder4 = new CustomDialog.Builder(this);
                builder4.setMessage("确定要清除缓存吗？");
                builder4.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cache is cleared through the application context and the size is
                        // then read again, so the label shows what remains; a failed read is only
                        // printed.
                        CleanMessageUtil.clearAllCache(getApplicationContext());
                        try {
                            tv_cleansize.setText("缓存占用"+ CleanMessageUtil.getTotalCacheSize(MineSettingUI.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                builder4.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder4.create().show();

                break;
            case R.id.tv_setting_eixtlogin:

                CustomDialog.Builder builder3 = new CustomDialog.Builder(this);
                builder3.setMessage("确定要退出登录吗？");
                builder3.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Each login key is overwritten with "" rather than removed.
                        PreferencesUtil.getInstance().saveData("c", "");
                        PreferencesUtil.getInstance().saveData("pwd", "");
                        PreferencesUtil.getInstance().saveData("dtype","");
                        PreferencesUtil.getInstance().saveData("userid","");
                        PreferencesUtil.getInstance().saveData("openid","");
                        PreferencesUtil.getInstance().saveData("account","");
                        PreferencesUtil.getInstance().saveData("logintype","");

                        // The "SXJH" store is cleared the same way: token and remembered username
                        // and password set to "", and thirdLogin reset to false.
                        DataUtil.setStringData(getActivity(),"SXJH", "token", "");
                        DataUtil.setStringData(getActivity(),"SXJH", "et_username", "");
                        DataUtil.setStringData(getActivity(), "SXJH", "et_password","");
                        DataUtil.setBooleanData(getActivity(),"SXJH", "thirdLogin", false);

                        // RESULT_OK with an empty intent tells the calling screen that logout
                        // happened before this one closes.
                        setResult(RESULT_OK, new Intent());
                        getActivity().finish();
                    }
                });
                builder3.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder3.create().show();



                break;

        }
    }

    @Override
    public void setUpdataVersionBean( final UpdataVersionBean bean) {
       final String version = bean.getVersion();
        apkurl=getResources().getString(R.string.service_host_address)+ bean.getUrl();
        // Only a result of exactly 1 from compareVersion(server, installed) starts an update;
        // every other result, equal versions included, shows the up-to-date toast.
        int index = VersionUitlis.compareVersion(version, VersionUitlis.getVersion(this));
        if (index == 1) {

            // All three permissions are asked for in one request, and the download starts only in
            // onPermissionGranted; the denied and rationale callbacks just defer to the adapter,
            // so nothing more happens there.
            PermissionUtils.getInstance().request(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_INSTALL_PACKAGES}, new PermissionResultAdapter(){
                @Override
                public void onPermissionGranted(String... permission) {
                    super.onPermissionGranted(permission);
                    // UpdateManger gets the download address plus both the installed and the
                    // server version, and checkUpdateInfo runs the update flow.
                    mUpdateManager = new UpdateManger(MineSettingUI.this,apkurl, VersionUitlis.getVersion(MineSettingUI.this),version);
                    mUpdateManager.checkUpdateInfo();
                }

                @Override
                public void onPermissionDenied(String... permission) {
                    super.onPermissionDenied(permission);
                }

                @Override
                public void onRationalShow(String... permission) {
                    super.onRationalShow(permission);
                }
            });

        } else {
           makeText("已是最新版本");
        }
    }
}
