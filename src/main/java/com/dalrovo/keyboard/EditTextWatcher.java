/*
 * Watches a HindiEditText and, while its flag is true, rewrites the field after each typed Latin
 * character. HindiKeys turns the character into replacement text, HindiKBHelper updates the
 * suggestion panel, and the field is then set to the result. previousText carries the last written
 * text between calls. The field's flags1 marks whether the key state must first be rebuilt from
 * the existing text.
 */
package com.dalrovo.keyboard;

import android.text.Editable;
import android.text.TextWatcher;

public class EditTextWatcher implements TextWatcher {
		   HindiEditText hindiEditText;
		private String previousText = "";
		private String lastText = "";
		private int mode;
	 public EditTextWatcher(HindiEditText hindiEditText, int mode)
	 {
	   this.hindiEditText=hindiEditText;
	   this.mode=mode;
	 }
		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		public void onTextChanged(CharSequence cs, int start, int before, int count) {
			if (hindiEditText.flag) {

				try {
					if (cs == null || cs.length() == 0) {
						previousText = "";
						hindiEditText.hindiKeys.keys3("");
						lastText = "";
						return;
					}


					if (cs.length() > 0)
						hindiEditText.setSelection(cs.length());
					else
						hindiEditText.setSelection(1);
					// The setText calls below fire this watcher again; the re-entrant call sees
					// text equal to previousText and stops here, which keeps the rewrite from
					// recursing without end.
					if (previousText.compareTo(cs.toString()) == 0) {
						lastText = cs.toString();
						return;
					}

					// Text shorter than the last written text means a deletion, so the key state
					// is rebuilt below from what remains.
					if (previousText.length() > cs.length()) {

						hindiEditText.flags1 = false;
					}

					char c1 = cs.charAt(cs.length() - 1);

					// A non-ASCII last character (booleanValue true) is kept as typed and recorded
					// without conversion.
					if (HindiCommon.booleanValue(c1 + "") && c1 != ' ') {
						hindiEditText.flags1= false;
						lastText = cs.toString();
						previousText = cs.toString();
						hindiEditText.setText(previousText);
						return;
					}


					if (previousText.equals("") && !hindiEditText.flags1) {
						hindiEditText.setText("");
						hindiEditText.hindiKeys.keys3("");
					}
					// To rebuild, the text minus the newly typed last character is passed through
					// ChangeString to keys3.
					if (!hindiEditText.flags1) {
						String bu = hindiEditText.getText().toString();
						if (bu.length() > 1) {
							String s22 = HindiCommon.ChangeString(bu.substring(0, bu.length() - 1));

							hindiEditText.hindiKeys.keys3(s22);

						}
					}

					String val = hindiEditText.hindiKeys.keyStatus(c1);
					hindiEditText.hindiKBHelper.EnglishCharList(c1);
					hindiEditText.flags1= true;
					if (c1 != ' ') {
						// strValue reorders U+093F for display; a typed space leaves the field as
						// the edit produced it.
						previousText = HindiCommon.strValue(val);
						hindiEditText.setText(previousText);
					}

				} catch (Exception e) {
				}
			} else {
				// With conversion off, the state is cleared so that the next enabled session
				// starts fresh.
				previousText = "";
				hindiEditText.hindiKeys.keys3("");
				lastText = cs.toString();
			}
		}
	}
