/*
 * Shows one title's A-to-Z word list in a vertical pager, taking the words from a cached
 * webservice response in the local database, or from the presenter when there is no cache or it is
 * incomplete. onCreate reads the position and the Video list from the intent, and init then
 * chooses between cache and network. A fresh response arrives in onSucess, which stores it; both
 * paths end in parseDataWeb, which builds the adapter. Adapter clicks go through onItemClick,
 * which sets the shared fields Uniq_ID and object1 that book_mark reads, so book_mark depends on a
 * click having happened first.
 */
package com.dalrovo.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.fragment.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.activities.ZoomActivity;
import com.dalrovo.adapter.VericalWordDictonaryAdapter;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityAToZBinding;
import com.dalrovo.dialogs.BookmarDailogFrament;
import com.dalrovo.dialogs.BottomSheetFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.AtoZModal;
import com.dalrovo.modal.AtoZRelatedModal;
import com.dalrovo.modal.AtoZResponseModal;
import com.dalrovo.modal.Video;
import com.dalrovo.presenter.AtoZWordDetailPresenter;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.view.IAtoZView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * <h>AtoZWordActvity</h>
 * <p> Displaying the A to Z dictionary words</p>
 *
 */
public class AtoZWordActvity extends BaseActivity implements VericalWordDictonaryAdapter.OnItemClickListener, IAtoZView {
    VericalWordDictonaryAdapter adapter;
    ActivityAToZBinding binding;
    /**
     * The item from the latest adapter click; book_mark reads its fields.
     */
    AtoZResponseModal object1;
    DatabaseHandler db;
    /**
     * Index into arrayList of the title being shown, also used as part of the database cache key.
     */
    int postion = 0;
    /**
     * Time of the previous tap on a word card, used to detect a double tap.
     */
    long lastClickTime = 0;
    /**
     * Uniq_ID is the bookmark key of the last clicked item; uniq holds the current title and is
     * passed to the adapter.
     */
    String Uniq_ID = "", uniq = "";

