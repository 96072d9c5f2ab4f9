/*
 * Abstract type for the service-scoped Hilt component, whose only injector supertype injects
 * MyFirebaseMessagingService.
 */
package com.dalrovo;

import com.dalrovo.firebase.MyFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Vocab24App_HiltComponents$ServiceC implements MyFirebaseMessagingService_GeneratedInjector, 
    ServiceComponent,
        GeneratedComponent {
}
