package com.dalvonor.kuaiqian.framework.core.permission;

import java.util.ArrayList;

/**
 * 申请权限的回调
 */
public interface PermissionCallback {
    /**
     * 所有权限都允许时调用的方法
     */
    void onPermissionsGranted(ArrayList<String> permissions);
    /**
     * 权限申请框用户拒绝后处理的回调
     */
    void onPermissionsDenied(ArrayList<String> permissions);

}
