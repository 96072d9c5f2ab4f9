/*
 * Pages a vertical pager through a list of vocabulary words, followed by one trailing page that
 * starts a quiz. Each word page is inflated through data binding and stored in a map keyed by
 * position. Its bookmark icon is set from the database, using uniqId plus the word id as the key.
 * Building a word page also installs a page-change listener on the pager, which saves the selected
 * index, may speak the word aloud, and refreshes the bookmark icon of the page now showing. The
 * quiz page records a read marker once and, when tapped, moves the host MainActivity's pagers to
 * the quiz screen.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.AppController;
import com.dalrovo.R;
import com.dalrovo.activity.MainActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.VerticalWordPagerBinding;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.modal.AtoZResponseModal;
import com.dalrovo.presenter.UnBookmarkPresenter;

import java.util.ArrayList;

public class VericalWordAdapter extends PagerAdapter {
    OnItemClickListener OnItemClickListener;
    SharedPreferences sharedPreferences;
    DatabaseHandler db;
    Activity activity;
    ArrayList<AtoZResponseModal> testitem;
    private int mainPosition;
    private String uniqId;
    private VerticalViewPager pager;
    private UnBookmarkPresenter presenter;
    /**
     * Holds the bindings of the pages that are currently alive, keyed by position. It is filled in
     * instantiateItem and emptied in destroyItem, so the page-change listener can reach the views
     * of the visible page.
     */
    private SparseArray<VerticalWordPagerBinding> bindings = new SparseArray<>();
    public interface OnItemClickListener{
        void onItemClick(View view, int position, AtoZResponseModal mModel, String str);
    }

    /**
     * The list is kept by reference, so getCount follows later changes to it once
     * notifyDataSetChanged is called.
     */
    VericalWordAdapter(Activity activity, ArrayList<AtoZResponseModal> testitem, String uniqId, int mainPosition, VerticalViewPager pager, OnItemClickListener OnItemClickListener){
        this.activity = activity;
        this.testitem = testitem;
        this.mainPosition = mainPosition;
        this.pager = pager;
        this.uniqId = uniqId;
        this.OnItemClickListener = OnItemClickListener;
        presenter = new UnBookmarkPresenter();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // One extra page at the end holds the "start quiz" layout
    @Override
    public int getCount() {
        return testitem.size()+1;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        final VerticalWordPagerBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.vertical_word_pager, null, false);
        bindings.put(position, binding);
        db = new DatabaseHandler(activity);

        binding.googleVoice.setColorFilter(activity.getResources().getColor(R.color.setting_icon));
        binding.setIndexSize(testitem.size());
        binding.setVariable(7, OnItemClickListener);
        binding.setVariable(22, position);
        binding.setVariable(35, uniqId);
        // Binding variable 27 starts at 1 for word pages and is changed to 2 below for the
        // trailing quiz page. With 5 words, position 5 is that page.
        binding.setVariable(27,1);

        if(position == getCount()-1){
            binding.setVariable(27,2);

            try {
                // The read marker is keyed by uniqId plus the vocab string. An empty result means
                // no marker exists yet, so the marker is added only once per key. Any database
                // error is printed and the page is still built.
                String retVale =db.getReadUnread(uniqId + activity.getResources().getString(R.string.vocab));
                if(retVale.equals("")){
                    db.addreadUnread(uniqId+ activity.getResources().getString(R.string.vocab), "vocab");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.startQuizLayout.tvStartQuiz.BackMethod(activity.getResources().getColor(R.color.blue_start),activity.getResources().getColor(R.color.blue_end));
            binding.startQuizLayout.tvStartQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the date pager to the page index saved under page_value, then moves
                    // the outer pager to item 2, and stores "3" as the selected section.
                    getParentActivity().getBinding().pagerdate.setCurrentItem(SharePrefrence.getInstance(activity).getInteger("page_value"), true);
                    getParentActivity().getBinding().pager.setCurrentItem(2);
                    SharePrefrence.getInstance(activity).putString(Utills.WHICH_SELECTED, "3");
                }
            });


        } else {

            binding.setVariable(28, testitem.get(position));
            AtoZResponseModal mModel = testitem.get(position);
            // The trick label is shown when either the trick text or the trick image is non-empty.
            // Unlike the dictionary pages, whitespace-only text counts here.
            if (mModel.getTrickText().length() > 0 || mModel.getTrickImage().length() > 0){
                binding.tvTrick.setVisibility(View.VISIBLE);
            }

            try {
                // The bookmark icon is filled when the database has an entry for uniqId plus this
                // word's id, and transparent otherwise.
                final String uniq = uniqId + mModel.getId();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            boolean wordsinDb = db.checkBookWord(uniq);
                            binding.bookmarkVocab.setImageResource((wordsinDb)?R.drawable.ic_bookmark:R.drawable.ic_baseline_bookmark_tranparent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The pager keeps a single listener, so each word page built replaces the previous
            // one. The binding updated below belongs to the page at the pager's current item.
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int index) {
                    String page = String.valueOf(index);
                    try {
                        // Stores the selected index as text under uniqId on every selection.
                        db.addDate(uniqId, page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (SharePrefrence.getInstance(activity).getBoolean(Utills.AUTO_SWITCH)){
                            if(index != getCount()-1){
                                // With auto-speak on and a word page selected, only the text
                                // before the first '(' is spoken, and any queued speech is
                                // flushed; for example, 'Abate (v)' speaks 'Abate '. API 21 and
                                // later use the overload that takes an utterance id, here the
                                // listener's hash code.
                                if(Build.VERSION.SDK_INT >= 21){
                                    String hashCode = "" + this.hashCode();
                                    String[] words = testitem.get(index).getWord().toString().split("\\(");
                                    AppController.tts.speak(words[0], TextToSpeech.QUEUE_FLUSH, null, hashCode);
                                } else {
                                    String[] words = testitem.get(index).getWord().toString().split("\\(");
                                    AppController.tts.speak(words[0], TextToSpeech.QUEUE_FLUSH, null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // This uses the pager's current item rather than index. On the quiz page
                        // that item equals testitem.size(), so get throws, the catch prints the
                        // error, and no icon changes.
                        final String uniqWordId = uniqId + testitem.get(pager.getCurrentItem()).getId();
                        final VerticalWordPagerBinding selectedBinding = bindings.get(pager.getCurrentItem());
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    boolean wordsinDb = db.checkBookWord(uniqWordId);
                                    selectedBinding.bookmarkVocab.setImageResource((wordsinDb)?R.drawable.ic_bookmark:R.drawable.ic_baseline_bookmark_tranparent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

        }
        ((VerticalViewPager) view).addView(binding.getRoot());
        // The root view is both added to the pager and returned as the page key, which is what
        // isViewFromObject relies on.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View view, int position, Object o) {
        ((VerticalViewPager) view).removeView((View) o);
        bindings.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public MainActivity getParentActivity() {
        // Returns null when the adapter was built with any other activity.
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        } else {
            return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_UNCHANGED means notifyDataSetChanged keeps the existing pages, so their bound
        // data and icons are not rebuilt; only the page count is read again.
        return POSITION_UNCHANGED;
    }
}
