package net.nightwhistler.htmlspanner.exception;

/**
 * Thrown out of HtmlRenderer when its CancelChecker says the render was cancelled.
 */
public class ParsingCancelledException extends RuntimeException {
}
