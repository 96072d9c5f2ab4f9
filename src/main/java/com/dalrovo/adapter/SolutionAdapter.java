/*
 * Builds review pages for a finished test, one ViewPager page per QuestionList. Each page renders
 * the question, options, direction and explanation as HTML, with images loaded through
 * URLImageParser. It then reads the user's saved choice for that question from DatabaseHandler and
 * marks the options. The correct option shows green, a wrong pick shows red, and the correct
 * option is marked "Skipped" when nothing was saved. Every tappable view on the page forwards to
 * one OnItemClickListener, together with the page position and binding.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.bitmapCache.URLImageParser;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.SolutionAdapterBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;

import java.util.List;

public class SolutionAdapter extends PagerAdapter {
    DatabaseHandler db;
    /**
     * Answers is overwritten on every instantiateItem call, so it only holds the correct answer of
     * the most recently built page.
     */
    String Answers, Test_name;
    Activity activity;
    SolutionAdapter.OnItemClickListener OnItemClickListener;
    List<QuestionList> testitem;

    public SolutionAdapter(Activity activity, List<QuestionList> testitem, String test_name, SolutionAdapter.OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.testitem = testitem;
        Test_name = test_name;
        this.OnItemClickListener = OnItemClickListener;
        db = new DatabaseHandler(activity);
    }

    @Override
    public int getCount() {
        return testitem.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(final View container, final int pos) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SolutionAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.solution_adapter, null, false);

        final QuestionList movieItem = testitem.get(pos);
        binding.setData(movieItem);
        db = new DatabaseHandler(activity);
        // The direction text is set here so its line count can be measured in the posted task
        // below. It is set again later with the same content.
        binding.tvDirection.setText(Html.fromHtml(movieItem.getDirection().replaceFirst("<p>", ""), new URLImageParser(binding.tvDirection, activity), null));

        try {
            // post delays the check until after layout, when getLineCount reflects the wrapped
            // text. Text longer than 5 lines is collapsed to 5 lines with a read-more link.
            binding.tvDirection.post(new Runnable() {
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            int lineCount = binding.tvDirection.getLineCount();
                            if (lineCount > 5) {
                                Utils.makeTextViewResizable(binding.tvDirection, 5, activity.getResources().getString(R.string.read_more), true);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved answers are keyed by the 1-based question number, so page 0 looks up "1".
        String tastans = db.getTestAns(String.valueOf(pos + 1), Test_name);
        // No saved answer is turned into the "Answers" marker, which sends the page down the
        // skipped branch.
        if (tastans == null) {
            tastans = "Answers";
        }

        // The correct answer is converted from HTML to plain text so it can be compared with the
        // Constants option values.
        Answers = Html.fromHtml(movieItem.getAnswer()).toString();
        if (tastans != null) {
            if (tastans.equals("Answers")) {
                // Skipped question: only the correct option's badge is filled, with an orange
                // "Skipped" label.
                if (Answers.equals(Constants.optiona)) {
                    QuizSkipp(binding.IDA, binding.txtA);
                } else if (Answers.equals(Constants.optionb)) {
                    QuizSkipp(binding.IDB, binding.txtB);
                } else if (Answers.equals(Constants.optionc)) {
                    QuizSkipp(binding.IDC, binding.txtC);
                } else if (Answers.equals(Constants.optiond)) {
                    QuizSkipp(binding.IDD, binding.txtD);
                } else if (Answers.equals(Constants.optione)) {
                    QuizSkipp(binding.IDE, binding.txtE);
                }
            } else {
                // First the user's pick is painted red as "Incorrect". Then the correct option is
                // painted green. If the user picked, say, option B and B is correct, the second
                // call overwrites the same views, and B ends up green with the label "correct".
                if (tastans.equals(Constants.optiona)) {
                    QuizBack(binding.IDA, binding.QueALayout, R.drawable.quiz_default_box, activity.getResources().getColor(R.color.Quiz_red), binding.txtA, "Incorrect");
                } else if (tastans.equals(Constants.optionb)) {
                    QuizBack(binding.IDB, binding.QueBLayout, R.drawable.quiz_default_box, activity.getResources().getColor(R.color.Quiz_red), binding.txtB, "Incorrect");
                } else if (tastans.equals(Constants.optionc)) {
                    QuizBack(binding.IDC, binding.QueCLayout, R.drawable.quiz_default_box, activity.getResources().getColor(R.color.Quiz_red), binding.txtC, "Incorrect");
                } else if (tastans.equals(Constants.optiond)) {
                    QuizBack(binding.IDD, binding.QueDLayout, R.drawable.quiz_default_box, activity.getResources().getColor(R.color.Quiz_red), binding.txtD, "Incorrect");
                } else if (tastans.equals(Constants.optione)) {
                    QuizBack(binding.IDE, binding.QueELayout, R.drawable.quiz_default_box, activity.getResources().getColor(R.color.Quiz_red), binding.txtE, "Incorrect");
                }

                if (Answers.equals(Constants.optiona)) {
                    QuizBack(binding.IDA, binding.QueALayout, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.Quiz_green), binding.txtA, "correct");
                } else if (Answers.equals(Constants.optionb)) {
                    QuizBack(binding.IDB, binding.QueBLayout, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.Quiz_green), binding.txtB, "correct");
                } else if (Answers.equals(Constants.optionc)) {
                    QuizBack(binding.IDC, binding.QueCLayout, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.Quiz_green), binding.txtC, "correct");
                } else if (Answers.equals(Constants.optiond)) {
                    QuizBack(binding.IDD, binding.QueDLayout, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.Quiz_green), binding.txtD, "correct");
                } else if (Answers.equals(Constants.optione)) {
                    QuizBack(binding.IDE, binding.QueELayout, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.Quiz_green), binding.txtE, "correct");
                }
            }
        }

        // Questions with fewer than 5 options hide option E and its badge. Option E's text is
        // still set below.
        if (movieItem.getNoofoption() < 5) {
            binding.tvOptionE.setVisibility(View.GONE);
            binding.IDE.setVisibility(View.GONE);
        }

        // replaceFirst removes only the first "<p>", which drops the leading paragraph break
        // before the HTML is converted.
        binding.txtQuestion.setText(Html.fromHtml(movieItem.getQuestion().replaceFirst("<p>", ""), new URLImageParser(binding.txtQuestion, activity), null));
        binding.tvOptionA.setText(Html.fromHtml(movieItem.getOpt1().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionA, activity), null));
        binding.tvOptionB.setText(Html.fromHtml(movieItem.getOpt2().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionB, activity), null));
        binding.tvOptionC.setText(Html.fromHtml(movieItem.getOpt3().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionC, activity), null));
        binding.tvOptionD.setText(Html.fromHtml(movieItem.getOpt4().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionD, activity), null));
        binding.tvOptionE.setText(Html.fromHtml(movieItem.getOpt5().replaceFirst("<p>", ""), new URLImageParser(binding.tvOptionE, activity), null));
        binding.tvDirection.setText(Html.fromHtml(movieItem.getDirection().replaceFirst("<p>", ""), new URLImageParser(binding.tvDirection, activity), null));
        binding.Explation.setText(Html.fromHtml(movieItem.getExplanation().replaceFirst("<p>", ""), new URLImageParser(binding.Explation, activity), null));
        binding.linearLayout2.setVisibility(View.VISIBLE);

        try {
            binding.txtQuestion.post(new Runnable() {
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            int lineCount = binding.txtQuestion.getLineCount();
                            if (lineCount > 5) {
                                Utils.makeTextViewResizable(binding.txtQuestion, 5, activity.getResources().getString(R.string.read_more), true);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // All these views share one callback. The listener tells them apart by the view passed in,
        // and it gets the binding so it can change this page directly.
        binding.scrollViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener.onItemClick(v, pos, binding);
            }
        });

        binding.tvOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });
        binding.tvOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });

        binding.tvOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });

        binding.tvOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });

        binding.tvOptionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });

        binding.soundplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);
            }
        });
        binding.voiceMeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener.onItemClick(view, pos, binding);

            }
        });

        ((ViewPager) container).addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Fills the option badge with res and white text. It tints the option row with color using the
     * left-layout drawable; that drawable replaces the plain colour set just before. It then shows
     * ansType in the same colour.
     */
    void QuizBack(TextView view, RelativeLayout layout, int res, int color, TextView textView, String ansType) {
        view.setBackgroundResource(res);
        view.setTextColor(Color.WHITE);
        layout.setBackgroundColor(color);
        layout.setBackground(Utils.DrawableChange(activity, R.drawable.quiz_default_left_layout, color));
        textView.setText(ansType);
        textView.setTextColor(color);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the correct option of an unanswered question. The row background is left unchanged.
     */
    void QuizSkipp(TextView view, TextView textView) {
        view.setBackgroundResource(R.drawable.quiz_default_focuse);
        view.setTextColor(Color.WHITE);
        textView.setText("Skipped");
        textView.setTextColor(activity.getResources().getColor(R.color.orange_2));
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so the marks are read again
        // from the database.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView((View) arg2);
    }

    /**
     * Receives the tapped view, the page index and the page binding, so one handler can update any
     * part of the page.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos, SolutionAdapterBinding binding);
    }
}
