/*
 * Shows the detail screen for one paragraph item chosen from a list passed in through the fragment
 * arguments. onCreateView reads the item's detail from the local database when a copy is stored
 * there, and otherwise asks EditorialPresenter for it; the callbacks store the result and send it
 * through parseDataNew, which renders the text into a WebView and adds link views. A related-items
 * list for the item's category goes through the same route: cache first, then onWordDetail, then
 * catparseData. The shared fields arraylist and position pick the current item, and uniqid keys
 * its bookmark rows. connections holds the parsed detail that bookmarkFeed needs, and onClick
 * dispatches every tapped view by its id.
 */
package com.dalrovo.fragments;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.PopupWindow;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activity.CategoriesActivity;
import com.dalrovo.activity.EditorialActivity;
import com.dalrovo.activity.MainActivity;
import com.dalrovo.activities.PdfViewerActivity;
import com.dalrovo.activity.PurchasePlanActivity;
import com.dalrovo.activity.QuestionQuiz;
import com.dalrovo.activity.WordMeaning;
import com.dalrovo.adapter.CategorieRecyclerAdapter;
import com.dalrovo.custom.Constants;
import com.dalrovo.custom.LinkMethod;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ParagraphAdapterBinding;
import com.dalrovo.databinding.PopupWindowBinding;
import com.dalrovo.dialogs.BookmarDailogFrament;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.fragment.BaseFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.NewParagraphModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.modal.TestModal;
import com.dalrovo.presenter.EditorialPresenter;
import com.dalrovo.presenter.TestPresenter;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.view.IEditorialView;
import com.dalrovo.view.ITestView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of a paged paragraph reader; it receives category-list clicks and results from the
 * editorial and test presenters through the three interfaces.
 */
public class ParaDetailFragment extends BaseFragment implements CategorieRecyclerAdapter.OnItemClickListener, IEditorialView, ITestView {
    /**
     * Every item of the pager; position picks the one this fragment shows.
     */
    ArrayList<NewParaIdModel> arraylist;
    /**
     * pagerPos is the page visible when this fragment was created, and arraySize is used only for
     * the page-number label.
     */
    int position, pagerPos, arraySize;
    ParagraphAdapterBinding binding;
    CategorieRecyclerAdapter categorytRelatedAdapter;
    EditorialPresenter presenter;
    BookmarkPresenter bookmarkPresenter;
    /**
     * Parsed detail of the current item; it is null until parseDataNew has run, and bookmarkFeed
     * reads it when adding a bookmark.
     */
    ParaModel connections;
    /**
     * Date followed by id of the current item, used as the key for bookmark rows in the database.
     */
    String uniqid;
    DatabaseHandler db;
    /**
     * Not used here except to be forwarded to EditorialActivity when a related item is opened.
     */
    int date_position = 0;

