/*
 * A response holder for a list of ProtocolUrlB beans. Finding a url by its key is left to the
 * caller, since this class only stores the list.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

/**
 * The agreement and other H5 urls of the app, each under its key.
 */
public class ProtocolUrlListP extends BaseProtocol {
    private List<ProtocolUrlB> protocol_urls;

    public List<ProtocolUrlB> getProtocol_urls() {
        return protocol_urls;
    }

    public void setProtocol_urls(List<ProtocolUrlB> protocol_urls) {
        this.protocol_urls = protocol_urls;
    }
}
