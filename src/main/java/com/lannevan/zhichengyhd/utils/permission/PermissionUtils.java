/*
 * Requests Android runtime permissions without making the calling activity handle the result.
 * request checks current grants, reports rationale candidates, then hands the full list to a
 * headless PermissionFragment found or added by tag on the activity. The fragment keys each
 * callback by a request code and dispatches the system's answer to it. One shared instance serves
 * all activities, while each activity gets its own fragment.
 */
package com.lannevan.zhichengyhd.utils.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。结果经由挂在界面上的一个无界面 Fragment 收回，所以调用的界面不必改写
 * onRequestPermissionsResult。
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    private static PermissionUtils permissionUtils;

    public static synchronized PermissionUtils getInstance() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        return permissionUtils;
    }

    /**
     * 已全部授予（或系统低于 6.0）时直接回调 onPermissionGranted；否则先对需要说明的权限回调
     * onRationalShow，再向系统申请：全部通过回调 onPermissionGranted，有拒绝的回调 onPermissionDenied。
     */
    public void request(FragmentActivity activity, String[] permissions, PermissionResultAdapter callback) {
        List<String> denied = new ArrayList<>();
        // Below Android 6.0 permissions are granted at install, so denied stays empty and the
        // callback fires at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted(permissions);
            return;
        }
        List<String> rational = new ArrayList<>();
        for (String permission : denied) {
            // True only for permissions the user denied before without choosing not to be asked
            // again; first-time requests return false.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rational.add(permission);
            }
        }
        if (!rational.isEmpty()) {
            // This is a notice only; the request below still goes ahead in the same call.
            callback.onRationalShow(rational.toArray(new String[rational.size()]));
        }
        // The whole list is requested again, not only the missing ones, so the result covers every
        // permission the caller asked for.
        getFragment(activity).request(permissions, callback);
    }

    private PermissionFragment getFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment before returning, since requestPermissions on an
            // unattached fragment throws; AllowingStateLoss lets this run even after the activity
            // has saved its state.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * 代为申请并接收结果的无界面 Fragment。
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Maps each pending request code to its callback; held only in memory, so a recreated
         * fragment starts empty.
         */
        private final SparseArray<PermissionResultAdapter> callbacks = new SparseArray<>();
        private int nextCode = 1;

        void request(String[] permissions, PermissionResultAdapter callback) {
            int requestCode = nextCode;
            // Fragment request codes must fit in the lower 16 bits.
            nextCode = nextCode % 0xff + 1;
            callbacks.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PermissionResultAdapter callback = callbacks.get(requestCode);
            // An unknown code, such as one issued before the fragment was recreated, is dropped.
            if (callback == null) {
                return;
            }
            callbacks.remove(requestCode);
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // An interrupted request arrives with empty arrays, which is treated as denied and
            // passes the empty array on.
            if (permissions.length > 0 && denied.isEmpty()) {
                callback.onPermissionGranted(permissions);
            } else {
                callback.onPermissionDenied(denied.isEmpty() ? permissions : denied.toArray(new String[denied.size()]));
            }
        }
    }
}
