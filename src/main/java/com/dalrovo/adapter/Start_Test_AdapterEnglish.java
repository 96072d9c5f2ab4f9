/*
 * Builds one ViewPager page per QuestionList entry for a test. Each page renders the direction,
 * the question and up to five options from HTML, and forwards every option, clear and submit tap
 * to one OnItemClickListener along with the page's binding. While pages are built, it tallies how
 * many questions fall under each topic and counts each position once. The caller adjusts the
 * per-topic correct counters through TOPIC and Topics_wrong, and can read all these public
 * counters afterwards. Because getItemPosition always reports POSITION_NONE, pages are rebuilt
 * after every notifyDataSetChanged, which is why the tally is guarded.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.bitmapCache.URLImageParser;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.StartTestAdapterBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Show question and option view in view pager.
 */

public class Start_Test_AdapterEnglish extends PagerAdapter {
    Activity activity;
    List<QuestionList> testitem;
    OnItemClickListener OnItemClickListener;
    /**
     * Per-topic counts of correct answers, changed only by TOPIC and Topics_wrong.
     */
    public int correct_syn = 0;
    public int correct_any = 0;
    public int correct_Sub = 0;
    public int correct_Spe = 0;
    public int correct_blanks = 0;
    public int correct_Spotting = 0;
    public int correct_Idioms = 0;
    public int correct_Cloze = 0;
    public int correct_rc = 0;
    public int correct_other = 0;
    /**
     * Per-topic question totals, filled in by instantiateItem the first time each position is
     * built.
     */
    public int synonym = 0;
    public int antoyms = 0;
    public int Substitution = 0;
    public int Spelling = 0;
    public int blanks = 0;
    public int Spotting = 0;
    public int Idioms = 0;
    public int Cloze = 0;
    public int rc = 0;
    public int other = 0;
    public String Test_name;
    /**
     * Overwritten from getTtl_ques on every page build, so it holds the value of whichever page
     * was built most recently.
     */
    public int total_question_count;
    DatabaseHandler db;
    /**
     * Positions whose topic has already been added to the question tallies.
     */
    private final Set<Integer> countedPositions = new HashSet<>();

