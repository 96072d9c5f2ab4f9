/*
 * Abstract type for the application-wide Hilt component. It injects Vocab24App, exposes Api's
 * entry point, lets Hilt build activity-retained and service components, and applies the fragment
 * context fix.
 */
package com.dalrovo;

import com.dalrovo.network.Api;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Vocab24App_HiltComponents$SingletonC implements Vocab24App_GeneratedInjector, 
    Api.ApiEntryPoint, 
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
