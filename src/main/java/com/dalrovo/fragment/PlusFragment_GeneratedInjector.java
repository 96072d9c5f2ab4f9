/*
 * Declares the injection entry point for PlusFragment.
 */
package com.dalrovo.fragment;

public interface PlusFragment_GeneratedInjector {
  void injectPlusFragment(PlusFragment plusFragment);
}
