/*
 * Holds the views of one chat line, fixed in the constructor: the container, a speech progress
 * view, the teacher image and name, and the line's text. It also declares four bindable variables:
 * chat type, index, the SpeakingChat item and the click listener. Each variable is written by an
 * abstract setter that the concrete class supplies. Each is read back through a getter that
 * returns the stored field, which is null until its setter runs.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One line of the speaking practice chat (right side): avatar, speaker name, the line, and the speech progress strip shown while it is selected.
 */
public abstract class SpeakingReceiverItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * A SpeechProgressView from the net.gotev speech library. This field only holds it; showing or
   * animating it is left to the caller.
   */
  @NonNull
  public final net.gotev.speech.ui.SpeechProgressView progress;

  @NonNull
  public final android.widget.ImageView teacherImg;

  @NonNull
  public final android.widget.TextView teacherName;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Chattype and index are boxed Integers, so their getters can return null before the setters
   * run. Unboxing them without a null check can throw.
   */
  @Bindable
  protected java.lang.Integer mChattype;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.modal.SpeakingChat mItem;

  /**
   * Holds the last listener passed to setOnItemClickListener, null until set.
   */
  @Bindable
  protected com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener mOnItemClickListener;

  protected SpeakingReceiverItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout,
      net.gotev.speech.ui.SpeechProgressView progress,
      android.widget.ImageView teacherImg,
      android.widget.TextView teacherName,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.teacherImg = teacherImg;
    this.teacherName = teacherName;
    this.title = title;
  }

  public abstract void setChattype(@Nullable java.lang.Integer chattype);

  @Nullable
  public java.lang.Integer getChattype() {
    return mChattype;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable com.dalrovo.modal.SpeakingChat item);

  @Nullable
  public com.dalrovo.modal.SpeakingChat getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.SpeakingVocabAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
