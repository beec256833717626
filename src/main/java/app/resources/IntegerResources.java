/*
 * Holds nine public static, non-final int values; because they can be reassigned at runtime, they
 * are not compile-time constants and cannot serve as case labels.
 */
package app.resources;

public abstract class IntegerResources {

    public static int integer7f050023 = 2131034147;

    public static int integer7f050025 = 2131034149;

    public static int integer7f05003b = 2131034171;

    public static int integer7f05003c = 2131034172;

    public static int integer7f05004a = 2131034186;

    public static int integer7f05004b = 2131034187;

    public static int integer7f050095 = 2131034261;

    public static int integer7f05034c = 2131034956;

    public static int integer7f050358 = 2131034968;
}
