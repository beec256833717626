/*
 * Holds 47 public static, non-final int values in an abstract holder that cannot be instantiated.
 * Any code may reassign them, and readers always see the current value rather than an inlined
 * copy.
 */
package app.resources;

public abstract class LayoutResources {

    /**
     * The first run, through layout7f0c00be, rises from 2131492922 to 2131493054, with gaps
     * between some neighbours.
     */
    public static int layout7f0c003a = 2131492922;
    public static int layout7f0c003c = 2131492924;
    public static int layout7f0c004e = 2131492942;
    public static int layout7f0c0050 = 2131492944;
    public static int layout7f0c0051 = 2131492945;
    public static int layout7f0c0052 = 2131492946;
    public static int layout7f0c0057 = 2131492951;
    public static int layout7f0c008c = 2131493004;
    public static int layout7f0c008e = 2131493006;
    public static int layout7f0c008f = 2131493007;
    public static int layout7f0c0090 = 2131493008;
    public static int layout7f0c0098 = 2131493016;
    public static int layout7f0c0099 = 2131493017;
    public static int layout7f0c009a = 2131493018;
    public static int layout7f0c00ab = 2131493035;
    public static int layout7f0c00ac = 2131493036;
    public static int layout7f0c00ae = 2131493038;
    public static int layout7f0c00af = 2131493039;
    public static int layout7f0c00b4 = 2131493044;
    public static int layout7f0c00b8 = 2131493048;
    public static int layout7f0c00be = 2131493054;
    /**
     * Values restart lower here: layout7f0c001c holds 2131492892, which is below every value above
     * it, and each following field adds one up to 2131492914 at layout7f0c002e. A lookup by range
     * or a sorted search must not assume declaration order.
     */
    public static int layout7f0c001c = 2131492892;
    public static int layout7f0c001d = 2131492893;
    public static int layout7f0c001e = 2131492894;
    public static int layout7f0c001f = 2131492895;
    public static int layout7f0c0020 = 2131492896;
    public static int layout7f0c0021 = 2131492897;
    public static int layout7f0c0022 = 2131492898;
    public static int layout7f0c0023 = 2131492899;
    public static int layout7f0c0024 = 2131492900;
    public static int layout7f0c0025 = 2131492901;
    public static int layout7f0c0026 = 2131492902;
    public static int layout7f0c0027 = 2131492903;
    public static int layout7f0c0028 = 2131492904;
    public static int layout7f0c0029 = 2131492905;
    public static int layout7f0c002a = 2131492906;
    public static int layout7f0c002b = 2131492907;
    public static int layout7f0c002c = 2131492908;
    public static int layout7f0c002d = 2131492909;
    public static int layout7f0c002e = 2131492910;
    public static int layout7f0c002f = 2131492911;
    public static int layout7f0c0030 = 2131492912;
    public static int layout7f0c0031 = 2131492913;
    public static int layout7f0c0032 = 2131492914;
    /**
     * After a jump of five, layout7f0c0037 through layout7f0c0039 run from 2131492919 to
     * 2131492921; the last is one below the 2131492922 held by layout7f0c003a, so the whole set
     * repeats no value.
     */
    public static int layout7f0c0037 = 2131492919;
    public static int layout7f0c0038 = 2131492920;
    public static int layout7f0c0039 = 2131492921;
}
