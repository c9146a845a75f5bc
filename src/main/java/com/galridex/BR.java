/*
 * Fixed integer ids for binding variable names, which DataBinderMapperImpl maps back to names.
 */
package com.galridex;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int vm = 3;

  public static final int view = 4;

  public static final int vmodel = 5;
}
