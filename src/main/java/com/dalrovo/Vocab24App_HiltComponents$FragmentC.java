/*
 * Abstract type for the fragment-scoped Hilt component. Its three injector supertypes give inject
 * methods for PlusFragment, DailyFragment and CategoryFragment, and its entry point exposes the
 * default ViewModel factories to fragments.
 */
package com.dalrovo;

import com.dalrovo.fragment.PlusFragment_GeneratedInjector;
import com.dalrovo.newcode.screen.home.DailyFragment_GeneratedInjector;
import com.dalrovo.newcode.screen.practice.CategoryFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Vocab24App_HiltComponents$FragmentC implements PlusFragment_GeneratedInjector, 
    DailyFragment_GeneratedInjector, 
    CategoryFragment_GeneratedInjector, 
    FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
