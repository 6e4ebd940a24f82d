// Stand-in for SVGAPlayer's SVGALogger: holds the logger that the player writes to and whether logging is on.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();
    private ILogger logger;
    private boolean enabled;

    private SVGALogger() {
    }

    /**
     * Only stored, and nothing here reads it, whereas the library's SVGALogger forwards its log
     * calls to this logger while logging is enabled.
     */
    public SVGALogger injectSVGALoggerImp(ILogger logImp) {
        logger = logImp;
        return this;
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
