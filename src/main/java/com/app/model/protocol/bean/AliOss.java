/*
 * Carries the parameters for a storage upload as plain fields with getters and setters. These are
 * temporary credentials (key id, key secret, security token and expiration), the endpoint and
 * bucket, the target file names, content type, extra headers and a signed URL. No method here
 * checks expiry or builds a request from these values.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.Map;

public class AliOss extends BaseProtocol {

    private int status_code;
    private String access_key_id;
    private String access_key_secret;
    /**
     * expiration is kept as a raw String; nothing here parses it or compares it with the current
     * time.
     */
    private String expiration;
    private String security_token;
    private String endpoint;
    private String bucket;
    /**
     * upload_filename and filename are two independent fields, and this class does not choose
     * between them.
     */
    private String upload_filename;
    private String filename;
    private String content_type;
    /**
     * headers is null until set. The getter returns the same map instance, so changes made through
     * it affect this object.
     */
    private Map<String,String> headers;
    private String signed_url;

    public String getSigned_url() {
        return signed_url;
    }

    public void setSigned_url(String signed_url) {
        this.signed_url = signed_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getAccess_key_id() {
        return access_key_id;
    }

    public void setAccess_key_id(String access_key_id) {
        this.access_key_id = access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public void setAccess_key_secret(String access_key_secret) {
        this.access_key_secret = access_key_secret;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getSecurity_token() {
        return security_token;
    }

    public void setSecurity_token(String security_token) {
        this.security_token = security_token;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getUpload_filename() {
        return upload_filename;
    }

    public void setUpload_filename(String upload_filename) {
        this.upload_filename = upload_filename;
    }

    @Override
    public String toString() {
        // The string covers status_code through upload_filename only; filename, content_type,
        // headers and signed_url are left out.
        return "AliOss{" +
                "status_code=" + status_code +
                ", access_key_id='" + access_key_id + '\'' +
                ", access_key_secret='" + access_key_secret + '\'' +
                ", expiration='" + expiration + '\'' +
                ", security_token='" + security_token + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", bucket='" + bucket + '\'' +
                ", upload_filename='" + upload_filename + '\'' +
                '}';
    }
}
