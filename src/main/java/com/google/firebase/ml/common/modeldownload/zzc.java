/*
 * A continuation that, on each successful task result, passes that result and the held zzoz to
 * FirebaseModelManager.zza and returns the Task it yields.
 */
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.internal.firebase_ml.zzoz;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

final class zzc implements SuccessContinuation {
    zzc(zzoz zzawz) {
        this.zzawz = zzawz;
    }

    @Override
    public final Task then(Object o) {
        return FirebaseModelManager.zza(zzawz, o);
    }

    private zzoz zzawz;
}
