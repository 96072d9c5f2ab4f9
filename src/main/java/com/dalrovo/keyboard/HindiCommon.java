/*
 * Static helpers shared by the Hindi input classes: a lazily cached font, an ASCII test the
 * watcher uses to pass native characters through unconverted, and a pair of reordering functions.
 * strValue moves U+093F one place earlier and ChangeString moves it one place later, so
 * ChangeString undoes strValue's reordering.
 */
package com.dalrovo.keyboard;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.dalrovo.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HindiCommon {
   public static Typeface face;
	  public static Boolean value1=false;
	 // Returns the cached font, loading it on first use
	public static Typeface face1(Context context)
	{
	if(face==null){
		face = ResourcesCompat.getFont(context, R.font.roboto_regular);
	}
		return face;
	}

	// Returns false if the string consists only of ASCII characters
		 public static Boolean booleanValue(String s2) {
		 	    try
		 	    {
		    	 // The + quantifier needs at least one character, so an empty string does not
		    	 // match and the method returns true.
		    	 Pattern p = Pattern.compile("[\\p{ASCII}]+");
		 	    Matcher m = p.matcher(s2);
		 	    boolean s1 = m.matches();
		 	    if(s1==true)
		 	    return false;
		 	    }
		 	    catch(Exception e)
		 	    {
		 	    	e.printStackTrace();
		 	    }
			 return true;
		 }
		 public static String strValue(String st)
			{
		    	String str="";
		    	try {
					// Reordering happens only when KeyUtils.keys() is true and the text has two or
					// more characters; otherwise str stays empty and the input is returned as is,
					// null included.
					if (KeyUtils.keys() && st != null && st.length() >= 2) {
						ArrayList<Character> c = new ArrayList<>();
						for (int x = 0; x < st.length(); x++) {
							c.add(st.charAt(x));
						}
						// Positions are tested on the original string, not on the list, so a
						// swapped character is not looked at again; "ab" followed by U+093F
						// becomes "a", U+093F, "b". Index 0 has no predecessor and is never moved.
						for (int i = 1; i < st.length(); i++) {
							if (st.charAt(i) == '\u093f') {
								Character ch = c.get(i);
								c.set(i, c.get(i - 1));
								c.set(i - 1, ch);
							}

						}
						for (int i = 0; i < c.size(); i++) {
							str += c.get(i);

						}
					}
		    	}catch(Exception ignored){}
	    		if(str.equals(""))
	    		{
	    			str=st;
	    		}

		    return str;
			}
		 public static String ChangeString(String st){
		    	String str="";
		    	try {
					if (KeyUtils.keys() && st != null && st.length() >= 2) {
						ArrayList<Character> c = new ArrayList<>();
						for (int x = 0; x < st.length(); x++) {
							c.add(st.charAt(x));
						}
						// This mirrors strValue: U+093F swaps with the following character, and a
						// final U+093F stays put, so "a", U+093F, "b" becomes "ab" followed by
						// U+093F.
						for (int i = 0; i < st.length() - 1; i++) {
							if (st.charAt(i) == '\u093f') {
								Character ch = c.get(i);
								c.set(i, c.get(i + 1));
								c.set(i + 1, ch);
							}
						}
						for (int i = 0; i < c.size(); i++) {
							str += c.get(i);

						}
					}
		    	}catch(Exception ignored){}
		    	if(str.equals(""))
		    	{
		    		str=st;
		    	}

		    	return str;

		    }
}
