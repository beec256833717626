/*
 * Holds one public static int that can be changed at runtime and is not a compile-time constant.
 */
package app.resources;

public abstract class IntegerResourcesExtra {

    public static int integer7f060395 = 2131100565;
}
