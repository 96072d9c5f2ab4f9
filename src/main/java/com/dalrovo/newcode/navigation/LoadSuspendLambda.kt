package com.dalrovo.newcode.navigation

import kotlinx.coroutines.CoroutineScope

// Effect body that runs the given load callback once it is launched.
internal fun loadSuspendLambda(load: () -> Unit): suspend CoroutineScope.() -> Unit =
    {
        load()
    }
