package com.lannevan.zhichengyhd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * 从相册选图、拍照，以及取回所选图片的文件路径
 */
public class ImageUtil {

    /**
     * 打开相册选一张图片的 Intent
     */
    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * 打开相机拍照，照片写入 imageUri，结果回到 activity 的 onActivityResult(requestCode)
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 取回图片文件路径：拍照时是写入的文件，从相册选时是所选图片的路径。
     * 相册图片读不到路径时复制到应用缓存目录（ContentUtil）。
     *
     * @param sourceIntent 打开相册或相机用的 Intent
     * @param dataIntent   onActivityResult 收到的 Intent
     * @return 文件路径；取不到时为 null
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
        Uri output = sourceIntent == null ? null : (Uri) sourceIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null && "file".equals(output.getScheme())) {
            return output.getPath();
        }
        Uri uri = dataIntent == null ? null : dataIntent.getData();
        // When the result has no data Uri, the output Uri is used instead.
        if (uri == null) {
            uri = output;
        }
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            // In the media store the DATA column holds a file path; other providers may lack it.
            // Any exception from the query is caught, so the copy step below still runs.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A path that is empty or not on disk is replaced by a copy in the app cache, which is
        // null when the content cannot be read.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            path = ContentUtil.getFilePathFromURI(context, uri);
        }
        return path;
    }
}
