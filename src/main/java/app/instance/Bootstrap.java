/*
 * Constructing an instance is what registers both parsers, so the registration repeats each time a
 * Bootstrap is created.
 */
package app.instance;

import app.config2.ParserRegistry;

/**
 * Registers the parsers of the built-in config keys: the app id and the region code.
 */
public final class Bootstrap {

    public Bootstrap() {
        ParserRegistry.register("client/app_id", source -> source.getAppId());
        ParserRegistry.register("region", source -> source.getRegion().getCode());
    }
}
