/*
 * Holds one shared constant string under the static field tag.
 */
package viewoutline;

public final class DemandTags {
    public static final String tag = "Demand480";
}