    /**
     * The title names the test; instantiateItem uses it to build the result key passed to the
     * database and to name the table it removes.
     */
    public Start_Test_AdapterEnglish(Activity activity, List<QuestionList> testitem, String title, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.testitem = testitem;
        this.Test_name = title;

        OnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int pos, StartTestAdapterBinding item);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view itself as the key, so an identity
        // comparison is enough.
        return (view == object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that no page keeps its place, so notifyDataSetChanged destroys and
        // re-instantiates every live page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        db = new DatabaseHandler(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the root is attached to the ViewPager by hand just before the
        // method returns.
        final StartTestAdapterBinding tests = DataBindingUtil.inflate(inflater, R.layout.start_test_adapter, null,
                false);

        QuestionList questionList = testitem.get(position);

        // A fifth option made only of whitespace hides option E, so a four-option question shows
        // four rows.
        if(questionList.getOpt5().trim().length()==0)
            tests.QueELayout.setVisibility(View.GONE);

        // Only the first <p> is removed, so the rendered text does not open with a paragraph gap;
        // URLImageParser supplies the images for any <img> tags into this TextView.
        tests.tvDirection.setText(Html.fromHtml(
                questionList.getDirection().replaceFirst("<p>", ""), new URLImageParser(tests.tvDirection, activity),
                null));


        try {
            // getLineCount is meaningful only after layout, so the check is posted to run once the
            // TextView has been laid out. A direction longer than five lines is collapsed to five
            // with a see-more link.
            tests.tvDirection.post(new Runnable() {
                @Override
                public void run() {
                    if (tests.tvDirection.getLineCount() > 5) {
                        Utils.makeTextViewResizable(tests.tvDirection, 5, activity.getResources().getString(R.string.see_more), true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an exactly empty direction or question hides its view; a whitespace-only value
        // stays visible.
        tests.tvDirection.setVisibility(questionList.getDirection().equals("") ? View.GONE : View.VISIBLE);
        tests.txtQuestion.setVisibility(questionList.getQuestion().equals("") ? View.GONE : View.VISIBLE);
        db.getReadUnread(Test_name + activity.getResources().getString(R.string.result));
        // Runs on every page build; any exception from removing the table is printed and ignored
        // so the page still renders.
        try {
            db.removeTestTable(Test_name);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each position is tallied once, however often its page is rebuilt.
        if (countedPositions.add(position)) {
        // Matching is case-insensitive, and any topic not listed here, for example "Grammar", is
        // counted under other.
        String topicName = questionList.getTopicName();
        if (topicName.equalsIgnoreCase("Synonyms")) {
            synonym++;
        } else if (topicName.equalsIgnoreCase("Antonyms")) {
            antoyms++;
        } else if (topicName.equalsIgnoreCase("One Word Substitution")) {
            Substitution++;
        } else if (topicName.equalsIgnoreCase("Spelling Error")) {
            Spelling++;
        } else if (topicName.equalsIgnoreCase("Fill in the blanks")) {
            blanks++;
        } else if (topicName.equalsIgnoreCase("Spotting error")) {
            Spotting++;
        } else if (topicName.equalsIgnoreCase("Idioms and Phrases")) {
            Idioms++;
        } else if (topicName.equalsIgnoreCase("Cloze Test")) {
            Cloze++;
        } else if (topicName.equalsIgnoreCase("RC")) {
            rc++;
        } else {
            other++;
        }
        }


        // The submit button appears only on the last page. With getTtl_ques "20", position 19
        // gives "20" and shows it; the string match is exact, so " 20" would keep it hidden.
        tests.BtnSubmit.setVisibility(questionList.getTtl_ques().equals(String.valueOf(position + 1)) ? View.VISIBLE : View.GONE);

        // A total that is not a plain integer throws NumberFormatException here, before any text
        // is set.
        total_question_count = Integer.parseInt(questionList.getTtl_ques());
        // The listeners capture this page's binding and position, so a tap always reports the page
        // it came from.
        Listeners(tests, position);
        tests.txtQuestion.setText(Html.fromHtml(questionList.getQuestion().replaceFirst("<p>", ""),
                new URLImageParser(tests.txtQuestion, activity), null));
        tests.tvOptionA.setText(Html.fromHtml(questionList.getOpt1().replaceFirst("<p>", ""),
                new URLImageParser(tests.tvOptionA, activity), null));
        tests.tvOptionB.setText(Html.fromHtml(questionList.getOpt2().replaceFirst("<p>", ""),
                new URLImageParser(tests.tvOptionB, activity), null));
        tests.tvOptionC.setText(Html.fromHtml(questionList.getOpt3().replaceFirst("<p>", ""),
                new URLImageParser(tests.tvOptionC, activity), null));
        tests.tvOptionD.setText(Html.fromHtml(questionList.getOpt4().replaceFirst("<p>", ""),
                new URLImageParser(tests.tvOptionD, activity), null));
        tests.tvOptionE.setText(Html.fromHtml(questionList.getOpt5().replaceFirst("<p>", ""),
                new URLImageParser(tests.tvOptionE, activity), null));

        ((ViewPager) container).addView(tests.getRoot());

        // The root view doubles as the page key that isViewFromObject checks and destroyItem
        // removes.
        return tests.getRoot();
    }

    /**
     * Wires all seven tappable views to the same callback with the tapped view, this page's
     * position and its binding. The receiver must tell options A to E, clear and submit apart by
     * the view it receives.
     */
    private void Listeners(final StartTestAdapterBinding tests, final int position) {
        tests.QueALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);
            }
        });

        tests.QueBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);
            }
        });
        tests.QueCLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);

            }
        });
        tests.QueDLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);

            }
        });
        tests.QueELayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);

            }
        });
        tests.BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);
            }
        });
        tests.BtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, position, tests);
            }
        });
    }


    /**
     * Removes only the view returned by instantiateItem. The tallies and countedPositions are left
     * as they are, so rebuilding this position later does not count it again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Adds one correct answer to the counter for topicName, using the same case-insensitive names
     * as the question tally, except that RC is matched against Constants.RC. Unmatched names go to
     * correct_other.
     */
    public void TOPIC(String topicName) {
        if (topicName.equalsIgnoreCase("Synonyms")) {
            correct_syn++;

        } else if (topicName.equalsIgnoreCase("Antonyms")) {
            correct_any++;

        } else if (topicName.equalsIgnoreCase("One Word Substitution")) {
            correct_Sub++;

        } else if (topicName.equalsIgnoreCase("Spelling Error")) {
            correct_Spe++;

        } else if (topicName.equalsIgnoreCase("Fill in the blanks")) {
            correct_blanks++;

        } else if (topicName.equalsIgnoreCase("Spotting error")) {
            correct_Spotting++;

        } else if (topicName.equalsIgnoreCase("Idioms and Phrases")) {
            correct_Idioms++;

        } else if (topicName.equalsIgnoreCase("Cloze Test")) {
            correct_Cloze++;

        } else if (topicName.equalsIgnoreCase(Constants.RC)) {
            correct_rc++;

        } else {
            correct_other++;

        }

    }

    /**
     * Mirror of TOPIC that subtracts one from the same counter, so calling TOPIC and then
     * Topics_wrong with one name leaves every counter as it was. Nothing here stops a counter from
     * going below zero.
     */
    public void Topics_wrong(String topicName) {
        if (topicName.equalsIgnoreCase("Synonyms")) {
            correct_syn--;

        } else if (topicName.equalsIgnoreCase("Antonyms")) {
            correct_any--;

        } else if (topicName.equalsIgnoreCase("One Word Substitution")) {
            correct_Sub--;

        } else if (topicName.equalsIgnoreCase("Spelling Error")) {
            correct_Spe--;

        } else if (topicName.equalsIgnoreCase("Fill in the blanks")) {
            correct_blanks--;


        } else if (topicName.equalsIgnoreCase("Spotting error")) {
            correct_Spotting--;

        } else if (topicName.equalsIgnoreCase("Idioms and Phrases")) {
            correct_Idioms--;

        } else if (topicName.equalsIgnoreCase("Cloze Test")) {
            correct_Cloze--;

        } else if (topicName.equalsIgnoreCase(Constants.RC)) {
            correct_rc--;

        } else {
            correct_other--;

        }

    }


}
