/*
 * Works as a small state machine over a StringBuilder. Each key either rewrites the pending
 * consonant into its joined form, replaces a trailing virama with a vowel sign, merges a second
 * vowel into the long form, or appends. state and lastKey record only the last step, so call keys3
 * whenever the text changes from outside.
 */
package com.dalrovo.keyboard;

/**
 * Phonetic Latin-to-Devanagari typing buffer used by EditTextWatcher. keys3 resets the buffer to
 * text already in Devanagari; keyStatus adds one typed Latin key and returns the whole buffer.
 * A consonant is written with a virama until a vowel follows ("k" -> क्, "ka" -> क, "ki" -> कि);
 * "h" after k, g, c, j, t, d, p, b, T, D, s, S makes the aspirate (kh -> ख); doubled vowels give
 * the long forms (aa, ii/ee, uu/oo, ai, au); M is the anusvara, H the visarga.
 */
public class HindiKeys {

    private static final char VIRAMA = '\u094d';
    /**
     * NONE means the next vowel is written as an independent letter; CONSONANT means the buffer
     * ends in a virama; VOWEL means it ends in a vowel letter or sign that a second vowel may
     * lengthen.
     */
    private static final int NONE = 0, CONSONANT = 1, VOWEL = 2;

    private final StringBuilder buffer = new StringBuilder();
    private int state = NONE;
    /** Latin key of the last consonant, or the last vowel letter typed. */
    private String lastKey = "";

    /**
     * Clears the state as well, so the first key after a reset never joins with or lengthens what
     * came before.
     */
    public void keys3(String text) {
        buffer.setLength(0);
        if (text != null) {
            buffer.append(text);
        }
        state = NONE;
        lastKey = "";
    }

    public String keyStatus(char c) {
        String consonant = consonant(String.valueOf(c));
        // && binds tighter than ||, so this is "h" after any consonant, or "r" right after a plain
        // "t".
        if (state == CONSONANT && c == 'h' || state == CONSONANT && c == 'r' && lastKey.equals("t")) {
            String joined = consonant(lastKey + c);
            if (joined != null) {
                // drop the consonant and its virama, write the joined one
                buffer.setLength(buffer.length() - consonant(lastKey).length() - 1);
                buffer.append(joined).append(VIRAMA);
                lastKey = lastKey + c;
                return buffer.toString();
            }
        }
        if (consonant != null) {
            // Other clusters form by keeping this virama: "kra" gives क्र, because the vowel
            // removes only the virama after र.
            buffer.append(consonant).append(VIRAMA);
            state = CONSONANT;
            lastKey = String.valueOf(c);
        } else if ("aeiouAEIOU".indexOf(c) >= 0) {
            // Capital vowel letters are the long ones: "kI" gives की, just as "kii" does.
            vowel(Character.toLowerCase(c), Character.isUpperCase(c));
        } else if (c == 'M') {
            buffer.append('\u0902');
            state = NONE;
        } else if (c == 'H') {
            buffer.append('\u0903');
            state = NONE;
        } else {
            // Any other key, such as a space, is copied as typed and ends the word, so a vowel
            // after it is written as an independent letter.
            buffer.append(c);
            state = NONE;
            lastKey = "";
        }
        return buffer.toString();
    }

