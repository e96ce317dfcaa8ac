// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.imagepick;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 选图片：交给系统的图库（showCamera 时可选相机），把选中的图片复制到应用缓存目录，
 * 以 requestCode 201 回到发起的 Activity 的 onActivityResult，
 * 路径列表在 data.getStringArrayListExtra("select_result")。
 * 多选时结果是 selectedPaths 加上新选的，最多 maxPickSize 张。
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 201;
    public static final String KEY_SELECTED_PHOTOS = "select_result";

    /**
     * 原库用来设图片加载器和主题；系统图库自己显示图片，这里不用它们。
     */
    public static void init(Object imageLoader, Object theme) {
    }

    public static Builder load() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        Builder() {
            args.putInt("max", 1);
        }

        public Builder showCamera(boolean showCamera) {
            args.putBoolean("camera", showCamera);
            return this;
        }

        /**
         * 系统图库自己排版，列数不起作用。
         */
        public Builder gridColumns(int columns) {
            return this;
        }

        public Builder single() {
            args.putBoolean("multi", false);
            args.putInt("max", 1);
            return this;
        }

        public Builder multi() {
            args.putBoolean("multi", true);
            return this;
        }

        public Builder maxPickSize(int max) {
            args.putInt("max", max);
            return this;
        }

        public Builder selectedPaths(ArrayList<String> paths) {
            args.putStringArrayList("selected", new ArrayList<>(paths));
            return this;
        }

        public void start(Activity activity) {
            PickFragment fragment = new PickFragment();
            fragment.setArguments(args);
            activity.getFragmentManager().beginTransaction().add(fragment, "photo_picker").commitAllowingStateLoss();
        }
    }

    /**
     * 无界面的 Fragment：打开系统选图，收到结果后转成路径交回 Activity，然后移除自己。
     */
    public static class PickFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getArguments().getBoolean("multi"));
            Intent chooser = Intent.createChooser(pick, "选择图片");
            if (getArguments().getBoolean("camera")) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            startActivityForResult(chooser, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> paths = new ArrayList<>();
                if (getArguments().getBoolean("multi") && getArguments().getStringArrayList("selected") != null) {
                    paths.addAll(getArguments().getStringArrayList("selected"));
                }
                try {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            paths.add(copy(activity, clip.getItemAt(i).getUri(), i));
                        }
                    } else if (data.getData() != null) {
                        paths.add(copy(activity, data.getData(), 0));
                    } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                        // 相机没给输出地址时只回一张缩略图
                        File file = newFile(activity, 0);
                        OutputStream out = new FileOutputStream(file);
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                        paths.add(file.getAbsolutePath());
                    }
                } catch (IOException e) {
                    resultCode = Activity.RESULT_CANCELED;
                }
                while (paths.size() > getArguments().getInt("max")) {
                    paths.remove(paths.size() - 1);
                }
                result = new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
            }
            deliver(activity, resultCode, result);
        }

        private static File newFile(Activity activity, int index) {
            File dir = new File(activity.getCacheDir(), "photopicker");
            dir.mkdirs();
            return new File(dir, "photo_" + System.currentTimeMillis() + "_" + index + ".jpg");
        }

        private static String copy(Activity activity, Uri uri, int index) throws IOException {
            File file = newFile(activity, index);
            InputStream in = activity.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return file.getAbsolutePath();
        }

        /**
         * Activity.onActivityResult 是 protected，只能这样转交给发起选图的界面。
         */
        private static void deliver(Activity activity, int resultCode, Intent result) {
            try {
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, REQUEST_CODE, resultCode, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
