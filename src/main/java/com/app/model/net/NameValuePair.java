/*
 * Holds one form field: a name plus either a string value, raw bytes, or a file reference with an
 * optional alias. Only alias has an initial value, while name and value start null.
 */
package com.app.model.net;

import android.text.TextUtils;

import com.app.util.RSAUtil;

import java.nio.charset.StandardCharsets;

public class NameValuePair {
    private String name,value,alias ="";
    private  byte[] bytes;
    private boolean isFile=false;
    private boolean isEncryption=false;

    public NameValuePair(boolean isEncryption, String name, String value) {
        this.isEncryption=isEncryption;
        this.name = name;
        if (isEncryption) {
            try {
                // The value is encrypted from its default-charset bytes. If encryption fails, or
                // value is null, the exception is printed and value stays null.
                this.value = RSAUtil.encrypt(value.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            this.value = value;
        }
    }

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public NameValuePair(String name, byte[] bytes) {
        this.name = name;
        // value stays null for byte fields.
        this.bytes = bytes;
    }

    public NameValuePair(String name, String value, boolean isFile) {
        this.name = name;
        this.value = value;
        this.isFile = isFile;
    }

    public NameValuePair(String name,String value,String fileName) {
        this.name = name;
        // Round-trips the value through UTF-8 bytes decoded with the default charset, which gives
        // an equal string when that default is UTF-8. A null value throws here.
        this.value = new String(value.getBytes(StandardCharsets.UTF_8));
        this.alias = fileName;
    }

    public boolean isEncryption() {
        return isEncryption;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setFile(boolean file) {
        isFile = file;
    }


    public void setEncryption(boolean encryption) {
        // Changes only the flag, and an already stored value is neither encrypted nor decrypted.
        isEncryption = encryption;
    }

    @Override
    public String toString() {
        if (TextUtils.isEmpty(name)) return "name is null";
        // The empty checks use TextUtils, so null and "" print alike.
        if (TextUtils.isEmpty(value)) return "name:" + name + " ,value is null";
        return "name:" + name + ", value:" + value;
    }
}
