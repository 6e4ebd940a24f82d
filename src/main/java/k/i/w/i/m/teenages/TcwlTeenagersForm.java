/*
 * Holds the password screen's current step and the MD5 hash of the first entry of a new password.
 * The step codes are 10 and 11 for setting, 20 to 22 for updating, and 30 for closing.
 */
package k.i.w.i.m.teenages;

import app.teenagers.TeenagerPasswordParam;

public class TcwlTeenagersForm extends TeenagerPasswordParam {
    //密码设置
    public static int SETTING_PWD = 10;
    //密码确认设置
    public static int SETTING_PWD_CONFIRM = 11;
    //更新密码
    public static int UPDATE_PWD_INPUT = 20;
    //输入新密码
    public static int UPDATE_PWD_INPUT_NEW = 21;
    //更新密码确认
    public static int UPDATE_PWD_CONFIRM = 22;
    //关闭
    public static int CLOSE = 30;
    /**
     * 0 matches no step constant, so for a form left unset handlePassword does nothing.
     */
    private int state = 0;
    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
