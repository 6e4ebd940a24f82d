/*
 * A response holder wrapping one nested theme bean; client_theme is null until set.
 */
package com.app.model.protocol;

/**
 * The newest client theme package.
 */
public class ClientThemesP extends BaseProtocol {
    private ClientTheme client_theme;

    public ClientTheme getClient_theme() {
        return client_theme;
    }

    public void setClient_theme(ClientTheme client_theme) {
        this.client_theme = client_theme;
    }

    /**
     * A static nested bean, so it can be built without an outer instance.
     */
    public static class ClientTheme {
        private String file_url;
        /**
         * An int version that a caller can compare to decide whether file_url is newer than what
         * it has; reads 0 when absent.
         */
        private int version_code;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }
    }
}
