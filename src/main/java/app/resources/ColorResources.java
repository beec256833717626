/*
 * Holds two public static int values that are not final, so any code can reassign them and every
 * reader sees the change.
 */
package app.resources;

public abstract class ColorResources {

    public static int color7f0e0000 = 2131623936;
    public static int color7f0e0002 = 2131623938;
}
