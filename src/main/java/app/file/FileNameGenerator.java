/*
 * Implementations alone choose how a URL becomes a name.
 */
package app.file;

/**
 * Names the cache file that a URL's content is stored under.
 */
public interface FileNameGenerator {
    String getFileName(String url);
}
