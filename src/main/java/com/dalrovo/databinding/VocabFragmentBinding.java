/*
 * Abstract binding whose only view reference is a ViewPager, stored once after ViewDataBinding is
 * set up with the root and the field count.
 */
package com.dalrovo.databinding;

public abstract class VocabFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.viewpager.widget.ViewPager vocabPager;

    protected VocabFragmentBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final androidx.viewpager.widget.ViewPager vocabPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vocabPager = vocabPager;
    }
}
