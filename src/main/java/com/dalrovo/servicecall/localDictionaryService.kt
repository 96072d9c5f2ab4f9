/*
 * A started service with no state and no work: onStartCommand ignores its intent, so every start
 * after the first changes nothing.
 */
package com.dalrovo.servicecall

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by VocabMainActivity on every onCreate to keep the local dictionary service running in
 * the background. It offers no binding; START_STICKY has the system restart it after it is killed.
 */
class localDictionaryService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}
