/*
 * A single boolean test over an upload's response text.
 */
package upload;

/**
 * Judges an upload's answer; the log cleaner keeps the newest finished log when it is rejected.
 */
public interface ResponseValidator {
    boolean validate(String response);
}
