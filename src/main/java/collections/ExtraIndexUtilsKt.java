/*
 * Empty subclass that makes the inherited static checkToIndex callable through this class name.
 */
package collections;

public class ExtraIndexUtilsKt extends IndexUtilsKt{

}
