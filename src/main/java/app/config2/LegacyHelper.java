/*
 * Abstract class marked deprecated that declares no members.
 */
package app.config2;

@Deprecated
public abstract class LegacyHelper {
}
