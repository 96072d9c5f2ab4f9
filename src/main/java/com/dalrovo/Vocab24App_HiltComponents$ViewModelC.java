/*
 * Abstract type for the ViewModel-scoped Hilt component, exposing the entry point
 * HiltViewModelFactory uses to create ViewModels.
 */
package com.dalrovo;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Vocab24App_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
