/*
 * Turns a category index and title into an explicit Intent and starts it from the given context in
 * one call. Indices 8 to 16, except 14, each open their own activity, and only 8 and 15 add
 * extras. The JvmName lets Java call this through a CategoryNav class.
 */
@file:JvmName("CategoryNav")

package com.dalrovo.newcode.utils

import android.content.Context
import android.content.Intent

import com.dalrovo.activities.ConversionListActivity
import com.dalrovo.activities.DictonaryActivity
import com.dalrovo.activities.GamesActivity
import com.dalrovo.activities.LearnActivity
import com.dalrovo.activities.PyPTestActvity
import com.dalrovo.activities.StoryActivity
import com.dalrovo.activities.TestSeriesActvity
import com.dalrovo.activities.TopicTestActvity
import com.dalrovo.backworddictionary.Main

/**
 * Maps a category (index + title) to the right destination activity and opens it.
 */
fun openCategory(context: Context, index: Int, title: String) {
    // Any other index, including 14 and every value below 8, opens LearnActivity with the index
    // and title as extras. For example, index 3 gives index=3.
    val intent = when (index) {
        8  -> Intent(context, TopicTestActvity::class.java).putExtra("titleName", title)
        9  -> Intent(context, GamesActivity::class.java)
        10 -> Intent(context, DictonaryActivity::class.java)
        11 -> Intent(context, Main::class.java)
        12 -> Intent(context, PyPTestActvity::class.java)
        13 -> Intent(context, ConversionListActivity::class.java)
        15 -> Intent(context, TestSeriesActvity::class.java).putExtra("type", "TestSeries")
        16 -> Intent(context, StoryActivity::class.java)
        else -> Intent(context, LearnActivity::class.java)
            .putExtra("index", index)
            .putExtra("ActivityName", title)
    }
    context.startActivity(intent)
}
