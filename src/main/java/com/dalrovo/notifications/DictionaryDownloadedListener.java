/*
 * Starts localDictionaryService on any broadcast it receives, without reading the intent's action
 * or extras; starting an already running service adds another onStartCommand call instead of a
 * second instance.
 */
package com.dalrovo.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrovo.servicecall.localDictionaryService;

/**
 * [old] Receiver of "com.dalrovo.Service.USER_ACTION", which the older home sends when it opens:
 * keeps the local dictionary service running, as the current home does when it starts.
 */
public class DictionaryDownloadedListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, localDictionaryService.class));
    }
}
