/*
 * Lets code outside Hilt injection reach the singleton ApiService. get() looks up the entry point
 * from the application context on each call and returns the instance that NetworkModule's provider
 * binds.
 */
package com.dalrovo.network

import com.dalrovo.Vocab24App
import com.dalrovo.api.ApiService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object Api {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiEntryPoint {
        fun apiService(): ApiService
    }

    @JvmStatic
    fun get(): ApiService {
        val context = Vocab24App.getAppContext()
        val entryPoint = EntryPointAccessors.fromApplication(context, ApiEntryPoint::class.java)
        return entryPoint.apiService()
    }
}
