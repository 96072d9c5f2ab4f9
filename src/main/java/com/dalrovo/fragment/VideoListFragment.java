package com.dalrovo.fragment;

/**
 * "Video" tab of LearnActivity's Videos page (cat_id "2"): the videos of the category, loaded,
 * cached and played the same way as VideoHindiFragment does with no sid.
 */
public class VideoListFragment extends VideoHindiFragment {
}
