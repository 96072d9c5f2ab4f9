/*
 * Shows a list of menu rows and header buttons that open other screens, share the app message or
 * open web pages, and also runs a scan-to-text flow. In that flow, row 3 opens an image-source
 * dialog whose reply (request 786) picks gallery or camera. The picked image goes to cropping, and
 * the cropped image is decoded at reduced size and passed to on-device Firebase ML text
 * recognition. Recognised words are joined and handed to ScannerReadActivity, while an image with
 * no text gets a toast and an error dialog. captureMediaFile carries the camera image into
 * cropping and is then overwritten by the cropped image URI.
 */
package com.dalrovo.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activities.AppSettingActivity;
import com.dalrovo.activities.MyBookMarkActivity;
import com.dalrovo.activities.MyDownloadActivity;
import com.dalrovo.activities.PrimeActivity;
import com.dalrovo.activities.ProfileActivity;
import com.dalrovo.activities.PronunciationActivity;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.activities.ScannerReadActivity;
import com.dalrovo.activities.SpellingCheckActivity;
import com.dalrovo.activities.TranslateActivity;
import com.dalrovo.adapters.SettingAdapter;
import com.dalrovo.databinding.SettingFragmentBinding;
import com.dalrovo.dialogFragments.ImageFragment;
import com.dalrovo.dialogFragments.ScannerTextErrorFragment;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.cropimage.CropImage;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import java.io.InputStream;
import java.util.List;

