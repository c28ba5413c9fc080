/*
 * Assigns fixed numbers to data-binding variable names. _all is 0 and the other names follow in
 * alphabetical order from 1 to 16.
 */
package com.chad.library;

/**
 * the BR which is a class file
 * and unique integer identifiers for variables referenced in a data binding layout file to avoid
 * the usage of String based lookups at runtime.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int bindParams = 2;
  public static final int change = 3;
  public static final int editTypeEntity = 4;
  public static final int emojiEntity = 5;
  public static final int emojiFatherEntity = 6;
  public static final int font = 7;
  public static final int graffitiFeatures = 8;
  public static final int graffitiPaintSize = 9;
  public static final int homeHotEntity = 10;
  public static final int language = 11;
  public static final int listener = 12;
  public static final int navigator = 13;
  public static final int templateClassifyEntity = 14;
  public static final int viewModel = 15;
  /**
   * viewModle and viewModel are distinct names, so each has its own number.
   */
  public static final int viewModle = 16;
}
