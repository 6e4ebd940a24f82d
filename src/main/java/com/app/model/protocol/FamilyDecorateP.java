/*
 * A response holder with a list of the nested Decorate bean, each an id, a display name and a file
 * url.
 */
package com.app.model.protocol;

import java.util.List;

/**
 * One page of family decorations (frames).
 */
public class FamilyDecorateP extends BaseProtocol {
    private List<Decorate> decorates;

    public List<Decorate> getDecorates() {
        return decorates;
    }

    public void setDecorates(List<Decorate> decorates) {
        this.decorates = decorates;
    }

    /**
     * Static nested, so it can be created without a FamilyDecorateP instance.
     */
    public static class Decorate {
        /**
         * An int that reads 0 when absent, so a missing id looks the same as an id of 0.
         */
        private int id;
        private String name;
        private String file_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
