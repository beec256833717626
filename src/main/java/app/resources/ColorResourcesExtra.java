/*
 * Holds one public static int that is not final and may be reassigned at runtime.
 */
package app.resources;

public abstract class ColorResourcesExtra {

    public static int color7f0f0000 = 2131689472;
}
