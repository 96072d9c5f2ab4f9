/*
 * Declares the binding type for the vocabulary footer page. It exposes the two AppCardView buttons
 * as final fields and holds three bindable variables: a VocabWordItem, a boxed index and the
 * VocabDetailAdapter click listener. The setters are abstract so the subclass can mark each change
 * dirty, while the getters return the protected fields directly.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Last page of the daily words pager: start the quiz, or go on to more vocabulary. Both buttons report to the adapter listener, which tells them apart by id.
 */
public abstract class VocabWordFooterBinding extends ViewDataBinding {
  @NonNull
  public final com.dalrovo.extra.customCardView.AppCardView tvStartQuiz;

  @NonNull
  public final com.dalrovo.extra.customCardView.AppCardView tvVocab;

  @Bindable
  protected com.dalrovo.ui.model.VocabWordItem mItem;

  /**
   * Boxed, so it may be null until setIndex runs.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * The buttons arrive already found by the subclass; this constructor only passes component, root
   * and field count up and stores them.
   */
  protected VocabWordFooterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.dalrovo.extra.customCardView.AppCardView tvStartQuiz,
      com.dalrovo.extra.customCardView.AppCardView tvVocab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStartQuiz = tvStartQuiz;
    this.tvVocab = tvVocab;
  }

  public abstract void setItem(@Nullable com.dalrovo.ui.model.VocabWordItem item);

  @Nullable
  public com.dalrovo.ui.model.VocabWordItem getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.VocabDetailAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
