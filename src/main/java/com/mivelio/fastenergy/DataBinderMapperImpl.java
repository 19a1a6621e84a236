/*
 * Maps the app's layout resource ids to the binding classes for those layouts, so that a binding
 * object can be created for a view inflated from one of them. A layout id is first turned into a
 * local code from 1 to 31 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's
 * tag against the one string allowed for that layout before it builds the matching binding. Two
 * lazily loaded nested tables run the other way, from tag string to layout id and from variable id
 * to variable name. collectDependencies adds the base adapters library's mapper alongside this
 * one.
 */
package com.mivelio.fastenergy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.databinding.ActivityMainBindingImpl;
import com.mivelio.fastenergy.databinding.DialogDisabledLocationBindingImpl;
import com.mivelio.fastenergy.databinding.DialogLocationBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentBonusesBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentBonusesGiftsBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentBonusesRulesBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentBuyPowerbankBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentContactsBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentEnterCodeBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentGetFreeChargeBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentGoldAccountBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentHistoryDetailBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentLanguageBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentMainBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentMenuBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentOngoingRentalBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentPurchaseBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentReportIssueBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentRequestGiftBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentRequestStationBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentSelectCardBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentStartRentBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentWheelBindingImpl;
import com.mivelio.fastenergy.databinding.FragmentWheelResBindingImpl;
import com.mivelio.fastenergy.databinding.ItemContactsBindingImpl;
import com.mivelio.fastenergy.databinding.ItemFeeBindingImpl;
import com.mivelio.fastenergy.databinding.ItemLanguageBindingImpl;
import com.mivelio.fastenergy.databinding.ItemOrderBindingImpl;
import com.mivelio.fastenergy.databinding.ItemReportPhotoBindingImpl;
import com.mivelio.fastenergy.databinding.LayoutItemBonusesGiftBindingImpl;
import com.mivelio.fastenergy.databinding.LayoutItemCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup.
 * If a layout is added to only some of them, it either is never found (the method returns null) or
 * fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run densely from 1 to 31 and are private to this class. Zero is deliberately
   * left out, because SparseIntArray.get returns 0 for a missing key, and getDataBinder uses 0 to
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGDISABLEDLOCATION = 2;

  private static final int LAYOUT_DIALOGLOCATION = 3;

  private static final int LAYOUT_FRAGMENTBONUSES = 4;

  private static final int LAYOUT_FRAGMENTBONUSESGIFTS = 5;

  private static final int LAYOUT_FRAGMENTBONUSESRULES = 6;

  private static final int LAYOUT_FRAGMENTBUYPOWERBANK = 7;

  private static final int LAYOUT_FRAGMENTCONTACTS = 8;

  private static final int LAYOUT_FRAGMENTENTERCODE = 9;

  private static final int LAYOUT_FRAGMENTGETFREECHARGE = 10;

  private static final int LAYOUT_FRAGMENTGOLDACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 12;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTMENU = 15;

  private static final int LAYOUT_FRAGMENTONGOINGRENTAL = 16;

  private static final int LAYOUT_FRAGMENTPURCHASE = 17;

  private static final int LAYOUT_FRAGMENTREPORTISSUE = 18;

  private static final int LAYOUT_FRAGMENTREQUESTGIFT = 19;

  private static final int LAYOUT_FRAGMENTREQUESTSTATION = 20;

  private static final int LAYOUT_FRAGMENTSELECTCARD = 21;

  private static final int LAYOUT_FRAGMENTSTARTRENT = 22;

  private static final int LAYOUT_FRAGMENTWHEEL = 23;

  private static final int LAYOUT_FRAGMENTWHEELRES = 24;

  private static final int LAYOUT_ITEMCONTACTS = 25;

  private static final int LAYOUT_ITEMFEE = 26;

  private static final int LAYOUT_ITEMLANGUAGE = 27;

  private static final int LAYOUT_ITEMORDER = 28;

  private static final int LAYOUT_ITEMREPORTPHOTO = 29;

  private static final int LAYOUT_LAYOUTITEMBONUSESGIFT = 30;

  private static final int LAYOUT_LAYOUTITEMCARD = 31;

  /**
   * Maps the resource id of each layout to its local code, so the switch below can use small
   * compile-time constants instead of resource ids. The initial capacity of 31 equals the number
   * of entries put below. The table is filled once, in the static initializer, and is only read
   * after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The keys are resource ids, which are not known as constants here. That is why the
    // translation to the fixed codes happens at class load and not inside the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.dialog_disabled_location, LAYOUT_DIALOGDISABLEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_bonuses, LAYOUT_FRAGMENTBONUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_bonuses_gifts, LAYOUT_FRAGMENTBONUSESGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_bonuses_rules, LAYOUT_FRAGMENTBONUSESRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_buy_powerbank, LAYOUT_FRAGMENTBUYPOWERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_get_free_charge, LAYOUT_FRAGMENTGETFREECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_gold_account, LAYOUT_FRAGMENTGOLDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_ongoing_rental, LAYOUT_FRAGMENTONGOINGRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_report_issue, LAYOUT_FRAGMENTREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_request_gift, LAYOUT_FRAGMENTREQUESTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_request_station, LAYOUT_FRAGMENTREQUESTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_select_card, LAYOUT_FRAGMENTSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_start_rent, LAYOUT_FRAGMENTSTARTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_wheel, LAYOUT_FRAGMENTWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.fragment_wheel_res, LAYOUT_FRAGMENTWHEELRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.item_fee, LAYOUT_ITEMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.item_report_photo, LAYOUT_ITEMREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.layout_item_bonuses_gift, LAYOUT_LAYOUTITEMBONUSESGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivelio.fastenergy.R.layout.layout_item_card, LAYOUT_LAYOUTITEMCARD);
  }

  /**
   * Builds the binding for a single root view. It returns null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new binding or throws, so
   * callers can tell "not mine" apart from "mine but malformed". The view must be non-null,
   * because getTag is called on it without a check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, which skips the whole block and falls through
    // to return null. For example, R.layout.fragment_main gives 14, and the code then takes the
    // LAYOUT_FRAGMENTMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A missing tag on a known
      // layout is treated as an error and is not passed on as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. Because the
      // lookup only ever holds the values 1 to 31, and each has a case, a positive
      // localizedLayoutId always reaches one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this exact string, including the layout name and the _0 suffix.
          // Calling equals on the literal also keeps a non-String tag from throwing here; it
          // simply fails to match and reaches the exception below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view inflated from a different
          // layout, or retagged, shows up in the error text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISABLEDLOCATION: {
          if ("layout/dialog_disabled_location_0".equals(tag)) {
            return new DialogDisabledLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disabled_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSES: {
          if ("layout/fragment_bonuses_0".equals(tag)) {
            return new FragmentBonusesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSESGIFTS: {
          if ("layout/fragment_bonuses_gifts_0".equals(tag)) {
            return new FragmentBonusesGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuses_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSESRULES: {
          if ("layout/fragment_bonuses_rules_0".equals(tag)) {
            return new FragmentBonusesRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuses_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYPOWERBANK: {
          if ("layout/fragment_buy_powerbank_0".equals(tag)) {
            return new FragmentBuyPowerbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_powerbank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERCODE: {
          if ("layout/fragment_enter_code_0".equals(tag)) {
            return new FragmentEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETFREECHARGE: {
          if ("layout/fragment_get_free_charge_0".equals(tag)) {
            return new FragmentGetFreeChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_free_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDACCOUNT: {
          if ("layout/fragment_gold_account_0".equals(tag)) {
            return new FragmentGoldAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAIL: {
          if ("layout/fragment_history_detail_0".equals(tag)) {
            return new FragmentHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONGOINGRENTAL: {
          if ("layout/fragment_ongoing_rental_0".equals(tag)) {
            return new FragmentOngoingRentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ongoing_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTISSUE: {
          if ("layout/fragment_report_issue_0".equals(tag)) {
            return new FragmentReportIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTGIFT: {
          if ("layout/fragment_request_gift_0".equals(tag)) {
            return new FragmentRequestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSTATION: {
          if ("layout/fragment_request_station_0".equals(tag)) {
            return new FragmentRequestStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCARD: {
          if ("layout/fragment_select_card_0".equals(tag)) {
            return new FragmentSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTRENT: {
          if ("layout/fragment_start_rent_0".equals(tag)) {
            return new FragmentStartRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEEL: {
          if ("layout/fragment_wheel_0".equals(tag)) {
            return new FragmentWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wheel is invalid. Received: " + tag);
        }
        // This case and the one before it have similar tags, but equals compares whole strings. So
        // "layout/fragment_wheel_res_0" matches only here and never matches the fragment_wheel
        // case.
        case  LAYOUT_FRAGMENTWHEELRES: {
          if ("layout/fragment_wheel_res_0".equals(tag)) {
            return new FragmentWheelResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wheel_res is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTS: {
          if ("layout/item_contacts_0".equals(tag)) {
            return new ItemContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEE: {
          if ("layout/item_fee_0".equals(tag)) {
            return new ItemFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPHOTO: {
          if ("layout/item_report_photo_0".equals(tag)) {
            return new ItemReportPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBONUSESGIFT: {
          if ("layout/layout_item_bonuses_gift_0".equals(tag)) {
            return new LayoutItemBonusesGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bonuses_gift is invalid. Received: " + tag);
        }
        // The last of the 31 cases. A new layout needs its own case added here with its own tag
        // string, and a case cannot be shared with another layout.
        case  LAYOUT_LAYOUTITEMCARD: {
          if ("layout/layout_item_card_0".equals(tag)) {
            return new LayoutItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_card is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in this mapper's table, since every known
    // code returns or throws inside the switch.
    return null;
  }

  /**
   * The version for a layout with several root views. A null or empty array returns null before
   * any lookup. For a known layout only the first view's tag is checked, and it must not be null.
   * After that the method returns null on every path, because no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0 result for an unknown id applies here as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, for example
   * "layout/item_fee_0" to R.layout.item_fee. It returns 0 for a null tag or a tag that is not in
   * the table, in line with how 0 means "not found" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static initializer, so the map
    // is built only when a tag lookup is first needed. The Integer is unboxed only after the null
    // check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example, 10 gives "viewModel" and 0 gives
   * "_all". Ids outside 0 to 10 return null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one extra mapper, from the androidx base adapters library, as this mapper's only
   * dependency. The list is sized 1 to match. A new list and a new mapper instance are made on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id to name table. As a nested class it is initialized on its first use
   * in convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the ids 0 to 10 put below. The ids are dense and in ascending
     * order, so each put appends to the SparseArray's sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is stored under the name "_all", separate from the named variables that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "card");
      sKeys.put(3, "contact");
      sKeys.put(4, "fee");
      sKeys.put(5, "gift");
      sKeys.put(6, "language");
      sKeys.put(7, "location");
      sKeys.put(8, "order");
      sKeys.put(9, "photoItem");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holder for the tag to layout id table used only by getLayoutId. Its keys are the same strings
   * that getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 31 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Nothing changes it
     * after the static initializer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key follows the pattern "layout/" plus the layout name plus "_0". The value is the
      // resource id that the same layout uses as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", com.mivelio.fastenergy.R.layout.activity_main);
      sKeys.put("layout/dialog_disabled_location_0", com.mivelio.fastenergy.R.layout.dialog_disabled_location);
      sKeys.put("layout/dialog_location_0", com.mivelio.fastenergy.R.layout.dialog_location);
      sKeys.put("layout/fragment_bonuses_0", com.mivelio.fastenergy.R.layout.fragment_bonuses);
      sKeys.put("layout/fragment_bonuses_gifts_0", com.mivelio.fastenergy.R.layout.fragment_bonuses_gifts);
      sKeys.put("layout/fragment_bonuses_rules_0", com.mivelio.fastenergy.R.layout.fragment_bonuses_rules);
      sKeys.put("layout/fragment_buy_powerbank_0", com.mivelio.fastenergy.R.layout.fragment_buy_powerbank);
      sKeys.put("layout/fragment_contacts_0", com.mivelio.fastenergy.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_enter_code_0", com.mivelio.fastenergy.R.layout.fragment_enter_code);
      sKeys.put("layout/fragment_get_free_charge_0", com.mivelio.fastenergy.R.layout.fragment_get_free_charge);
      sKeys.put("layout/fragment_gold_account_0", com.mivelio.fastenergy.R.layout.fragment_gold_account);
      sKeys.put("layout/fragment_history_detail_0", com.mivelio.fastenergy.R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_language_0", com.mivelio.fastenergy.R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", com.mivelio.fastenergy.R.layout.fragment_main);
      sKeys.put("layout/fragment_menu_0", com.mivelio.fastenergy.R.layout.fragment_menu);
      sKeys.put("layout/fragment_ongoing_rental_0", com.mivelio.fastenergy.R.layout.fragment_ongoing_rental);
      sKeys.put("layout/fragment_purchase_0", com.mivelio.fastenergy.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_report_issue_0", com.mivelio.fastenergy.R.layout.fragment_report_issue);
      sKeys.put("layout/fragment_request_gift_0", com.mivelio.fastenergy.R.layout.fragment_request_gift);
      sKeys.put("layout/fragment_request_station_0", com.mivelio.fastenergy.R.layout.fragment_request_station);
      sKeys.put("layout/fragment_select_card_0", com.mivelio.fastenergy.R.layout.fragment_select_card);
      sKeys.put("layout/fragment_start_rent_0", com.mivelio.fastenergy.R.layout.fragment_start_rent);
      sKeys.put("layout/fragment_wheel_0", com.mivelio.fastenergy.R.layout.fragment_wheel);
      sKeys.put("layout/fragment_wheel_res_0", com.mivelio.fastenergy.R.layout.fragment_wheel_res);
      sKeys.put("layout/item_contacts_0", com.mivelio.fastenergy.R.layout.item_contacts);
      sKeys.put("layout/item_fee_0", com.mivelio.fastenergy.R.layout.item_fee);
      sKeys.put("layout/item_language_0", com.mivelio.fastenergy.R.layout.item_language);
      sKeys.put("layout/item_order_0", com.mivelio.fastenergy.R.layout.item_order);
      sKeys.put("layout/item_report_photo_0", com.mivelio.fastenergy.R.layout.item_report_photo);
      sKeys.put("layout/layout_item_bonuses_gift_0", com.mivelio.fastenergy.R.layout.layout_item_bonuses_gift);
      sKeys.put("layout/layout_item_card_0", com.mivelio.fastenergy.R.layout.layout_item_card);
    }
  }
}