    AtoZWordDetailPresenter presenter;
    private BookmarkPresenter Bookpresenter;
    ArrayList<Video> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_a_to_z);
        presenter = new AtoZWordDetailPresenter();
        presenter.setView(this);
        db = new DatabaseHandler(this);
        Bookpresenter = new BookmarkPresenter();

        // Without the extra, the first title (index 0) is shown.
        if (getIntent().hasExtra("postion")) {
            postion = getIntent().getIntExtra("postion", 0);
        }
        // init reads arrayList outside any null check, so callers are expected to supply the
        // "array" extra.
        if (getIntent().hasExtra("array")) {
            arrayList = (ArrayList<Video>) getIntent().getSerializableExtra("array");
        }
        SharePrefrence.getInstance(getApplicationContext()).putInteger(Utills.POSI_VIEWPAGER_WORD, postion);
        init();

    }

    void init() {
        binding.toolbar.toolbar.setBackground(Utils.paint(getResources().getColor(R.color.gd2_start), getResources().getColor(R.color.gd2_end)));
        // For example, a title "A" with total word "120" shows "A(120 words)".
        binding.toolbar.tvCount.setText(arrayList.get(postion).getTitle() + "(" + arrayList.get(postion).getTotal_word() + " " + "words)");

        try {
            // The cache is keyed by title, the position as a string and the WORD_VOCAB type.
            boolean checkWeb = db.checkWebserviceData(arrayList.get(postion).getTitle(), String.valueOf(postion), Utills.WORD_VOCAB);
            uniq = arrayList.get(postion).getTitle();
            if (checkWeb) {
                try {
                    String wbRes = db.getWEBResponse(arrayList.get(postion).getTitle(), String.valueOf(postion), Utills.WORD_VOCAB);
                    Type type = new TypeToken<AtoZModal>() {
                    }.getType();
                    AtoZModal object = new Gson().fromJson(wbRes, type);
                    // The cache is used only when its word count equals the title's total_word.
                    // With total 120 and 100 cached words, the list is fetched again when online,
                    // and the 100 cached words are shown when offline.
                    if (Integer.parseInt(arrayList.get(postion).getTotal_word()) == object.getResponse().size()) {
                        parseDataWeb(object);
                    } else {
                        if (NetworkAlertUtility.isConnectingToInternet(this)) {
                            presenter.getDetail(this, arrayList.get(postion).getTitle());
                        } else {

                            parseDataWeb(object);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getDetail(this, arrayList.get(postion).getTitle());
                } else {
                    // With no cache and no connection, only the empty-dictionary view is shown.
                    binding.noDictonary.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares each response item in place. It saves the item's own JSON (taken before the fields
     * below are set), joins the related words' fst values with a trailing comma (for example
     * "big,large,"), and copies the noun value into the part of speech. It then puts a new adapter
     * on the pager. Any exception leaves the pager without a new adapter.
     */
    private void parseDataWeb(AtoZModal object) {
        String s = "", relatedString = "";
        ArrayList<AtoZResponseModal> listModals = new ArrayList<>();
        try {
            for (int i = 0; i < object.getResponse().size(); i++) {
                s = new Gson().toJson(object.getResponse().get(i));
                object.getResponse().get(i).setJsonobj(s);
                relatedString = "";
                for (int j = 0; j < object.getResponse().get(i).getRelated().size(); j++) {

                    relatedString += object.getResponse().get(i).getRelated().get(j).getFst() + ",";
                }
                object.getResponse().get(i).setPartofspeech(object.getResponse().get(i).getNoun());
                object.getResponse().get(i).setRelateds(relatedString);
                listModals.add(object.getResponse().get(i));
            }
            // Lets neighbouring pages draw inside the pager's padding.
            binding.pagerMainword.setClipToPadding(false);
            adapter = new VericalWordDictonaryAdapter(this, listModals, uniq, this);
            binding.pagerMainword.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(AtoZModal model, String uniq) {
        try {
            String json = new Gson().toJson(model);
            // Only status 1 is cached and shown; any other status leaves the screen unchanged.
            // Saving before parsing lets the next init find the cache.
            if (model.getStatus() == 1) {
                db.addWebservice(uniq, String.valueOf(postion), json, Utills.WORD_VOCAB);
                parseDataWeb(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from WheelActivity: MESSAGE holds the new title index as a string, and the
        // activity restarts itself with the same list. A null intent or a non-numeric value is
        // caught and nothing happens.
        if (requestCode == 2) {
            try {
                String postion = data.getStringExtra("MESSAGE");
                Intent wheelIntent = new Intent(AtoZWordActvity.this, AtoZWordActvity.class);
                wheelIntent.putExtra("postion", Integer.parseInt(postion));
                wheelIntent.putExtra("array", arrayList);

                startActivity(wheelIntent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 100) {
            try {
                String message = data.getStringExtra(Constants.MESSAGE);
                // Appending an empty string turns a null message into "null", which then fails
                // parseInt and is caught.
                message = message + "";
                // Result from WordSearchVocabActivity: MESSAGE is the pager page to jump to.
                binding.pagerMainword.setCurrentItem(Integer.parseInt(message));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * iv_close ends the screen; iv_wheel opens WheelActivity with request code 2, handled in
     * onActivityResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_wheel:
                Intent intenWheel = new Intent(AtoZWordActvity.this, WheelActivity.class);
                startActivityForResult(intenWheel, 2);
                break;

        }

    }

    @Override
    public void onItemClick(View view, int position, AtoZResponseModal object, String uniID, int toatalsize) {
        Intent intent = null;
        boolean primeFlag = false;

        // Prime members are never locked. For other users, positions 0 to 4 are open and 5 and
        // above are locked; for example, position 7 gives primeFlag true.
        if (SharePrefrence.getInstance(this).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
            primeFlag = false;
        } else {
            if (position < 5) {
                primeFlag = false;
            } else {
                primeFlag = true;
            }
        }
        // Set before the switch so that book_mark, the bookmark dialog and later clicks use the
        // item that was just clicked.
        Uniq_ID = uniID;
        object1 = object;
        switch (view.getId()) {

            case R.id.ll_main:
                // a double tap within 300 ms toggles the bookmark
                if (!primeFlag) {
                    long clickTime = System.currentTimeMillis();
                    if (clickTime - lastClickTime < 300) {
                        book_mark();
                    }
                    // Updated on every tap, so a third quick tap toggles the bookmark again.
                    // Locked items never reach this code.
                    lastClickTime = clickTime;
                }
                break;
            case R.id.iv_videoshow: {
                // The bottom sheet gets a fresh model carrying only the trick image, trick text
                // and word.
                AtoZResponseModal res = new AtoZResponseModal();
                res.setTrickImage(object.getTrickImage());
                res.setTrickText(object.getTrickText());
                res.setWord(object.getWord());
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", res);
                bundle.putString("type", "Word");
                BottomSheetFrament bottomSheetDialog = new BottomSheetFrament();
                bottomSheetDialog.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                bottomSheetDialog.show(manager, "BottomSheetFrament");
                break;
            }

            case R.id.image:
                Intent g = new Intent(this, ZoomActivity.class);
                g.putExtra("IMAGE", object.getImage());
                startActivity(g);

                break;
            case R.id.iv_bookmark: {
                Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
                Bitmap bitmap;
                // Captures the whole window through the drawing cache. createBitmap copies the
                // cache, so the bitmap stays usable after caching is turned off again.
                View rootView = getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);

                // The copy is passed to Utils.getResizedBitmap with 400 and compressed as JPEG at
                // quality 80. The bytes go to the bookmark dialog along with the item ids and the
                // lock flag.
                Bitmap bt = Utils.getResizedBitmap(bitmap, 400);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bt.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] byteArray = stream.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putString("uniq_ID", Uniq_ID);
                bundle.putString("ID", object.getId());
                bundle.putString("type", "AtoZ");
                bundle.putBoolean("prmflag", primeFlag);
                bundle.putByteArray("imageBytes", byteArray);
                BookmarDailogFrament bookmarDailogFrament = new BookmarDailogFrament();
                FragmentManager manager = getSupportFragmentManager();
                bookmarDailogFrament.setArguments(bundle);
                bookmarDailogFrament.show(manager, "BookmarDailogFrament");
                break;
            }
            case R.id.tv_getversion:
                startActivity(new Intent(AtoZWordActvity.this, PurchasePlanActivity.class));
                break;

            case R.id.iv_speaker:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // API 21 and later use the four-argument speak with an utterance id built from
                    // this activity's hashCode; older versions use the three-argument form.
                    String uttId = "" + hashCode();
                    String word = Html.fromHtml(object.getWord()).toString();
                    // Html.fromHtml removes markup, and only the text before the first "(" is
                    // spoken, so "Abate (verb)" speaks "Abate ".
                    String sp1[] = word.split("\\(");
                    Vocab24App.tts.speak(sp1[0], TextToSpeech.QUEUE_FLUSH, null, uttId);
                } else {
                    String word = Html.fromHtml(object.getWord()).toString();
                    String sp1[] = word.split("\\(");
                    Vocab24App.tts.speak(sp1[0], TextToSpeech.QUEUE_FLUSH, null);
                }

                break;
            case R.id.relativeRight:
                // The letter label is a sibling in the same RelativeLayout. Its first character
                // becomes the search letter, for example "A" and "A Word Search (120 words)". The
                // pager page picked there comes back with request code 100.
                RelativeLayout ll = (RelativeLayout) view.getParent();
                TextView tv = ll.findViewById(R.id.tv_alp);
                intent = new Intent(AtoZWordActvity.this, WordSearchVocabActivity.class);
                String alphabet = tv.getText().toString();
                intent.putExtra("SearchWord", "" + alphabet.substring(0, 1));
                intent.putExtra("Name",  alphabet.substring(0, 1) + " Word Search (" + toatalsize + " words)");
                intent.putExtra("activity_pos", 0);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Toggles the bookmark for Uniq_ID using object1, so both must already be set by onItemClick.
     * If the word is already bookmarked, the local row is deleted and the presenter is told to
     * unbookmark. Otherwise the word's fields are saved locally and a bookmark is sent. The local
     * change always happens before the presenter call.
     */
    public void book_mark() {

        String word = object1.getWord();
        String synonyms = object1.getSynonyms();
        String antonyms = object1.getAntonyms();
        String example = object1.getExample();
        String image = object1.getImage();

        String form = object1.getForm();
        String relateds = object1.getRelateds();
        String partofspeech = object1.getPartofspeech();
        try {
            if (db.checkBookWord(Uniq_ID)) {
                db.deleteBookWord(Uniq_ID);
                Bookpresenter.getUnbookmark(object1.getId(), "1", SharePrefrence.getUserId(this));
                toast(getResources().getString(R.string.book_remove));

            } else {
                db.addWordBook(word, object1.getJsonobj(), synonyms, antonyms, example, image,
                        Uniq_ID, form, relateds, partofspeech,object1.getId());
                Bookpresenter.getBookmark(object1.getId(), "1", SharePrefrence.getUserId(this));
                toast(getResources().getString(R.string.book_add));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view each time the screen comes to the front.
        Vocab24App.getInstance().trackScreenView("A to Z Vocab Dictionary");

    }
}
