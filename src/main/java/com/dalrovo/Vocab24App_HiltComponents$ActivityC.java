/*
 * Defines the activity-scoped Hilt component as an abstract type with no members of its own, built
 * only from interfaces. Each *_GeneratedInjector supertype adds an inject method for one of nine
 * activities, so a single activity component can inject any of them. The remaining supertypes let
 * Hilt reach the default ViewModel factories, the Hilt ViewModel factory creator and the fragment
 * component builder from an activity. A concrete subclass supplies the implementations.
 */
package com.dalrovo;

import com.dalrovo.activities.HomeActivity_GeneratedInjector;
import com.dalrovo.activities.LiveTalkActivity_GeneratedInjector;
import com.dalrovo.activities.NewTestActivities_GeneratedInjector;
import com.dalrovo.activities.StoryActivity_GeneratedInjector;
import com.dalrovo.newcode.CourseVideoActivity_GeneratedInjector;
import com.dalrovo.newcode.TestSeriesActivity_GeneratedInjector;
import com.dalrovo.newcode.VocabActivity_GeneratedInjector;
import com.dalrovo.newcode.VocabMainActivity_GeneratedInjector;
import com.dalrovo.newcode.login.AuthActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Vocab24App_HiltComponents$ActivityC implements HomeActivity_GeneratedInjector, 
    LiveTalkActivity_GeneratedInjector, 
    NewTestActivities_GeneratedInjector, 
    StoryActivity_GeneratedInjector, 
    CourseVideoActivity_GeneratedInjector, 
    TestSeriesActivity_GeneratedInjector, 
    VocabActivity_GeneratedInjector, 
    VocabMainActivity_GeneratedInjector, 
    AuthActivity_GeneratedInjector, 
    ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
