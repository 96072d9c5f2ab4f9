package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;

/**
 * Replacement for Firebase ML Kit vision (not served): the on-device text recognizer. There is
 * no recognition model here, so every image completes at once with an empty text (no blocks),
 * which callers treat as "no text found".
 */
public class FirebaseVisionTextRecognizer {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        if (image == null || image.getBitmap() == null) {
            return Tasks.forException(new IllegalArgumentException("No image to read"));
        }
        return Tasks.forResult(new FirebaseVisionText("", Collections.<FirebaseVisionText.TextBlock>emptyList()));
    }
}
