/*
 * Drives an app update from prompt to installer: checkUpdateInfo, the only public entry, asks the
 * user, and showDownloadDialog opens a progress dialog and starts downloadApk, which streams the
 * package with OkHttp on a background thread. Progress, failure and completion are posted to the
 * main thread through one Handler, and on success installApk launches the system installer on the
 * saved file. The dialog, progress bar and Call fields are set as the download begins and are read
 * later from the callbacks.
 */
package com.lannevan.zhichengyhd.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.risenb.expand.m;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：询问是否更新，下载新安装包到应用的缓存目录，下载完成后交给系统安装。
 * 是否有新版本由调用方先比较（VersionUitlis.compareVersion）。
 * 7.0 及以上通过 FileProvider（authority 为 包名 + ".fileprovider"，路径见 res/xml/file_paths.xml）交出安装包。
 */
public class UpdateManger {
    private Context mContext;
    /**
     * 安装包完整地址（service_host_address + 接口给的 url）
     */
    private String apkUrl;
    private String localVersion;
    private String newVersion;

    private AlertDialog downloadDialog;
    private ProgressBar mProgress;
    /**
     * Kept so the Cancel button can abort the request; the callbacks check isCanceled to tell a
     * user cancel from a real failure.
     */
    private Call call;
    /**
     * Bound to the main looper because OkHttp delivers enqueue callbacks on a worker thread, and
     * the views here may only be touched on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManger(Context context, String apkUrl, String localVersion, String newVersion) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.localVersion = localVersion;
        this.newVersion = newVersion;
    }

    /**
     * 弹出"发现新版本"对话框，选择立即更新后开始下载
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage("当前版本：v" + localVersion + "\n最新版本：v" + newVersion + "\n是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void showDownloadDialog() {
        mProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        // 20dp of padding; on a density of 3 this is 60px on every side.
        int padding = (int) (mContext.getResources().getDisplayMetrics().density * 20);
        mProgress.setPadding(padding, padding, padding, padding);
        // Not cancelable, so back or an outside tap cannot hide the dialog while the download
        // runs; only the Cancel button closes it.
        downloadDialog = new AlertDialog.Builder(mContext)
                .setTitle("正在下载新版本")
                .setView(mProgress)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (call != null) {
                            call.cancel();
                        }
                    }
                })
                .show();
        // Called after show() so the dialog and progress bar exist before any callback posts to
        // them.
        downloadApk();
    }

    /**
     * 下载安装包，文件名取版本号，已存在的同名文件被覆盖
     */
    private void downloadApk() {
        // The external cache dir is null when shared storage is unavailable, and the internal
        // cache is then used instead.
        File dir = mContext.getExternalCacheDir();
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        // For newVersion "1.0.3" the file is update_1.0.3.apk; FileOutputStream truncates any
        // earlier file of that name.
        final File apkFile = new File(dir, "update_" + newVersion + ".apk");
        call = m.getInstance().getNetUtils().getClient().newCall(new Request.Builder().url(apkUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A canceled call also ends here, and the user has already closed the dialog, so
                // only real failures show the toast.
                if (!call.isCanceled()) {
                    downloadFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // An HTTP error such as 404 still arrives in onResponse, so it is treated as a
                // failure here and the response is closed.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    downloadFailed();
                    return;
                }
                // contentLength is -1 when the server sends no length, and then no progress is
                // posted.
                long total = body.contentLength();
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = body.byteStream();
                    os = new FileOutputStream(apkFile);
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        count += len;
                        if (total > 0) {
                            // Example: 4,096 of 8,192 bytes gives 50. The product is taken in long
                            // before dividing, so large files do not overflow int, and the result
                            // goes into a final local for the posted Runnable.
                            final int progress = (int) (count * 100 / total);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.setProgress(progress);
                                }
                            });
                        }
                    }
                    os.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Canceling while the body is being read makes the read throw and lands here;
                    // the isCanceled check keeps that quiet.
                    if (!call.isCanceled()) {
                        downloadFailed();
                    }
                    return;
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Closing the response releases the connection; this runs on every path out of
                    // the try, including the early return.
                    response.close();
                }
                // Reached only after the file is fully written and both streams are closed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloadDialog.dismiss();
                        installApk(apkFile);
                    }
                });
            }
        });
    }

    private void downloadFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                downloadDialog.dismiss();
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 交给系统安装
     */
    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because mContext may not be an Activity, and starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