    private void vowel(char v, boolean upper) {
        int end = buffer.length() - 1;
        if (state == CONSONANT) {
            buffer.setLength(end); // inherent a: the virama goes
            // A lowercase a adds nothing and leaves the consonant's inherent vowel; "A" adds the
            // long a sign.
            if (v != 'a' || upper) {
                buffer.append(matra(upper ? Character.toUpperCase(v) : v));
            }
            state = VOWEL;
            lastKey = upper ? String.valueOf(Character.toUpperCase(v)) : String.valueOf(v);
            return;
        }
        // A vowel merges only with one remembered lowercase letter; after a merge lastKey is
        // empty, so "aaa" gives आ followed by a new अ.
        if (state == VOWEL && lastKey.length() == 1) {
            String pair = lastKey + v;
            String longer = null;
            // A last character outside the independent-vowel range means a vowel sign or a bare
            // consonant comes before, so the sign form is chosen.
            boolean afterConsonant = end >= 0 && !isIndependent(buffer.charAt(end));
            switch (pair) {
                case "aa": longer = afterConsonant ? "\u093e" : "\u0906"; break;
                case "ai": longer = afterConsonant ? "\u0948" : "\u0910"; break;
                case "au": longer = afterConsonant ? "\u094c" : "\u0914"; break;
                case "ii":
                case "ee": longer = afterConsonant ? "\u0940" : "\u0908"; break;
                case "uu":
                case "oo": longer = afterConsonant ? "\u0942" : "\u090a"; break;
            }
            if (longer != null) {
                // a bare inherent a has no sign of its own to replace
                boolean inherent = lastKey.equals("a") && afterConsonant;
                if (!inherent) {
                    buffer.setLength(end);
                }
                buffer.append(longer);
                lastKey = "";
                return;
            }
        }
        buffer.append(independent(upper ? Character.toUpperCase(v) : v));
        state = VOWEL;
        lastKey = String.valueOf(upper ? Character.toUpperCase(v) : v);
    }

    private static boolean isIndependent(char ch) {
        // The range covers every letter that independent() produces.
        return ch >= '\u0904' && ch <= '\u0914';
    }

    private static String matra(char v) {
        switch (v) {
            case 'A': return "\u093e";
            case 'i': return "\u093f";
            case 'I': return "\u0940";
            case 'u': return "\u0941";
            case 'U': return "\u0942";
            case 'e': return "\u0947";
            case 'E': return "\u0948";
            case 'o': return "\u094b";
            case 'O': return "\u094c";
            default: return "";
        }
    }

    private static String independent(char v) {
        switch (v) {
            case 'a': return "\u0905";
            case 'A': return "\u0906";
            case 'i': return "\u0907";
            case 'I': return "\u0908";
            case 'u': return "\u0909";
            case 'U': return "\u090a";
            case 'e': return "\u090f";
            case 'E': return "\u0910";
            case 'o': return "\u0913";
            case 'O': return "\u0914";
            default: return "";
        }
    }

    /**
     * Returns null for keys without a consonant; keyStatus uses that both to test a single key and
     * to refuse a joined pair.
     */
    private static String consonant(String key) {
        switch (key) {
            case "k": return "\u0915";
            case "kh": return "\u0916";
            case "g": return "\u0917";
            case "gh": return "\u0918";
            case "c":
            case "ch": return "\u091a";
            case "C":
            case "Ch": return "\u091b";
            case "j": return "\u091c";
            case "jh":
            case "z": return "\u091d";
            case "T": return "\u091f";
            case "Th": return "\u0920";
            case "D": return "\u0921";
            case "Dh": return "\u0922";
            case "N": return "\u0923";
            case "t": return "\u0924";
            case "th": return "\u0925";
            case "d": return "\u0926";
            case "dh": return "\u0927";
            case "n": return "\u0928";
            case "p": return "\u092a";
            case "ph":
            case "f": return "\u092b";
            case "b": return "\u092c";
            case "bh": return "\u092d";
            case "m": return "\u092e";
            case "y": return "\u092f";
            case "r": return "\u0930";
            case "l": return "\u0932";
            case "v":
            case "w": return "\u0935";
            case "s": return "\u0938";
            case "sh": return "\u0936";
            case "S":
            case "Sh": return "\u0937";
            case "h": return "\u0939";
            case "L": return "\u0933";
            // One key gives a three-character cluster; a vowel after it removes only the final
            // virama.
            case "x": return "\u0915\u094d\u0937";
            // Reached only through the joining step in keyStatus, since no single key maps to it.
            case "tr": return "\u0924\u094d\u0930";
            case "K": return "\u0958";
            case "G": return "\u095a";
            case "Z": return "\u095b";
            case "F": return "\u095e";
            default: return null;
        }
    }
}
