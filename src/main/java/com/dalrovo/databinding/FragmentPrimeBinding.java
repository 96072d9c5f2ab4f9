/*
 * Declares the membership layout's binding, holding final references to the aiTeacher card, the
 * arrow icon, the prime card, the outer group layout, the list and two text views. It declares no
 * variables, so the subclass binds only from stored preferences.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class FragmentPrimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView aiTeacher;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CardView cvPrime;

  @NonNull
  public final RelativeLayout rlGroupOuter;

  @NonNull
  public final RecyclerView rvPrime;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView txtPrime;

  protected FragmentPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView aiTeacher, AppCompatImageView arrow, CardView cvPrime,
      RelativeLayout rlGroupOuter, RecyclerView rvPrime, TextView tvGroupName,
      TextView txtPrime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTeacher = aiTeacher;
    this.arrow = arrow;
    this.cvPrime = cvPrime;
    this.rlGroupOuter = rlGroupOuter;
    this.rvPrime = rvPrime;
    this.tvGroupName = tvGroupName;
    this.txtPrime = txtPrime;
  }
}
