/*
 * Pairs an untyped value with an integer code.
 */
package app.agora;

public class ResultHolder {
    public Object value;
    public int code;

}
