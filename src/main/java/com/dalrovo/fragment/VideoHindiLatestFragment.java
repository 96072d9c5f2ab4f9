package com.dalrovo.fragment;

/**
 * Hindi video list that LearnActivity builds with the same arguments as VideoHindiFragment; it
 * shows that fragment's list.
 */
public class VideoHindiLatestFragment extends VideoHindiFragment {
}
