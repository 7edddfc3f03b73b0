/*
 * Holds integer keys that data-binding code uses to name layout variables; each name gets its own
 * fixed value, with _all at 0.
 */
package com.qualavo.health;

/**
 * A class containing data binding keys used in layout files.
 */
public class BR {
  public static final int _all = 0;

  public static final int accountSafeViewModel = 1;

  public static final int click = 2;

  public static final int commonBPViewModel = 3;

  public static final int commonBSViewModel = 4;

  public static final int editProfileViewModel = 5;

  public static final int friendViewModel = 6;

  public static final int hrCheckViewModel = 7;

  public static final int loginViewModel = 8;

  public static final int vm = 9;
}
