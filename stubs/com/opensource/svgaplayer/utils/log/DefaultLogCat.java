// Stand-in for SVGAPlayer's DefaultLogCat: the logger that writes to Android's log.
package com.opensource.svgaplayer.utils.log;

/**
 * Empty here, so it writes nothing, whereas the library's DefaultLogCat passes each log line to
 * Android's Log.
 */
public class DefaultLogCat implements ILogger {
}
