/*
 * AutoCompleteTextView whose public flag switches EditTextWatcher conversion on or off, and which
 * holds the HindiKeys and HindiKBHelper instances that the watcher drives.
 */
package com.dalrovo.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

@SuppressLint("AppCompatCustomView")
	public class HindiEditText extends AutoCompleteTextView {
	public HindiKeys hindiKeys=null;
		public boolean flag = false;
		public Boolean flags1=true;
		public HindiKBHelper hindiKBHelper=null;
	    public HindiEditText(Context context,AttributeSet attrs) {

			super(context,attrs);
			EditText1(context);

		}
		private void EditText1(Context context)
		{
			// This is skipped in the layout editor preview, where hindiKeys therefore stays null
			// and the default typeface is kept.
			if (!isInEditMode()) {
				hindiKeys = new HindiKeys();
				super.setTypeface(HindiCommon.face1(context));
			}

		}
		public void EditText2(HindiKBHelper hindiKBHelper)
		{
			this.hindiKBHelper=hindiKBHelper;
		}
		public String getHindiText() {
			// With conversion on, the displayed text has U+093F moved forward, so ChangeString
			// restores the stored order.
			if(flag){
				String st= HindiCommon.ChangeString(super.getText().toString());
				return st;
				}
				else
		        return super.getText().toString();
			}

			public void EnglishKeyboard()
	   {
		   
		   flag=true;
	
	   }
	/**
	 * This calls layout_visi on hindiKBHelper, so EditText2 must have been called first.
	 */
	public void HindiKeyboard()
		   {
			   flag=false;
			   hindiKBHelper.layout_visi(); 
		      		   
		   }
		
	}
