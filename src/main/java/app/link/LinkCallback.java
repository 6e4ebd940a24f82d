package app.link;

/**
 * Handed to the router's handleUrl by a page that wants to hear about the link it passed on; the
 * router itself calls nothing on it.
 */
public interface LinkCallback {
}
