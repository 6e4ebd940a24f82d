/*
 * A plain response holder for the verification flow; its three fields are independent and nothing
 * here checks them.
 */
package com.app.model.protocol;

/**
 * Alipay real-name verification: the certify id to verify and, once verified, its status
 * (1 passed, 2 failed). redirect_url (CoreProtocol) is the page to open.
 */
public class AliverifyP extends BaseProtocol {
    private String certify_id;
    /**
     * verify_no is a string carried alongside certify_id; this class never relates the two.
     */
    private String verify_no;
    /**
     * Reads 0 when unset, which is neither of the two documented results.
     */
    private int status;

    public String getCertify_id() {
        return certify_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public String getVerify_no() {
        return verify_no;
    }

    public void setVerify_no(String verify_no) {
        this.verify_no = verify_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