public class SettingFragment extends BaseFragment implements SettingAdapter.OnItemClickListener {
    /**
     * Created in onActivityCreated and null before that, which is why onResume checks it.
     */
    SettingAdapter adapter;
    SettingFragmentBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, viewgroup, false);
        return this.binding.getRoot();
    }

    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Uses the binding made in onCreateView, which always runs before this callback.
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new SettingAdapter(this.getActivity(), this);
        this.binding.rvList.setAdapter(this.adapter);
    }

    public void onResume() {
        super.onResume();
        // Rebinds every row when the user comes back to this screen, but only while the fragment
        // is flagged visible and only once the adapter exists.
        if (this.getUserVisibleHint() && this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public void onItemClick(int position) {
        // position is the row index reported by the adapter. Rows 6 and 8 both open the vocab_url
        // page, row 9 opens the gk_url page and row 7 opens a share chooser with the trans_message
        // text. Any index not listed does nothing.
        switch(position) {
            case 0:
                this.NextActivity(TranslateActivity.class);
                break;
            case 1:
                this.NextActivity(PronunciationActivity.class);
                break;
            case 2:
                this.NextActivity(SpellingCheckActivity.class);
                break;
            case 3:
                ImageFragment fragment = new ImageFragment();
                Bundle b = new Bundle();
                b.putString("fromScreen", SettingFragment.class.getSimpleName());
                fragment.setArguments(b);
                // Request code 786 routes the dialog's reply back to onActivityResult, where its
                // "code" extra chooses the image source.
                fragment.setTargetFragment(this, 786);
                fragment.show(getActivity().getSupportFragmentManager(), "ImageFragment");
                break;
            case 4:
                this.NextActivity(MyBookMarkActivity.class);
                break;
            case 5:
                this.NextActivity(MyDownloadActivity.class);
                break;
            case 6:
                Intent browserIntent1 = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(this.getActivity().getResources().getString(R.string.vocab_url));
                browserIntent1.setData(uri);
                startActivity(browserIntent1);
                break;
            case 7:
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", this.getResources().getString(R.string.trans_message));
                sendIntent.setType("text/plain");
                this.startActivity(Intent.createChooser(sendIntent, this.getResources().getString(R.string.share_with)));
                break;
            case 8:
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                Uri uri2 = Uri.parse(this.getActivity().getResources().getString(R.string.vocab_url));
                browserIntent.setData(uri2);
                this.startActivity(browserIntent);
                break;
            case 9:
                Intent browserIntent2 = new Intent("android.intent.action.VIEW");
                Uri uri3 = Uri.parse(this.getActivity().getResources().getString(R.string.gk_url));
                browserIntent2.setData(uri3);
                this.startActivity(browserIntent2);
        }

    }


    public void CameraMethod(int code) {
        // 300 selects the gallery. Every other value opens the camera, including the 0 default
        // used when the extra is missing.
        if (code == 300) {
            pickImageFromGallery();
        } else {
            pickImageFromCamera();
        }
    }

    public void onHeadClick(View v){
        switch (v.getId()){
            case R.id.app_setting:
                NextActivity(AppSettingActivity.class);
                break;
            case R.id.cv_prime:
                // cv_prime opens PrimeActivity only when the stored prime flag is not "0", and
                // txt_prime opens PurchaseActivity only when it is "0". So for any stored value at
                // most one of the two reacts.
                if (!AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("0")){
                    NextActivity(PrimeActivity.class);
                }
                break;
            case R.id.txt_prime:
                if (AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("0")){
                    NextActivity(PurchaseActivity.class);
                }
                break;
            case R.id.iv_profile:
                NextActivity(ProfileActivity.class);
                break;
        }
    }

    /**
     * Starts the target screen and then replaces the window animation with a slide. The override
     * takes effect only when it is called right after startActivity.
     */
    void NextActivity(Class tempClass) {
        Intent tempIntent = new Intent(getActivity(), tempClass);
        startActivity(tempIntent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    /** Sends the picked image to cropping; the crop comes back with request code 203. */
    private void startCropImage(Uri uri) {
        CropImage.start(this, uri);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than RESULT_OK is ignored, so a cancelled picker, crop or dialog ends
        // the flow silently. The steps run in this order: 786 picks a source, the camera or
        // gallery result goes to cropping, and the crop result runs text recognition.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // take the cropped image URI from the crop image result
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // Replaces the camera URI with the crop output, so from here on the cropped image
                // is what gets decoded.
                captureMediaFile = result.getUri();

                try {
                    Bitmap bitmap = null;

                    // getThumbnail returns null when the image size cannot be read. Any exception
                    // from decoding or from starting recognition is caught below and only printed.
                    bitmap = getThumbnail(captureMediaFile);


                    runTextRecognition(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (requestCode == 786) {
                int code = data.getIntExtra("code",0);
                CameraMethod(code);
            } else if (requestCode == REQUEST_CAMERA) {
                startCropImage(captureMediaFile);
            } else if (requestCode == REQUEST_GALLERY) {
                // The gallery hands back the chosen image as the intent's data URI. The camera
                // case reads captureMediaFile instead.
                Uri contentURI = data.getData();
                startCropImage(contentURI);
            }
        }
    }
    /**
     * Decodes in two passes: first only the dimensions, then the pixels with a power-of-two sample
     * size, so large images come back smaller.
     */
    public Bitmap getThumbnail(final Uri uri) {
        try {
            ContentResolver resolver =((getActivity()).getContentResolver());
            InputStream input_stream = resolver.openInputStream(uri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. Because
            // that pass consumes the stream, the stream is closed and reopened for the real
            // decode.
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            BitmapFactory.decodeStream(input_stream, null, onlyBoundsOptions);
            input_stream.close();
            // BitmapFactory leaves the size at -1 when the data cannot be decoded as an image, and
            // in that case null is returned.
            if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight
                    == -1))
                return null;
            // scale by the longer side of the image
            int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions
                    .outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions
                    .outWidth;
            // The division is done on ints before widening, so the fraction is dropped. A longer
            // side of 3500 gives 3.0, 1999 gives 1.0, and any size up to 1000 gives 1.0.
            double ratio = (originalSize > 1000) ? (originalSize / 1000) : 1.0;
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // Continuing the 3500 example, ratio 3.0 becomes sample size 2, so the image decodes
            // at half size with a longer side of 1750.
            bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
            bitmapOptions.inDither = true;//optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            input_stream = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input_stream, null, bitmapOptions);
            input_stream.close();
            return bitmap;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves unchanged through rethrow, so this method needs
            // no throws clause.
            throw rethrow(t);
        }
    }
    /**
     * Rounds the ratio down to a whole number and then down to a power of two: 3.0 gives 2, 5.0
     * gives 4 and 8.0 gives 8. A ratio below 1 gives 0 from highestOneBit and is raised to 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if(k==0) return 1;
        else return k;
    }

    private void runTextRecognition(Bitmap mSelectedImage) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(mSelectedImage);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance()
                .getOnDeviceTextRecognizer();
        // Recognition runs asynchronously, so this method returns at once. The result arrives
        // later in one of the two listeners, and a failure is only logged.
        detector.processImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<FirebaseVisionText>() {
                            @Override
                            public void onSuccess(FirebaseVisionText texts) {
                                processTextRecognitionResult(texts);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Task failed with an exception
                                e.printStackTrace();
                                Log.e("runTextRecognition", e.getMessage());
                            }
                        });
    }

    private void processTextRecognitionResult(FirebaseVisionText texts) {
        // Walks blocks, lines and elements in the recognizer's order and prefixes each word with a
        // space. Words "Hello" and "world" therefore give " Hello world", with a leading space.
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        String strText = "";
        if (blocks.size() == 0) {
            Toast.makeText(getActivity(), "No text", Toast.LENGTH_SHORT).show();

            // The error dialog cannot be dismissed by back or outside taps, and it reports to this
            // fragment with request code 100.
            ScannerTextErrorFragment fragment = new ScannerTextErrorFragment();
            fragment.setCancelable(false);
            Bundle b = new Bundle();
            b.putString("fromScreen", "");
            fragment.setArguments(b);
            fragment.setTargetFragment(SettingFragment.this,100);
            fragment.show(getActivity().getSupportFragmentManager(), "doubtpost_error_dialogfragment");

            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    strText = strText.concat(" " + elements.get(k).getText());
                }
            }
        }
        // The joined text is handed over under the "scanText" key.
        Intent intent = new Intent(getActivity(), ScannerReadActivity.class);
        intent.putExtra("scanText", strText);
        getActivity().startActivity(intent);
    }

    /* Permission */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission stops the flow with a toast. Only when every permission is
        // granted, or the array is empty, does picking resume for the matching request code.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                toast(getResources().getString(R.string.provide_permissions_to_access));
                return;
            }
        }
        if (requestCode == REQUEST_CAMERA) {
            pickImageFromCamera();
        } else if (requestCode == REQUEST_GALLERY) {
            pickImageFromGallery();
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown as is. T is inferred as RuntimeException at the call site, which lets checked
        // exceptions pass undeclared. The RuntimeException return type exists only so callers can
        // write throw rethrow(t); the method never returns normally.
        throw (T) thrown;
    }
}
