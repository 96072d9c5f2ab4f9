/*
 * Holds a fixed colour palette as static fields and hands out selected entries through static
 * getters. Each field is set once, when the class is initialised, by turning a packed ARGB number
 * into a Compose Color, or by reading one of the library's predefined colours. Fields keep the
 * primitive long that a Compose Color wraps, so reading one creates no object. Nothing changes
 * after initialisation, so the getters can be called in any order and always give the same value.
 * The palette has role colours such as text, surface, accent and error, plus colour families with
 * numbered steps from 50 to 900.
 */
package com.dalrovo.compose.theme;

import androidx.compose.ui.graphics.Color;

/**
 * Declared abstract with only static members, so it is never created as an object; callers reach
 * the palette through calls such as ColorKt.getAccentColor().
 */
public abstract class ColorKt {
    /**
     * Color(long) reads its argument as a 32-bit ARGB value and returns the packed long that
     * Compose keeps inside a Color. That packed long is not the same number as the argument, so
     * never pass a field back into Color(long) or compare it with a raw ARGB number.
     */
    private static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
    private static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
    private static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);
    /**
     * Blue family, one constant per step from 50 to 900; getBlue50 and getBlue700 below expose two
     * of these steps.
     */
    private static final long Blue50 = androidx.compose.ui.graphics.ColorKt.Color(4293128957L);
    private static final long Blue100 = androidx.compose.ui.graphics.ColorKt.Color(4290502395L);
    private static final long Blue200 = androidx.compose.ui.graphics.ColorKt.Color(4287679225L);
    private static final long Blue300 = androidx.compose.ui.graphics.ColorKt.Color(4284790262L);
    private static final long Blue400 = androidx.compose.ui.graphics.ColorKt.Color(4282557941L);
    private static final long Blue500 = androidx.compose.ui.graphics.ColorKt.Color(4280391411L);
    private static final long Blue600 = androidx.compose.ui.graphics.ColorKt.Color(4280191205L);
    private static final long Blue700 = androidx.compose.ui.graphics.ColorKt.Color(4279858898L);
    private static final long Blue800 = androidx.compose.ui.graphics.ColorKt.Color(4279592384L);
    private static final long Blue900 = androidx.compose.ui.graphics.ColorKt.Color(4279060385L);
    /**
     * From here the fields are named by role rather than by hue, and each getter returns the
     * stored long unchanged.
     */
    private static final long screenBG = androidx.compose.ui.graphics.ColorKt.Color(4294441727L);
    /**
     * Read from the library's predefined white rather than from a packed number, so it is the same
     * value as Color.White.
     */
    private static final long BgColor = Color.Companion.getWhite_0d7_KjU();
    /**
     * Role fields let call sites ask for a meaning such as surface or error; replacing the number
     * here changes every screen that reads it through the matching getter.
     */
    private static final long SurfaceColor = androidx.compose.ui.graphics.ColorKt.Color(4280166715L);
    private static final long AccentColor = androidx.compose.ui.graphics.ColorKt.Color(4284704497L);
    private static final long TodayColor = androidx.compose.ui.graphics.ColorKt.Color(4280472558L);
    /**
     * Taken from the library's predefined black, so text drawn with getTextPrimary matches
     * Color.Black exactly.
     */
    private static final long TextPrimary = Color.Companion.getBlack_0d7_KjU();
    private static final long TextSecondary = androidx.compose.ui.graphics.ColorKt.Color(4287931320L);
    private static final long TextMuted = androidx.compose.ui.graphics.ColorKt.Color(4282865001L);
    private static final long ErrorColor = androidx.compose.ui.graphics.ColorKt.Color(4293870660L);
    private static final long CardBg = androidx.compose.ui.graphics.ColorKt.Color(4280692805L);
    /**
     * Each lower-case family from here on follows one naming rule: the hue, an underscore, then a
     * step from 50 to 900, with ten steps per family. Adding a family or step means adding a field
     * here and, if callers need it, a getter below.
     */
    private static final long red_50 = androidx.compose.ui.graphics.ColorKt.Color(4294962158L);
    private static final long red_100 = androidx.compose.ui.graphics.ColorKt.Color(4294954450L);
    private static final long red_200 = androidx.compose.ui.graphics.ColorKt.Color(4293892762L);
    private static final long red_300 = androidx.compose.ui.graphics.ColorKt.Color(4293227379L);
    private static final long red_400 = androidx.compose.ui.graphics.ColorKt.Color(4293874512L);
    private static final long red_500 = androidx.compose.ui.graphics.ColorKt.Color(4294198070L);
    private static final long red_600 = androidx.compose.ui.graphics.ColorKt.Color(4293212469L);
    private static final long red_700 = androidx.compose.ui.graphics.ColorKt.Color(4292030255L);
    private static final long red_800 = androidx.compose.ui.graphics.ColorKt.Color(4291176488L);
    private static final long red_900 = androidx.compose.ui.graphics.ColorKt.Color(4290190364L);
    private static final long green_50 = androidx.compose.ui.graphics.ColorKt.Color(4293457385L);
    private static final long green_100 = androidx.compose.ui.graphics.ColorKt.Color(4291356361L);
    private static final long green_200 = androidx.compose.ui.graphics.ColorKt.Color(4289058471L);
    private static final long green_300 = androidx.compose.ui.graphics.ColorKt.Color(4286695300L);
    private static final long green_400 = androidx.compose.ui.graphics.ColorKt.Color(4284922730L);
    private static final long green_500 = androidx.compose.ui.graphics.ColorKt.Color(4283215696L);
    private static final long green_600 = androidx.compose.ui.graphics.ColorKt.Color(4282622023L);
    private static final long green_700 = androidx.compose.ui.graphics.ColorKt.Color(4281896508L);
    private static final long green_800 = androidx.compose.ui.graphics.ColorKt.Color(4281236786L);
    private static final long green_900 = androidx.compose.ui.graphics.ColorKt.Color(4279983648L);
    private static final long purple_50 = androidx.compose.ui.graphics.ColorKt.Color(4294174197L);
    private static final long purple_100 = androidx.compose.ui.graphics.ColorKt.Color(4292984551L);
    private static final long purple_200 = androidx.compose.ui.graphics.ColorKt.Color(4291728344L);
    private static final long purple_300 = androidx.compose.ui.graphics.ColorKt.Color(4290406600L);
    private static final long purple_400 = androidx.compose.ui.graphics.ColorKt.Color(4289415100L);
    private static final long purple_500 = androidx.compose.ui.graphics.ColorKt.Color(4288423856L);
    private static final long purple_600 = androidx.compose.ui.graphics.ColorKt.Color(4287505578L);
    private static final long purple_700 = androidx.compose.ui.graphics.ColorKt.Color(4286259106L);
    private static final long purple_800 = androidx.compose.ui.graphics.ColorKt.Color(4285143962L);
    private static final long purple_900 = androidx.compose.ui.graphics.ColorKt.Color(4283045004L);
    private static final long orange_50 = androidx.compose.ui.graphics.ColorKt.Color(4294964192L);
    private static final long orange_100 = androidx.compose.ui.graphics.ColorKt.Color(4294959282L);
    private static final long orange_200 = androidx.compose.ui.graphics.ColorKt.Color(4294954112L);
    private static final long orange_300 = androidx.compose.ui.graphics.ColorKt.Color(4294948685L);
    private static final long orange_400 = androidx.compose.ui.graphics.ColorKt.Color(4294944550L);
    private static final long orange_500 = androidx.compose.ui.graphics.ColorKt.Color(4294940672L);
    private static final long orange_600 = androidx.compose.ui.graphics.ColorKt.Color(4294675456L);
    private static final long orange_700 = androidx.compose.ui.graphics.ColorKt.Color(4294278144L);
    private static final long orange_800 = androidx.compose.ui.graphics.ColorKt.Color(4293880832L);
    private static final long orange_900 = androidx.compose.ui.graphics.ColorKt.Color(4293284096L);
    /**
     * Teal family; the getters below read its 50 and 700 steps.
     */
    private static final long teal_50 = androidx.compose.ui.graphics.ColorKt.Color(4292932337L);
    private static final long teal_100 = androidx.compose.ui.graphics.ColorKt.Color(4289912795L);
    private static final long teal_200 = androidx.compose.ui.graphics.ColorKt.Color(4286630852L);
    private static final long teal_300 = androidx.compose.ui.graphics.ColorKt.Color(4283283116L);
    private static final long teal_400 = androidx.compose.ui.graphics.ColorKt.Color(4280723098L);
    private static final long teal_500 = androidx.compose.ui.graphics.ColorKt.Color(4278228616L);
    private static final long teal_600 = androidx.compose.ui.graphics.ColorKt.Color(4278225275L);
    private static final long teal_700 = androidx.compose.ui.graphics.ColorKt.Color(4278221163L);
    private static final long teal_800 = androidx.compose.ui.graphics.ColorKt.Color(4278217052L);
    private static final long teal_900 = androidx.compose.ui.graphics.ColorKt.Color(4278209856L);
    /**
     * Yellow family; unlike the other families, three of its steps have getters: 50, 700 and 800.
     */
    private static final long yellow_50 = androidx.compose.ui.graphics.ColorKt.Color(4294966759L);
    private static final long yellow_100 = androidx.compose.ui.graphics.ColorKt.Color(4294965700L);
    private static final long yellow_200 = androidx.compose.ui.graphics.ColorKt.Color(4294964637L);
    private static final long yellow_300 = androidx.compose.ui.graphics.ColorKt.Color(4294963574L);
    private static final long yellow_400 = androidx.compose.ui.graphics.ColorKt.Color(4294962776L);
    private static final long yellow_500 = androidx.compose.ui.graphics.ColorKt.Color(4294961979L);
    private static final long yellow_600 = androidx.compose.ui.graphics.ColorKt.Color(4294826037L);
    private static final long yellow_700 = androidx.compose.ui.graphics.ColorKt.Color(4294688813L);
    private static final long yellow_800 = androidx.compose.ui.graphics.ColorKt.Color(4294551589L);
    private static final long yellow_900 = androidx.compose.ui.graphics.ColorKt.Color(4294278935L);
    /**
     * Grey family; getGrey_50 and getGrey_700 read two of its steps.
     */
    private static final long grey_50 = androidx.compose.ui.graphics.ColorKt.Color(4294638330L);
    private static final long grey_100 = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
    private static final long grey_200 = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
    private static final long grey_300 = androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
    private static final long grey_400 = androidx.compose.ui.graphics.ColorKt.Color(4290624957L);
    private static final long grey_500 = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
    private static final long grey_600 = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
    private static final long grey_700 = androidx.compose.ui.graphics.ColorKt.Color(4284572001L);
    private static final long grey_800 = androidx.compose.ui.graphics.ColorKt.Color(4282532418L);
    private static final long grey_900 = androidx.compose.ui.graphics.ColorKt.Color(4280361249L);
    /**
     * Pink family; the 50 and 700 steps are read by getPink_50 and getPink_700.
     */
    private static final long pink_50 = androidx.compose.ui.graphics.ColorKt.Color(4294763756L);
    private static final long pink_100 = androidx.compose.ui.graphics.ColorKt.Color(4294491088L);
    private static final long pink_200 = androidx.compose.ui.graphics.ColorKt.Color(4294217649L);
    private static final long pink_300 = androidx.compose.ui.graphics.ColorKt.Color(4293943954L);
    private static final long pink_400 = androidx.compose.ui.graphics.ColorKt.Color(4293673082L);
    private static final long pink_500 = androidx.compose.ui.graphics.ColorKt.Color(4293467747L);
    private static final long pink_600 = androidx.compose.ui.graphics.ColorKt.Color(4292352864L);
    private static final long pink_700 = androidx.compose.ui.graphics.ColorKt.Color(4290910299L);
    private static final long pink_800 = androidx.compose.ui.graphics.ColorKt.Color(4289533015L);
    private static final long pink_900 = androidx.compose.ui.graphics.ColorKt.Color(4287106639L);
    /**
     * Stands alone outside the numbered families and is read by getLightCream.
     */
    private static final long LightCream = androidx.compose.ui.graphics.ColorKt.Color(4294440690L);
    
    /**
     * Returns the stored packed long as it is; there is no copy and no conversion, so every caller
     * sees the value set during class initialisation.
     */
    public static final long getAccentColor() {
        return AccentColor;
    }
    
    /**
     * Gives the same value as the library's black because the field was read from that constant.
     */
    public static final long getTextPrimary() {
        return TextPrimary;
    }
    
    /**
     * The three text getters return separate fields, so one text shade can change without touching
     * the others.
     */
    public static final long getTextSecondary() {
        return TextSecondary;
    }
    
    public static final long getTextMuted() {
        return TextMuted;
    }
    
    /**
     * Surface and error getters, like the rest, do no work beyond the field read, so calling them
     * on every frame costs nothing extra.
     */
    public static final long getSurfaceColor() {
        return SurfaceColor;
    }
    
    public static final long getErrorColor() {
        return ErrorColor;
    }
    
    /**
     * From here most families expose their 50 and 700 steps side by side; code that pairs a light
     * fill with a stronger tone reads one of each, and changing only one step can break the match
     * between them.
     */
    public static final long getBlue50() {
        return Blue50;
    }
    
    /**
     * Same packed form as the other getters; to get a Color from this long, wrap the long directly
     * rather than passing it to Color(long).
     */
    public static final long getBlue700() {
        return Blue700;
    }
    
    /**
     * Red pair begins here; getRed_50 and getRed_700 read the fields red_50 and red_700.
     */
    public static final long getRed_50() {
        return red_50;
    }
    
    public static final long getRed_700() {
        return red_700;
    }
    
    /**
     * Grey pair; both values were fixed at class load and cannot change while the program runs.
     */
    public static final long getGrey_50() {
        return grey_50;
    }
    
    public static final long getGrey_700() {
        return grey_700;
    }
    
    /**
     * Orange pair; getOrange_50 and getOrange_700 read orange_50 and orange_700 unchanged.
     */
    public static final long getOrange_50() {
        return orange_50;
    }
    
    public static final long getOrange_700() {
        return orange_700;
    }
    
    /**
     * Pink pair follows the same 50 and 700 pattern as the other families.
     */
    public static final long getPink_50() {
        return pink_50;
    }
    
    public static final long getPink_700() {
        return pink_700;
    }
    
    /**
     * Teal pair; both getters return the packed longs set from teal_50 and teal_700.
     */
    public static final long getTeal_50() {
        return teal_50;
    }
    
    public static final long getTeal_700() {
        return teal_700;
    }
    
    /**
     * Yellow group starts here; it has a third getter, for the 800 step, just below.
     */
    public static final long getYellow_50() {
        return yellow_50;
    }
    
    public static final long getYellow_700() {
        return yellow_700;
    }
    
    /**
     * Only the yellow family has a getter for its 800 step; code that uses it must go through this
     * method, because the field is private.
     */
    public static final long getYellow_800() {
        return yellow_800;
    }
    
    /**
     * Returns the LightCream field, which belongs to none of the numbered families.
     */
    public static final long getLightCream() {
        return LightCream;
    }
}