    /**
     * Packs all values into the argument Bundle so onCreate can restore them; the list goes in
     * with putSerializable and is cast back to the same type in onCreate.
     */
    public static ParaDetailFragment newInstance(ArrayList<NewParaIdModel> arraylist,
                                                 int position, int pagerPos, int arraySize, int date_position) {
        ParaDetailFragment fragment = new ParaDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("arraylist", arraylist);
        args.putInt("position", position);
        args.putInt("pagerPos", pagerPos);
        args.putInt("arraySize", arraySize);
        args.putInt("date_position", date_position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads back what newInstance stored; if the fragment is created without arguments, arraylist
     * stays null and onCreateView cannot select an item.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arraylist = (ArrayList<NewParaIdModel>) getArguments().getSerializable("arraylist");
            position = getArguments().getInt("position");
            pagerPos = getArguments().getInt("pagerPos");
            arraySize = getArguments().getInt("arraySize");
            date_position = getArguments().getInt("date_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.paragraph_adapter, container, false);
        // Gives the layout's binding expressions this fragment, and starts the upvote state as off
        // until onLikeSuccess reports otherwise.
        binding.setFragment(this);
        binding.setUpStutus(false);
        binding.learnVocab.BackMethod(getActivity().getResources().getColor(R.color.blue_start),
                getActivity().getResources().getColor(R.color.blue_end));
        // The badge is hidden only when the prime key exists and its stored value is "1"; the key
        // check comes first so GettPrime is read only when a value is present.
        if (SharePrefrence.getInstance(getContext()).HasIntKey(Utills.PRIME_MEMBER)) {
            if (SharePrefrence.getInstance(getContext()).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                binding.badge.setVisibility(View.GONE);
            }
        }
        // The badge shows how many words have been tapped, as both a number and text.
        binding.badge.setNumber(SharePrefrence.getInstance(getContext()).getInteger(Utills.TAP_WORD_COUNT));
        binding.badge.setText(String.valueOf(SharePrefrence.getInstance(getContext()).getInteger(Utills.TAP_WORD_COUNT)));
        presenter = new EditorialPresenter();
        presenter.setView(this);
        bookmarkPresenter = new BookmarkPresenter();
        // The test presenter is created here, before parseDataNew passes it to LinkMethod.LinkData
        // and uses it for the like-status request.
        quiz_presenter = new TestPresenter();
        quiz_presenter.setView(this);
        db = new DatabaseHandler(getActivity());
        binding.setData(arraylist.get(position));
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager1);
        binding.recyclerView.setHasFixedSize(true);

        // The read mark is written only when this fragment's position matches the page in view,
        // and only if getReadUnread returned an empty string for the key; the key is the date, the
        // id and the Editorial string joined together.
        if (pagerPos == position) {
            String fileName = arraylist.get(position).getDate() + arraylist.get(position).getId() +
                    getActivity().getResources().getString(R.string.Editorial);
            try {
                String jsonText = db.getReadUnread(fileName);
                if (jsonText.equals("")) {
                    db.addreadUnread(fileName, getActivity().getResources().getString(R.string.read));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The label appears only when there is more than one item; for position 2 of 5 it passes
        // "3" and 5 to SpannString, and a single item leaves the label empty.
        binding.pageNumber.setText(arraySize > 1 ? Utils.SpannString(String.valueOf(position + 1), arraySize, getActivity()) : "");
        uniqid = arraylist.get(position).getDate() + arraylist.get(position).getId();

        // Cache first: a stored response for this id, date and PARAGRAPH type is parsed directly;
        // otherwise the detail is requested when online, with position passed so the callback can
        // find the item's date.
        try {
            if (db.checkWebserviceData(arraylist.get(position).getId(), arraylist.get(position).getDate(), Utills.PARAGRAPH)) {
                try {
                    String json = db.getWEBResponse(arraylist.get(position).getId(), arraylist.get(position).getDate(), Utills.PARAGRAPH);
                    parseDataNew(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getParaDetail(position, getActivity(), arraylist.get(position).getId(), SharePrefrence.getInstance(getActivity()).GettPrime(Utills.PRIME_MEMBER));
                } else {
                    // With no cache and no connection, the WebView gets only the meta header
                    // followed by a closing body tag, so it shows an empty page.
                    String head = getActivity().getResources().getString(R.string.meta);
                    String mimeType = "text/html";
                    String realHTML = "</body>";
                    binding.paragraph.loadDataWithBaseURL("file:///android_asset/", head + realHTML, mimeType, "UTF-8", null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bottom bookmark icon starts in the on or off state according to whether a bookmark
        // row exists for uniqid.
        try {
            boolean flag = db.checkBookPara(uniqid);
            binding.bookmarkbootm.setCompoundDrawablesWithIntrinsicBounds(flag ? R.drawable.icons_bookmark_on
                    : R.drawable.icons_bookmark_off, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The category section appears only when catname is non-null and both the category id and
        // the name are non-blank after trimming.
        try {
            if (arraylist.get(position).getCatname() != null && arraylist.get(position).getCatid().toString().trim().length() > 0 &&
                    arraylist.get(position).getCatname().toString().trim().length() > 0) {
                binding.llCat.setVisibility(View.VISIBLE);
                // Category responses are cached under the category id with "1" appended, the same
                // key that onWordDetail writes.
                boolean val = db.checkcatserviceeData(arraylist.get(position).getCatid() + "1");
                if (val) {
                    String json = db.getcatserviceresponse(arraylist.get(position).getCatid() + "1");
                    catparseData(json);
                } else {
                    // With no cache and no connection, the section is hidden again and a network
                    // alert is shown.
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getWordDetail(arraylist.get(position).getCatid(), "0", "home");
                    } else {
                        binding.llCat.setVisibility(View.GONE);
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
                binding.catName.setText("More from " + arraylist.get(position).getCatname());
            } else {
                binding.llCat.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Adds nothing beyond the base class's onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Turns the model back into JSON so the cache and the display share one parsing route; type
     * "0" responses are always stored, while type "1" responses are stored only for prime members,
     * so a non-prime user requests a premium item again on each visit; a status other than 1 is
     * ignored.
     */
    @Override
    public void onParaDetailSuccess(ParaModel res, int new_position, String id) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(res);
            if (res.getStatus() == 1) {
                if (res.getResponse().getType().equalsIgnoreCase("0")) {
                    // new_position is the position given to getParaDetail, so the cache row gets
                    // the date of the item that was requested.
                    db.addWebservice(id, arraylist.get(new_position).getDate(), json, Utills.PARAGRAPH);
                } else if (res.getResponse().getType().equalsIgnoreCase("1")) {
                    if (SharePrefrence.getInstance(getActivity()).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                        db.addWebservice(id, arraylist.get(new_position).getDate(), json, Utills.PARAGRAPH);
                    }
                }
                parseDataNew(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts all the work to the UI thread, so it can be called both from onCreateView and from the
     * presenter callback; exceptions inside the Runnable are caught there and never reach the
     * caller.
     */
    private void parseDataNew(String response) throws Exception {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Type type = new TypeToken<ParaModel>() {
                    }.getType();
                    // Each parse replaces connections, so bookmarkFeed always uses the latest
                    // detail.
                    connections = new Gson().fromJson(response, type);
                    binding.setModel(connections.getResponse());
                    String paragraph = connections.getResponse().getParagarph();
                    String article;
                    // Premium paragraphs show a placeholder text to non-prime users
                    if (connections.getResponse().getType().equalsIgnoreCase("1")) {
                        if (!SharePrefrence.getInstance(getActivity()).GettPrime(Utills.PRIME_MEMBER)
                                .equalsIgnoreCase("1")) {
                            article = getActivity().getString(R.string.premium_access);
                        } else {
                            article = paragraph;
                        }
                    } else {
                        article = paragraph;
                    }
                    // Old link views are removed first, so parsing again does not duplicate them.
                    binding.llLink.removeAllViews();
                    LinkMethod.LinkData(connections.getResponse(), binding.llLink,
                            getActivity(), arraylist.get(position).getDate(), quiz_presenter);
                    // The chosen text, either the paragraph or the premium placeholder, is what
                    // the WebView shows.
                    Utils.webView(getActivity(), binding.paragraph, binding.llLink, binding, article);

                    // The three size preferences are applied in order, and a later one overrides
                    // an earlier one: setTextSize NORMAL is the same as a zoom of 100, so if
                    // SMALLER and LARGE are both set, the final zoom is 120.
                    if (SharePrefrence.getInstance(getActivity()).getBoolean(Utills.AUTO_IMAGE_SMALLER)) {
                        binding.paragraph.getSettings().setTextZoom(85);
                    }
                    if (SharePrefrence.getInstance(getActivity()).getBoolean(Utills.AUTO_IMAGE_DEFAULT)) {
                        binding.paragraph.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                    }
                    if (SharePrefrence.getInstance(getActivity()).getBoolean(Utills.AUTO_IMAGE_LARGE)) {
                        binding.paragraph.getSettings().setTextZoom(120);
                    }
                    // An empty action string asks only for the current like state; onLikeSuccess
                    // treats an empty add as a query and does not increase the count.
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        quiz_presenter.getLikeStatus(arraylist.get(position), "",
                                SharePrefrence.getUserId(getActivity()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the category response under the same key onCreateView checks, then builds the related
     * list; a status other than 1 stores and shows nothing.
     */
    @Override
    public void onWordDetail(NewParagraphModel res, String catiid) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(res);
            if (res.getStatus() == 1) {
                db.addcatservice(catiid + "1", json);
                catparseData(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson parsing runs outside the try, so malformed JSON throws back to the caller; the related
     * items come from the id list of the first response entry only.
     */
    public void catparseData(String response) {
        ArrayList<NewParaIdModel> arrayList = new ArrayList<NewParaIdModel>();
        Type listType1 = new TypeToken<NewParagraphModel>() {
        }.getType();
        NewParagraphModel data1 = new Gson().fromJson(response, listType1);
        try {
            if (data1.getStatus() == 1) {
                List<NewParaIdModel> list = data1.getResponse().get(0).getId();
                for (int i = 0; i < list.size(); i++) {
                    // Related items carry their date as notification date, so it is copied into
                    // the date field that the rest of this screen reads.
                    list.get(i).setDate(list.get(i).getNotificationDate());
                    // The current item is left out by a case-insensitive id match; for example, 5
                    // entries including the current one leave 4.
                    if (!arraylist.get(position).getId().equalsIgnoreCase(list.get(i).getId())) {
                        arrayList.add(list.get(i));
                    }
                }
                // The adapter is told to show at most 3 items: 4 kept items give a count of 3, and
                // 2 kept items give 2.
                categorytRelatedAdapter = new CategorieRecyclerAdapter(getActivity(),
                        arrayList, arrayList.size() < 3 ? arrayList.size() : 3, this);
                binding.recyclerView.setAdapter(categorytRelatedAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the clicked related item alone in a new EditorialActivity; the parameter named
     * position hides the field, so this.position is what gets sent, and request 101 comes back in
     * onActivityResult.
     */
    @Override
    public void onItemClick(View view, int position, NewParaIdModel model) {
        ArrayList<NewParaIdModel> arrayList = new ArrayList<>();
        arrayList.add(model);
        Intent newsIntent = new Intent(getActivity(), EditorialActivity.class);
        newsIntent.putExtra("array", arrayList);
        newsIntent.putExtra("position", this.position);
        newsIntent.putExtra("date_position", date_position);
        startActivityForResult(newsIntent, 101);
    }

    /**
     * Handles every clickable view of this screen, chosen by view id.
     */
    public void onClick(View v) {
        String TV_selected_word = "", TV_selected_meaning = "";
        switch (v.getId()) {

            // Clears the WebView history before closing the host activity.
            case R.id.imgLeft:
                binding.paragraph.clearHistory();
                getActivity().finish();
                break;

            // A popup under the dots shows the daily tap limit and today's used count; its button
            // opens the purchase plan screen.
            case R.id.dots:
                PopupWindow mPopupWindow = new PopupWindow(getActivity());
                PopupWindowBinding popupBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.popup_window, null, false);
                mPopupWindow.setContentView(popupBinding.getRoot());
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setFocusable(true);
                // A background drawable together with outside-touchable and focusable lets a touch
                // outside the popup dismiss it.
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.showAsDropDown(v);
                String webtext = "<b>Daily Limt : </b>" +
                        com.dalrovo.preferences.AppPreferenceManager.getTabLimit(getActivity());
                popupBinding.dailyLimt.setText(Html.fromHtml(webtext));
                String webtext1 = "<b>Used today limit : </b>" +
                        SharePrefrence.getInstance(getActivity()).getInteger(Utills.TAP_WORD_COUNT);
                popupBinding.Limt.setText(Html.fromHtml(webtext1));
                popupBinding.reportOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PurchasePlanActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
                break;

            // Captures the visible layout as a bitmap, scales it with getResizedBitmap using 400,
            // and compresses it to JPEG at quality 80 for the bookmark dialog.
            case R.id.bookmark:
                binding.mainLayout.setDrawingCacheEnabled(true);
                Bitmap screenBitmap = Bitmap.createBitmap(binding.mainLayout.getDrawingCache());
                binding.mainLayout.setDrawingCacheEnabled(false);
                Bitmap resizedBitmap = Utils.getResizedBitmap(screenBitmap, 400);
                ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, imageStream);
                byte[] imageBytes = imageStream.toByteArray();
                Bundle bookmarkArgs = new Bundle();
                bookmarkArgs.putString("uniq_ID", uniqid);
                bookmarkArgs.putString("ID", arraylist.get(position).getId());
                bookmarkArgs.putString("type", "Para");
                bookmarkArgs.putByteArray("imageBytes", imageBytes);
                BookmarDailogFrament bookmarkDialog = new BookmarDailogFrament();
                bookmarkDialog.setArguments(bookmarkArgs);
                // Request 102 is the bookmark dialog's result; an OK result makes onActivityResult
                // toggle the bookmark.
                bookmarkDialog.setTargetFragment(this, 102);
                bookmarkDialog.show(getActivity().getSupportFragmentManager(), "BookmarDailogFrament");
                break;

            case R.id.linTop:
                // Double tap bookmarks the paragraph
                long clickTime = System.currentTimeMillis();
                // A tap within 300 ms of the previous one toggles the bookmark; every tap updates
                // lastClickTime, so taps at 0, 200 and 400 ms toggle twice.
                if (clickTime - lastClickTime < 300L) {
                    bookmarkFeed();
                }
                lastClickTime = clickTime;
                break;

            case R.id.share:
                shareIntent();
                break;

            case R.id.bookmarkbootm:
                bookmarkFeed();
                break;

            // A like is sent only when online and when the stored flag for this page position
            // allows it; onLikeSuccess clears that flag after a successful response, so the key
            // follows the page index rather than the item id.
            case R.id.like_icon:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (SharePrefrence.getInstance(getActivity()).getBoolean("like_flG" + position)) {
                        quiz_presenter.getLikeStatus(arraylist.get(position), "like",
                                SharePrefrence.getUserId(getActivity()));
                    }
                }
                break;

            // The field holds either a placeholder, a word, or "word=meaning"; for "abate=reduce"
            // only "abate" is spoken, and the placeholder text gives a toast instead.
            case R.id.imgMic:
                try {
                    TV_selected_word = binding.voiceMeaning.getText().toString().trim();
                    if (!TV_selected_word.equalsIgnoreCase("")) {
                        if (!TV_selected_word.equalsIgnoreCase(Utills.TAB_WORD_Meaning)) {
                            if (TV_selected_word.contains("=")) {
                                String[] items = TV_selected_word.split("=");
                                TV_selected_word = items[0];
                            }
                        }
                    }
                    if (!binding.voiceMeaning.getText().toString().trim().equalsIgnoreCase(Utills.TAB_WORD_Meaning)) {
                        // From API 21 the speak overload with an utterance id is used, and the id
                        // comes from this fragment's hash code; older versions use the
                        // three-argument form.
                        if (Build.VERSION.SDK_INT >= 21) {
                            String utteranceId = this.hashCode() + "";
                            Vocab24App.tts.speak(TV_selected_word, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                        } else {
                            Vocab24App.tts.speak(TV_selected_word, TextToSpeech.QUEUE_FLUSH, null);
                        }
                    } else {
                        toast(Utills.TAB_WORD);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.word_meaning:
                TV_selected_word = "";
                TV_selected_meaning = "";
                if (!binding.voiceMeaning.getText().toString().equalsIgnoreCase("")) {
                    if (!binding.voiceMeaning.getText().toString().equalsIgnoreCase(Utills.TAB_WORD_Meaning)) {
                        if (binding.voiceMeaning.getText().toString().contains("=")) {
                            // A limit of -1 keeps trailing empty parts, so "abate=" splits into
                            // "abate" and "", and items[1] exists for the meaning.
                            String[] items = binding.voiceMeaning.getText().toString().split("=", -1);
                            TV_selected_word = items[0];
                            TV_selected_meaning = items[1];
                        } else {
                            TV_selected_word = binding.voiceMeaning.getText().toString();
                        }
                    }
                }
                // WordMeaning opens only when a word was found; an empty field or the placeholder
                // text ends in a toast.
                if (!TV_selected_word.equalsIgnoreCase("")) {
                    Intent wordMeaning = new Intent(getActivity(), WordMeaning.class);
                    wordMeaning.putExtra("word", TV_selected_word.trim());
                    wordMeaning.putExtra("translatedText", TV_selected_meaning.trim());
                    getActivity().startActivity(wordMeaning);
                } else {
                    toast(Utills.TAB_WORD_Meaning);
                }
                break;

            // Switches the main pager to its second page and records "2" as the selected section
            // before closing this screen; any failure, such as the static pager not being set, is
            // caught.
            case R.id.today_word:
                try {
                    MainActivity.pager.setCurrentItem(1);
                    SharePrefrence.getInstance(getActivity()).putString(Utills.WHICH_SELECTED, "2");
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Opens the full category listing for the current item's category id and name.
            case R.id.llCat:
                Intent cat = new Intent(getActivity(), CategoriesActivity.class);
                cat.putExtra("cat_id", arraylist.get(position).getCatid());
                cat.putExtra("cat_name", arraylist.get(position).getCatname());
                getActivity().startActivity(cat);
                break;
        }
    }

    /**
     * Captures the visible layout and hands the bitmap, as the IMAGE parcelable, to the share
     * bottom sheet together with the share message.
     */
    private void shareIntent() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        binding.mainLayout.setDrawingCacheEnabled(true);
        Bitmap bm = Bitmap.createBitmap(binding.mainLayout.getDrawingCache());
        binding.mainLayout.setDrawingCacheEnabled(false);
        sharingIntent.setType("*/*");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        Bundle bundle = new Bundle();
        bundle.putString("message", getResources().getString(R.string.add_ins_share));
        bundle.putParcelable("IMAGE", bm);
        ShareFrament bottomSheetFragment = new ShareFrament();
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetFrament");
    }

    /**
     * Toggles the bookmark: the local row is changed first, then the matching bookmark or
     * unbookmark request goes to the server with "0" and the user id.
     */
    void bookmarkFeed() {
        try {
            final boolean isBookMark = db.checkBookPara(uniqid);
            if (isBookMark) {
                db.deleteBookPara(uniqid);
                bookmarkPresenter.getUnbookmark(arraylist.get(position).getId(), "0",
                        SharePrefrence.getUserId(getActivity()));
            } else {
                // Adding needs connections; before any detail has been parsed it is null, the call
                // throws into the catch, and no bookmark, toast or icon change follows.
                db.addParaBook(connections.getResponse().getCourtesy(),
                        new Gson().toJson(connections.getResponse()),
                        connections.getResponse().getImage(),
                        uniqid,
                        connections.getResponse().getTitle(),
                        arraylist.get(position).getId());
                bookmarkPresenter.getBookmark(arraylist.get(position).getId(), "0",
                        SharePrefrence.getUserId(getActivity()));
            }
            // The toast, the animation shown only when adding, and the icon flip all use the state
            // from before the toggle.
            toast(isBookMark ? getActivity().getResources().getString(R.string.bookmark_remove_toast) :
                    getActivity().getResources().getString(R.string.bookmark_toast));
            if (!isBookMark) {
                binding.likeText.likeAnimation();
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.bookmarkbootm.setCompoundDrawablesWithIntrinsicBounds(isBookMark ? R.drawable.icons_bookmark_off
                            : R.drawable.icons_bookmark_on, 0, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In-memory copy of the stored like flag for this position, set in onLikeSuccess.
     */
    Boolean like_flG = true;

    /**
     * Status 1 disables further likes for this page position; a non-empty add means a real like,
     * so the count goes up by one (4 becomes 5), the host activity is told, and the icon animates,
     * while an empty add only marks the state as liked. Any other status re-enables liking.
     */
    @Override
    public void onLikeSuccess(org.json.JSONObject response, String add, NewParaIdModel model) {
        try {
            if (response.getInt("status") == 1) {
                SharePrefrence.getInstance(getActivity()).putBoolean("like_flG" + position, false);
                like_flG = false;
                if (!add.equalsIgnoreCase("")) {
                    binding.setUpStutus(true);
                    model.setTotalLike(model.getTotalLike() + 1);
                    binding.notifyChange();
                    getParentActivity().upvoteButtonClick(model.getTotalLike(), model.getId());
                    binding.likeIcon.likeAnimation();
                } else {
                    binding.setUpStutus(true);
                }
            } else {
                SharePrefrence.getInstance(getActivity()).putBoolean("like_flG" + position, true);
                like_flG = true;
                binding.setUpStutus(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last tap on linTop, used by the double-tap check.
     */
    long lastClickTime = 0L;

    /**
     * A result code of -1 is Activity.RESULT_OK; OK from the bookmark dialog toggles the bookmark,
     * and any non-OK result for request 101 refreshes the related list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 102) {
                bookmarkFeed();
            }
        } else if (requestCode == 101) {
            categorytRelatedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when the host is not an EditorialActivity.
     */
    public EditorialActivity getParentActivity() {
        if (getActivity() instanceof EditorialActivity) {
            return (EditorialActivity) getActivity();
        } else {
            return null;
        }
    }

    /*-----------------------------------------------------------------------------------
                                    QUIZ ZONE CODE
    --------------------------------------------------------------------------------------*/
    private TestPresenter quiz_presenter;
    boolean hidden = true;

    /**
     * Stores the test response under uid the first time only, works out a time value from the
     * question count, prepares each question, and starts QuestionQuiz; status 0 shows a stop
     * message, and other statuses do nothing.
     */
    @Override
    public void onTestSuccess(TestModal res, String test, String test_name, String testmarks,
                              String uid) {
        ArrayList<QuestionList> objArray = new ArrayList<QuestionList>();
        try {
            if (res.getStatus() == 1) {
                try {
                    boolean ISDATTA = db.CheckQuizData(uid);
                    Gson gson = new Gson();
                    String json = gson.toJson(res);
                    if (!ISDATTA) {
                        db.AddQuizData(uid, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String time = "";
                // For type "1", reading-comprehension names double the count (10 questions give
                // 20) and other names use the count itself; for other types, Cloze names use the
                // count and the rest use half rounded up (7 gives 4).
                if (test_name.equalsIgnoreCase("1")) {
                    if (testmarks.toString().trim().contains(Constants.Reading_Comprehension) ||
                            testmarks.toString().trim().contains(Constants.RC)) {
                        int arraysize = (int) Math.ceil(Double.parseDouble(String.valueOf(res.getTotalQuestion())) * 2);
                        time = String.valueOf(arraysize);
                    } else {
                        time = String.valueOf(res.getTotalQuestion());
                    }
                } else {
                    if (testmarks.toString().trim().contains("Cloze Test") ||
                            testmarks.toString().trim().contains("Cloze Test Quiz")) {
                        int arraysize = (int) Math.ceil(Double.parseDouble(String.valueOf(res.getTotalQuestion())));
                        time = String.valueOf(arraysize);
                    } else {
                        int arraysize = (int) Math.ceil(Double.parseDouble(String.valueOf(res.getTotalQuestion())) / 2);
                        time = String.valueOf(arraysize);
                    }
                }

                // Each question gets the same time, total, marks of 1 and 0.25, and attempt count;
                // the fifth option is blanked unless there are exactly 5 options, and a missing
                // topic becomes "Others".
                for (int i = 0; i < res.getQuestionList().size(); i++) {
                    if (res.getQuestionList().get(i).getNoofoption() != 5) {
                        res.getQuestionList().get(i).setOpt5("");
                    }
                    if (res.getQuestionList().get(i).getTopicName() == null) {
                        res.getQuestionList().get(i).setTopicName("Others");
                    }
                    res.getQuestionList().get(i).setTime(time);
                    res.getQuestionList().get(i).setTtl_ques(String.valueOf(res.getTotalQuestion()));
                    res.getQuestionList().get(i).setCorret_mark("1");
                    res.getQuestionList().get(i).setWrong_mark("0.25");
                    res.getQuestionList().get(i).setNo_of_attemp(res.getAttemp());
                    objArray.add(res.getQuestionList().get(i));
                }

                Intent intent = new Intent(getActivity(), QuestionQuiz.class);
                intent.putExtra("testitem", objArray);
                intent.putExtra("testname", uid);
                intent.putExtra("correctmark", "1");
                intent.putExtra("wrongmark", "0.25");
                intent.putExtra("totalque", String.valueOf(res.getTotalQuestion()));
                intent.putExtra("UID", uid);
                intent.putExtra("RANKUID", "" + uid);
                intent.putExtra("time", time);
                intent.putExtra("quiz_id", test);
                intent.putExtra("test_type", test_name);
                intent.putExtra("activity_value", "para");
                // Started from the activity rather than the fragment, so request 1000's result
                // goes to the activity's onActivityResult; the transition animation is turned off.
                getActivity().startActivityForResult(intent, 1000);
                getActivity().overridePendingTransition(0, 0);
            } else if (res.getStatus() == 0) {
                toast(getActivity().getResources().getString(R.string.quiz_stop_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPdfSuccess(JSONObject response, String DF_URL) {
        try {
            JSONArray jsonArray = response.getJSONArray("pdf");
            for (int i = 0; i < jsonArray.length(); i++) {
                String url = jsonArray.getJSONObject(i).getString("pdf_text").replace("null", "");
                if (!url.equalsIgnoreCase("")) {
                    Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
                    intent.putExtra("pdfUrl", url);
                    intent.putExtra("NamePDF", "PDF");
                    getActivity().startActivity(intent);
                } else {
                    toast(getActivity().getResources().getString(R.string.no_pdf_data));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
