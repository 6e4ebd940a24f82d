// Stand-in for SVGAPlayer's ILogger: where the player's log lines go (the stand-in player writes none).
package com.opensource.svgaplayer.utils.log;

/**
 * Declares no methods, whereas the library's ILogger has verbose, info, debug, warn and error.
 */
public interface ILogger {
}
