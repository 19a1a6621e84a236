/*
 * Each int picks one bindable variable in setVariable and notifyPropertyChanged; _all, 0, is
 * instead the field id a changed LiveData reports, which onFieldChange checks before it sets a
 * dirty bit.
 */
package com.mivelio.fastenergy;

/**
 * Ids of the bindable variables, as the data binding compiler would generate them. The values
 * must match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int card = 2;

  public static final int contact = 3;

  public static final int fee = 4;

  public static final int gift = 5;

  public static final int language = 6;

  public static final int location = 7;

  public static final int order = 8;

  public static final int photoItem = 9;

  public static final int viewModel = 10;
}
