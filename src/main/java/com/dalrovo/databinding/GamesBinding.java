/*
 * Abstract base for a game row. It exposes six resolved views and the last values set for
 * position, click listener, name, text and detail. Subclasses implement the setters, and the
 * getters only return the stored fields, so a value read back is whatever was last set, including
 * null.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One game row: icon, name (or text) and detail; a tap gives the listener the bound position. The result part (ResultLayout with valueName/respoName) is shown instead when the row lists answers.
 */
public abstract class GamesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ResultLayout;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView respoName;

  @NonNull
  public final androidx.cardview.widget.CardView resultCard;

  @NonNull
  public final android.widget.TextView valueName;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected java.lang.Integer mPosi;

  /**
   * Kept as a field rather than applied once, so the click handler can read it, together with
   * mPosi, at the moment of the tap.
   */
  @Bindable
  protected com.dalrovo.adapters.GameAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * When non-null, mName takes precedence over mText in the implementation, and both fill the same
   * text view.
   */
  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected java.lang.String mDetail;

  /**
   * The order of these arguments, not the order of views in the layout, decides which resolved
   * view lands in which field.
   */
  protected GamesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.LinearLayout ResultLayout,
      android.widget.ImageView img,
      android.widget.TextView respoName,
      androidx.cardview.widget.CardView resultCard,
      android.widget.TextView valueName,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ResultLayout = ResultLayout;
    this.img = img;
    this.respoName = respoName;
    this.resultCard = resultCard;
    this.valueName = valueName;
    this.viewLine = viewLine;
  }

  public abstract void setPosi(@Nullable java.lang.Integer posi);

  @Nullable
  public java.lang.Integer getPosi() {
    return mPosi;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.GameAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.GameAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setDetail(@Nullable java.lang.String detail);

  @Nullable
  public java.lang.String getDetail() {
    return mDetail;
  }
}
