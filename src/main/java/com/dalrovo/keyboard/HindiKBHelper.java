/*
 * Drives a suggestion panel of rows that pair a Latin key sequence with Devanagari text.
 * EnglishCharList filters the typed character and KeyArray picks a Devanagari base for it.
 * hashkey2 expands that base into 15 vowel-sign rows, and hashkey1 can put two extra rows in front
 * of them. hashkey3 writes the rows into numbered TextViews inside the panel and shows it, while
 * layout_visi hides it again. The panel comes from the constructor or from setLinearLayout, and
 * the optional label only from setLinearLayout.
 */
package com.dalrovo.keyboard;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HindiKBHelper {
    TextView textView;
    private Activity activity = null;
    private LinearLayout linearLayout = null;
    public HindiKBHelper(final Activity activity) {
        this.activity = activity;
        // The panel is found by resource name at runtime, so the layout needs a view with the id
        // kbhelpId; setLinearLayout can replace it.
        int resID = activity.getResources().getIdentifier("kbhelpId", "id", activity.getPackageName());
        linearLayout = (LinearLayout) activity.findViewById(resID);
    }
    /**
     * This also supplies textView, which is otherwise null and is then skipped when the panel is
     * shown or hidden.
     */
    public void setLinearLayout(LinearLayout linearLayout,TextView textView) {
        this.linearLayout = linearLayout;
        this.textView=textView;
    }

    public void EnglishCharList(char ch) {
        String st1 = "";

        // Only the listed letters pass through; any other character leaves st1 empty, KeyArray
        // matches nothing, and the panel keeps its previous content.
        switch (ch) {
            case 'k':
            case 't':
            case 'd':
            case 'n':
            case 'g':
            case 'p':
            case 'j':
            case 'c':
            case 'm':
            case 'y':
            case 'r':
            case 'l':
            case 's':
            case 'h':
            case 'b':
            case 'T':
            case 'D':
            case 'N':
            case 'G':
            case 'S':
            case 'J':
            case 'L':
            case 'F':
            case 'Z':
            case 'Y':
            case 'K':
            case 'C':
            case 'H':
            case 'w':
            case 'f':
            case 'v':
            case 'x':
            case 'z':
                st1 = ch + "";
                break;
        }
        KeyArray(st1);
    }


    private void KeyArray(String key) {
        // Each test compares the whole key against a distinct literal, so at most one branch runs
        // per call; compareTo(...) == 0 and equals test the same thing here.
        if (key.compareTo("k") == 0) {
            hashkey("k", "क");
        }
        if (key.compareTo("kh") == 0) {
            hashkey("kh", "ख");
        }
        if (key.equals("g")) {
            hashkey("g", "ग");
        }
        if (key.compareTo("gh") == 0) {
            hashkey(key, "घ");
        }

        // For c, the rows are built on the prefix ch, with cha and Cha as the two extra rows ahead
        // of them.
        if (key.compareTo("c") == 0) {
            hashkey1("ch", "cha", "Cha", "च", "च", "छ");
        }
        if (key.compareTo("ch") == 0) {
            hashkey("ch", "च");
        }
        if (key.compareTo("Ch") == 0) {
            hashkey("Ch", "छ");
        }
        if (key.compareTo("NG") == 0) {
            hashkey(key, "ङ");
        }

        if (key.compareTo("j") == 0) {
            hashkey1(key, "za", "Za", "ज", "झ", "\u095b");
        }

        if (key.compareTo("z") == 0) {
            hashkey(key, "झ");
        }

        if (key.compareTo("NY") == 0) {
            hashkey(key, "ञ");
        }

        if (key.compareTo("T") == 0) {
            hashkey(key, "ट");
        }
        if (key.compareTo("Th") == 0) {
            hashkey(key, "ठ");
        }
        if (key.compareTo("D") == 0) {
            hashkey(key, "ड");
        }
        if (key.compareTo("Dh") == 0) {
            hashkey(key, "ढ");
        }
        if (key.compareTo("N") == 0) {
            hashkey(key, "ण");
        }
        if (key.compareTo("t") == 0) {
            // For t, hashkey1 puts Ta to ट and Tha to ठ ahead of the 15 rows built on त.
            hashkey1(key, "Ta", "Tha", "त", "ट", "ठ");
        }
        if (key.compareTo("th") == 0) {
            hashkey(key, "थ");
        }
        if (key.compareTo("d") == 0) {
            hashkey1(key, "Da", "Dha", "द", "ड", "ढ");
        }
        if (key.compareTo("dh") == 0) {
            hashkey(key, "ध");
        }

        if (key.compareTo("n") == 0) {
            // For n, the extra rows are Na to ण and NNa to U+0929, followed by the rows built on
            // न.
            hashkey1(key, "Na", "NNa", "न", "ण", "\u0929");
        }


        if (key.compareTo("p") == 0) {
            hashkey(key, "प");
        }

        if (key.compareTo("f") == 0) {
            hashkey(key, "फ");
        }
        if (key.compareTo("b") == 0) {
            hashkey(key, "ब");
        }
        if (key.compareTo("bh") == 0) {
            hashkey(key, "भ");
        }
        if (key.compareTo("m") == 0) {
            hashkey(key, "म");
        }


        if (key.compareTo("y") == 0) {
            hashkey(key, "य");
        }
        if (key.compareTo("r") == 0) {
            hashkey(key, "र");
        }

        if (key.compareTo("l") == 0) {
            hashkey(key, "ल");
        }
        if (key.compareTo("v") == 0) {
            hashkey(key, "व");
        }
        if (key.compareTo("w") == 0) {
            hashkey(key, "व");
        }

        // For s, the panel gets 17 rows: sha to श, Sha to ष, then sa to स, saa to स plus U+093E,
        // and so on through sU.
        if (key.compareTo("s") == 0) {
            hashkey1(key, "sha", "Sha", "स", "श", "ष");
        }
        if (key.compareTo("sh") == 0) {
            hashkey(key, "श");
        }
        if (key.compareTo("Sh") == 0) {
            hashkey(key, "ष");
        }

        if (key.compareTo("h") == 0) {
            hashkey(key, "ह");
        }
        if (key.compareTo("L") == 0) {
            hashkey(key, "\u0933");
        }

        if (key.compareTo("kSh") == 0) {
            hashkey(key, "7065");
        }

        if (key.compareTo("x") == 0) {
            hashkey(key, "\u0915\u094d\u0937");
        }

        if (key.compareTo("Jh") == 0) {
            hashkey(key, "\u091c\u094d\u091e");
        }

        if (key.compareTo("tr") == 0) {
            hashkey(key, "\u0924\u094d\u0930");
        }

        if (key.compareTo("LL") == 0) {
            hashkey(key, "\u0934");
        }
        if (key.compareTo("K") == 0) {
            hashkey(key, "\u0958");
        }
        if (key.compareTo("Kh") == 0) {
            hashkey(key, "\u0959");
        }
        if (key.compareTo("G") == 0) {
            hashkey(key, "\u095a");
        }
        if (key.compareTo("Z") == 0) {
            hashkey(key, "\u095b");
        }
        if (key.compareTo("DD") == 0) {
            hashkey(key, "\u095c");
        }
        if (key.compareTo("DH") == 0) {
            hashkey(key, "\u095d");
        }
        if (key.compareTo("F") == 0) {
            hashkey(key, "\u095e");
        }
        if (key.compareTo("Y") == 0) {
            hashkey(key, "\u095f");
        }


    }

    /**
     * Rows 0 and 1 pair s1 with s4 and s2 with s5. Rows 2 to 16 are the 15 rows of hashkey2(f1,
     * s3) copied in order, giving 17 rows.
     */
    private void hashkey1(String f1, String s1, String s2, String s3, String s4, String s5) {
        String arr[][] = hashkey2(f1, s3);
        String s11[][] = new String[arr.length + 2][2];
        s11[0][0] = s1;
        s11[0][1] = s4;
        s11[1][0] = s2;
        s11[1][1] = s5;
        for (int i = 0; i < arr.length; i++) {
            s11[i + 2][0] = arr[i][0];
            s11[i + 2][1] = arr[i][1];
        }
        hashkey3(s11);


    }

    private String[][] hashkey2(String f1, String s3) {
        String arr[][] = new String[15][2];
        arr[0][0] = f1 + "a";
        arr[0][1] = s3;
        arr[1][0] = f1 + "aa";
        arr[1][1] = s3 + "\u093e";
        arr[2][0] = f1 + "e";
        arr[2][1] = s3 + "\u0947";
        arr[3][0] = f1 + "ai";
        arr[3][1] = s3 + "\u0948";
        arr[4][0] = f1 + "i";
        arr[4][1] = s3 + "\u093f";
        arr[5][0] = f1 + "ee";
        arr[5][1] = s3 + "\u0940";
        arr[6][0] = f1 + "o";
        arr[6][1] = s3 + "\u094b";
        arr[7][0] = f1 + "au";
        arr[7][1] = s3 + "\u094c";
        arr[8][0] = f1 + "u";
        arr[8][1] = s3 + "\u0941";
        arr[9][0] = f1 + "oo";
        arr[9][1] = s3 + "\u0942";
        arr[10][0] = f1 + "M";
        arr[10][1] = s3 + "\u0902";
        arr[11][0] = f1 + "~M";
        arr[11][1] = s3 + "\u0901";
        arr[12][0] = f1 + "A";
        arr[12][1] = s3 + "\u093e";
        arr[13][0] = f1 + "I";
        arr[13][1] = s3 + "\u0940";
        arr[14][0] = f1 + "U";
        arr[14][1] = s3 + "\u0942";
        return arr;


    }

    /**
     * Keys without alternates get just the 15 hashkey2 rows.
     */
    private void hashkey(String f1, String s3) {
        String arr[][] = hashkey2(f1, s3);
        hashkey3(arr);
    }

    private void hashkey3(String s11[][]) {
        // The panel and label are made visible before their rows are filled.
        if (linearLayout != null) {

            linearLayout.setVisibility(View.VISIBLE);
        }
        if(textView!=null){
            textView.setVisibility(View.VISIBLE);
        }

        // Row i goes to the views named tc_i0 (the Latin key) and tc_i1 (the Devanagari text)
        // inside linearLayout. The layout therefore needs such ids for every row, tc_00 up to
        // tc_161 for 17 rows, and each second view must be a HindiTextView.
        for (int i = 0; i < s11.length; i++) {
            int resID = activity.getResources().getIdentifier("tc_" + i + "0", "id", activity.getPackageName());
            TextView chart_count11 = linearLayout.findViewById(resID);
            chart_count11.setText(s11[i][0]);
            resID = activity.getResources().getIdentifier("tc_" + i + "1", "id", activity.getPackageName());
            HindiTextView chart_count1 = linearLayout.findViewById(resID);
            chart_count1.flagValue();


            chart_count1.setText(s11[i][1].trim());
        }
    }

    /**
     * The panel is hidden whenever it is set; the text view is hidden whenever it is
     * set.
     */
    public void layout_visi() {
        if (linearLayout != null) {

            linearLayout.setVisibility(View.GONE);
        }
        if(textView!=null){
            textView.setVisibility(View.GONE);
        }
    }

}
