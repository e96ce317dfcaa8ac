package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选中的文件（content:// 等 Uri）复制到应用自己的缓存目录，得到可直接读的文件路径
 */
public class ContentUtil {

    /**
     * @return 复制后的文件路径；读不到内容时为 null
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String fileName = getFileName(context, contentUri);
        if (fileName != null) {
            // Keeping only the last path segment stops a display name such as "a/b.jpg" from
            // placing the copy outside dir.
            fileName = new File(fileName).getName();
        }
        if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
            // With no usable name, the current time in milliseconds becomes the file name.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        // An existing file with the same name is overwritten, since FileOutputStream truncates it.
        File copyFile = new File(dir, fileName);
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(contentUri);
            if (is == null) {
                return null;
            }
            os = new FileOutputStream(copyFile);
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return copyFile.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed whichever way the try block ends; an error while closing is
            // only printed.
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
        }
    }

    /**
     * 文件显示名，例如 "IMG_0001.jpg"；取不到时为 null
     */
    private static String getFileName(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).getName();
        }
        // Only the DISPLAY_NAME column is requested, so it is column 0; an empty cursor gives
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
