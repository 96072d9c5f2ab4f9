/*
 * Declares the spelling-checker layout's views as public fields, plus the activity variable that
 * the generated subclass stores and binds. bind attaches an existing root view of that layout to
 * its binding.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.activity.SpellingCheckerActivity;
import com.dalrovo.keyboard.HindiEditText;

/** [old] activity_spelling_checker (activity.SpellingCheckerActivity); the activity is the back button's click listener. */
public abstract class ActivitySpellingCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView Check;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CheckBox cbh;

  @NonNull
  public final HindiEditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Written by the subclass's setActivity and read back unchanged by getActivity; null until it is
   * set.
   */
  @Bindable
  protected SpellingCheckerActivity mActivity;

  /**
   * Stores the mapped views as given. _localFieldCount tells the base class how many observable
   * fields the subclass tracks; the implementation passes 1, for the toolbar.
   */
  protected ActivitySpellingCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Check, CardView cardView, CardView cardView1, CheckBox cbh, HindiEditText etText, ImageView ivClear,
      ListView searchList, ToolbarBinding toolbar, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Check = Check;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cbh = cbh;
    this.etText = etText;
    this.ivClear = ivClear;
    this.searchList = searchList;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  public abstract void setActivity(@Nullable SpellingCheckerActivity activity);

  @Nullable
  public SpellingCheckerActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. The view must be the root of
   * R.layout.activity_spelling_checker for the cast to this type to hold.
   */
  public static ActivitySpellingCheckerBinding bind(@NonNull View view) {
    return (ActivitySpellingCheckerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_spelling_checker);
  }
}
