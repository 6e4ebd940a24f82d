/*
 * A response holder whose list is named fast_words and holds PellaTix beans; null until set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.PellaTix;

import java.util.List;

/**
 * One page of quick phrases (常用语).
 */
public class PellaTixListP extends BaseProtocol {
    private List<PellaTix> fast_words;

    public List<PellaTix> getFast_words() {
        return fast_words;
    }

    public void setFast_words(List<PellaTix> fast_words) {
        this.fast_words = fast_words;
    }
}
