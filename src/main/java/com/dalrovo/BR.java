/*
 * Holds fixed integer ids that bindings use to name their variables and observable properties; the
 * gaps between ids are unused.
 */
package com.dalrovo;

/**
 * Variable ids of this app's binding layouts, as the data-binding compiler numbers them (names in
 * alphabetical order, upper case first). The committed Impls test these numbers literally in
 * setVariable and notifyPropertyChanged, so they must not move; ids not named here are free.
 */
public class BR {
  /**
   * Id 0 means every property at once, the id passed when a whole object changed rather than one
   * field.
   */
  public static final int _all = 0;

  /**
   * Distinct from onItemClickListener (24): ids are per exact name, so the two spellings are
   * separate variables.
   */
  public static final int OnItemClickListener = 1;

  public static final int Related = 2;

  public static final int SelectedPos = 3;

  public static final int activity = 4;

  public static final int alpha = 5;

  public static final int book = 9;

  public static final int code = 11;

  public static final int correct = 12;

  public static final int data = 13;

  public static final int fragment = 16;

  public static final int groupName = 17;

  public static final int index = 19;

  public static final int item = 20;

  public static final int model = 22;

  public static final int name = 23;

  public static final int onItemClickListener = 24;

  public static final int pkgTitle = 25;

  public static final int quiz = 29;

  public static final int size = 32;

  public static final int subItem = 33;

  public static final int text = 34;

  public static final int type = 38;

  public static final int value = 40;

  public static final int video = 41;
}
