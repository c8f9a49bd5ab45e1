/*
 * Maps each color name to a fixed integer identifier through public static int fields, with no
 * methods or other state. Callers read a field by name, such as ColorResources.white, and pass the
 * number on.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new. Since every member is static, no instance
 * is ever needed.
 */
public abstract class ColorResources {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels, and any code may reassign one, changing what later readers see.
     */
    public static int black = 2131099681;
    /**
     * From here through color_main_tab, the 33 fields take 33 consecutive values, 2131099699 to
     * 2131099731, in the order their names sort as text.
     */
    public static int color_0D000000 = 2131099699;
    public static int color_16d229 = 2131099700;
    public static int color_222222 = 2131099701;
    public static int color_333333 = 2131099702;
    public static int color_3461ff = 2131099703;
    public static int color_3f69fe = 2131099704;
    public static int color_474747 = 2131099705;
    public static int color_49454f = 2131099706;
    public static int color_607e68 = 2131099707;
    public static int color_666666 = 2131099708;
    public static int color_79747e = 2131099709;
    public static int color_999999 = 2131099710;
    public static int color_9c000000 = 2131099711;
    public static int color_b1cbb8 = 2131099712;
    public static int color_b7d3bf = 2131099713;
    public static int color_c0d8c7 = 2131099714;
    public static int color_c1d8c7 = 2131099715;
    public static int color_c3d3c7 = 2131099716;
    public static int color_cac4d0 = 2131099717;
    public static int color_d2e2d7 = 2131099718;
    public static int color_d6e6da = 2131099719;
    public static int color_d9d9d9 = 2131099720;
    public static int color_de5f5c69 = 2131099721;
    public static int color_e2e2e2 = 2131099722;
    public static int color_ededed = 2131099723;
    public static int color_eeeeee = 2131099724;
    public static int color_exercise_tab = 2131099725;
    public static int color_f4f4f4 = 2131099726;
    public static int color_f5f5f5 = 2131099727;
    public static int color_f6f6f6 = 2131099728;
    public static int color_f9f9f9 = 2131099729;
    public static int color_ff4343 = 2131099730;
    public static int color_main_tab = 2131099731;
    /**
     * Values keep rising with name order but with gaps: red is 714 above color_main_tab,
     * transparent 15 above red, white 5 above transparent.
     */
    public static int red = 2131100445;
    public static int transparent = 2131100460;
    public static int white = 2131100465;
}
