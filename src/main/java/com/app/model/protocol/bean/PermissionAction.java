/*
 * Four public int status fields, all 0 until a caller assigns them.
 */
package com.app.model.protocol.bean;

public class PermissionAction {
    public int meetStatus = 0;
    public int updateOutsideNotifyStatus = 0;
    public int notifyStatus = 0;
    public int popupWindowStatus = 0;
}
