package com.lannevan.zhichengyhd.utils.permission.callback;

/**
 * PermissionUtils.request 的结果回调，只改写需要的方法即可。
 */
public class PermissionResultAdapter {

    /**
     * 申请的权限全部已授予。
     */
    public void onPermissionGranted(String... permissions) {
    }

    /**
     * 有权限被拒绝，参数为被拒绝的那些。
     */
    public void onPermissionDenied(String... permissions) {
    }

    /**
     * 这些权限之前被拒绝过，系统建议先向用户说明用途；之后仍会发起申请。
     */
    public void onRationalShow(String... permissions) {
    }
}
