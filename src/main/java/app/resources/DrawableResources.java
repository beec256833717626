/*
 * Holds 125 public static int values in an abstract class that acts only as a namespace. The
 * fields are not final, so they are not compile-time constants: readers fetch the current value at
 * run time instead of inlining it, and none of them can be a switch case label or an annotation
 * argument. Each initializer runs once, in declaration order, when the class is first initialized.
 */
package app.resources;

/**
 * Declared abstract so that no instance can be made with new; it has no methods and no instance
 * state, and all access goes through the class name.
 */
public abstract class DrawableResources {

    /**
     * Every field is public and writable, so assigning one changes it for every reader that uses
     * this class; nothing here ever restores the initial value.
     */
    public static int drawable7f0700f2 = 2131165426;
    /**
     * Up to drawable7f070273, declarations alternate between two runs that each rise on their own:
     * one starting at 2131165426 and one starting at 2131165705.
     */
    public static int drawable7f070209 = 2131165705;
    public static int drawable7f0700f3 = 2131165427;
    public static int drawable7f07020a = 2131165706;
    public static int drawable7f0700f5 = 2131165429;
    public static int drawable7f07020b = 2131165707;
    public static int drawable7f0700f6 = 2131165430;
    public static int drawable7f07021f = 2131165727;
    public static int drawable7f0700f7 = 2131165431;
    public static int drawable7f070220 = 2131165728;
    public static int drawable7f0700f8 = 2131165432;
    public static int drawable7f070227 = 2131165735;
    public static int drawable7f0700fd = 2131165437;
    public static int drawable7f070228 = 2131165736;
    public static int drawable7f070101 = 2131165441;
    public static int drawable7f070229 = 2131165737;
    public static int drawable7f070102 = 2131165442;
    public static int drawable7f07022a = 2131165738;
    public static int drawable7f070104 = 2131165444;
    public static int drawable7f07022b = 2131165739;
    public static int drawable7f070107 = 2131165447;
    public static int drawable7f07022c = 2131165740;
    public static int drawable7f070108 = 2131165448;
    public static int drawable7f07023c = 2131165756;
    public static int drawable7f07010a = 2131165450;
    public static int drawable7f07023f = 2131165759;
    public static int drawable7f07010c = 2131165452;
    public static int drawable7f070242 = 2131165762;
    public static int drawable7f07010d = 2131165453;
    public static int drawable7f070254 = 2131165780;
    public static int drawable7f070111 = 2131165457;
    public static int drawable7f070256 = 2131165782;
    public static int drawable7f070112 = 2131165458;
    public static int drawable7f070258 = 2131165784;
    public static int drawable7f07011b = 2131165467;
    public static int drawable7f070259 = 2131165785;
    public static int drawable7f07011c = 2131165468;
    public static int drawable7f07025a = 2131165786;
    public static int drawable7f07011f = 2131165471;
    public static int drawable7f07025d = 2131165789;
    public static int drawable7f070127 = 2131165479;
    public static int drawable7f070262 = 2131165794;
    public static int drawable7f070128 = 2131165480;
    public static int drawable7f070263 = 2131165795;
    public static int drawable7f070130 = 2131165488;
    public static int drawable7f070265 = 2131165797;
    public static int drawable7f070131 = 2131165489;
    public static int drawable7f070269 = 2131165801;
    public static int drawable7f070137 = 2131165495;
    public static int drawable7f070271 = 2131165809;
    public static int drawable7f070143 = 2131165507;
    public static int drawable7f070273 = 2131165811;
    /**
     * Declaration order is not value order: drawable7f070081 holds 2131165313, which is smaller
     * than every value declared above it, such as 2131165426 for drawable7f0700f2. Code that needs
     * these values sorted must sort them itself.
     */
    public static int drawable7f070081 = 2131165313;
    /**
     * From here on, several separately rising runs are interleaved again, so neighbouring
     * declarations can hold values that lie far apart.
     */
    public static int drawable7f07016f = 2131165551;
    public static int drawable7f070279 = 2131165817;
    public static int drawable7f070082 = 2131165314;
    public static int drawable7f07017a = 2131165562;
    public static int drawable7f07027b = 2131165819;
    public static int drawable7f070083 = 2131165315;
    public static int drawable7f07017b = 2131165563;
    public static int drawable7f070281 = 2131165825;
    public static int drawable7f070086 = 2131165318;
    public static int drawable7f07017e = 2131165566;
    public static int drawable7f070282 = 2131165826;
    public static int drawable7f070087 = 2131165319;
    public static int drawable7f070183 = 2131165571;
    public static int drawable7f070283 = 2131165827;
    public static int drawable7f070088 = 2131165320;
    public static int drawable7f070184 = 2131165572;
    public static int drawable7f070290 = 2131165840;
    public static int drawable7f07008a = 2131165322;
    public static int drawable7f070186 = 2131165574;
    public static int drawable7f070295 = 2131165845;
    public static int drawable7f07008b = 2131165323;
    public static int drawable7f070187 = 2131165575;
    public static int drawable7f070296 = 2131165846;
    public static int drawable7f07008c = 2131165324;
    public static int drawable7f070188 = 2131165576;
    public static int drawable7f07029c = 2131165852;
    public static int drawable7f07008d = 2131165325;
    public static int drawable7f070196 = 2131165590;
    public static int drawable7f07029d = 2131165853;
    public static int drawable7f070094 = 2131165332;
    public static int drawable7f070197 = 2131165591;
    public static int drawable7f07029f = 2131165855;
    public static int drawable7f070095 = 2131165333;
    public static int drawable7f070199 = 2131165593;
    public static int drawable7f0702a0 = 2131165856;
    public static int drawable7f070098 = 2131165336;
    public static int drawable7f07019a = 2131165594;
    public static int drawable7f0702a1 = 2131165857;
    public static int drawable7f07009c = 2131165340;
    public static int drawable7f07019b = 2131165595;
    public static int drawable7f0702a2 = 2131165858;
    public static int drawable7f0700a1 = 2131165345;
    public static int drawable7f07019c = 2131165596;
    public static int drawable7f0702a8 = 2131165864;
    public static int drawable7f0700a3 = 2131165347;
    public static int drawable7f07019e = 2131165598;
    public static int drawable7f0702a9 = 2131165865;
    public static int drawable7f0700b1 = 2131165361;
    public static int drawable7f0701a3 = 2131165603;
    public static int drawable7f0702ab = 2131165867;
    public static int drawable7f0700b2 = 2131165362;
    public static int drawable7f0701a9 = 2131165609;
    public static int drawable7f0702ac = 2131165868;
    public static int drawable7f0700ba = 2131165370;
    public static int drawable7f0701ac = 2131165612;
    public static int drawable7f0702ad = 2131165869;
    public static int drawable7f0700bc = 2131165372;
    public static int drawable7f0701cb = 2131165643;
    public static int drawable7f0702b0 = 2131165872;
    public static int drawable7f0700bd = 2131165373;
    public static int drawable7f0701cd = 2131165645;
    public static int drawable7f0702b7 = 2131165879;
    public static int drawable7f0700be = 2131165374;
    public static int drawable7f0701ce = 2131165646;
    public static int drawable7f0700c0 = 2131165376;
    public static int drawable7f0701f4 = 2131165684;
    public static int drawable7f0700df = 2131165407;
    public static int drawable7f0701fc = 2131165692;
    public static int drawable7f0700e4 = 2131165412;
    public static int drawable7f0701fd = 2131165693;
    public static int drawable7f0700e5 = 2131165413;
    /**
     * The last value, 2131165704, sits just below 2131165705 in drawable7f070209, so the lower and
     * higher runs meet without repeating a value there.
     */
    public static int drawable7f070208 = 2131165704;
}
