/*
 * Extends CoreUser with display colours, a content string, an operator nickname and two integer
 * codes. It turns those codes into yes/no checks for verification and family role, and the checks
 * read only the stored ints.
 */
package com.app.model.protocol.bean;

import annotation.SerializeExclude;

public class LantaRenForbiddenUser extends CoreUser {

    private String button_color;
    private String border_color;
    private String content;
    private int family_role;
    private String operator_nickname;
    private int real_person_status;

    /**
     * real_person_status 1:已认证
     */
    @SerializeExclude(serialize = false)
    public boolean isAuthIdCard(){
        // Only exactly 1 counts; 0, 2 or any other value makes isAuthIdCard false.
        return this.real_person_status == 1;
    }

    /** family_role,0非成员 1族长 2族老 3组成员 */
    @SerializeExclude(serialize = false)
    public boolean isInFamily(){
        // Roles 1, 2 and 3 return true, while 0, negatives and 4 or higher return false, so any
        // new role number has to be added to this test by hand.
        return this.family_role == 1 || this.family_role == 2 || this.family_role == 3;
    }

    /** family_role,0非成员 1族长 2族老 3组成员 */
    @SerializeExclude(serialize = false)
    public boolean isPatriarch(){
        return this.family_role == 1;
    }

    /** family_role,0非成员 1族长 2族老 3组成员 */
    @SerializeExclude(serialize = false)
    public boolean isElder(){
        // A role of 3 is in the family, yet neither isPatriarch nor isElder is true for it.
        return this.family_role == 2;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public int getReal_person_status() {
        return real_person_status;
    }

    public void setReal_person_status(int real_person_status) {
        this.real_person_status = real_person_status;
    }

    public int getFamily_role() {
        return family_role;
    }

    public void setFamily_role(int family_role) {
        this.family_role = family_role;
    }

    public String getOperator_nickname() {
        return operator_nickname;
    }

    public void setOperator_nickname(String operator_nickname) {
        this.operator_nickname = operator_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
