/*
 * Abstract base that holds the four row views and the last values given for position, text and
 * detail. A subclass supplies the setters, which must store the value and request a rebind. The
 * getters here only return what was stored.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One answer row of a game result: icon, the word with its meaning (valueName), the player's response (respoName) and a divider.
 */
public abstract class GameResultItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView respoName;

  @NonNull
  public final android.widget.TextView valueName;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Nullable, so getPosi returns null for a row that was never given a position.
   */
  @Bindable
  protected java.lang.Integer mPosi;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected java.lang.String mDetail;

  /**
   * The subclass resolves the views and chooses their slots. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected GameResultItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.TextView respoName,
      android.widget.TextView valueName,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.respoName = respoName;
    this.valueName = valueName;
    this.viewLine = viewLine;
  }

  public abstract void setPosi(@Nullable java.lang.Integer posi);

  @Nullable
  public java.lang.Integer getPosi() {
    return mPosi;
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
