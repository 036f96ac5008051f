/*
 * Maps this app's data-binding layouts to their generated binding classes for the androidx
 * data-binding library. A static SparseIntArray turns each R.layout resource id into a small local
 * id. getDataBinder switches on that local id, checks the root view's tag against the one
 * "layout/<name>_0" string expected for that layout, and constructs the matching binding.
 * getLayoutId runs the reverse lookup from tag to resource id through InnerLayoutIdLookup.
 * convertBrIdToString names bindable property ids through InnerBrLookup, and collectDependencies
 * lists the library mappers consulted alongside this one. Every table is filled in a static
 * initializer, so all are complete before any instance method can read them.
 */
package com.pellalor.aunt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.aunt.databinding.BaseFragmentListBindingImpl;
import com.pellalor.aunt.databinding.BaseItemRecyclerBindingImpl;
import com.pellalor.aunt.databinding.DialogAdVipLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogBaseLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogEt2LayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogEtLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogHintLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogListLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogLoveLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogSelectDataLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogSelectTimeLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogSelectYearAndMonthLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogSymptomLayoutBindingImpl;
import com.pellalor.aunt.databinding.DialogTotalMenstrualVolumeLayoutBindingImpl;
import com.pellalor.aunt.databinding.EmptyListLayoutBindingImpl;
import com.pellalor.aunt.databinding.FragmentAnalyzeBindingImpl;
import com.pellalor.aunt.databinding.FragmentHomePageBindingImpl;
import com.pellalor.aunt.databinding.FragmentInceptionBindingImpl;
import com.pellalor.aunt.databinding.FragmentMenstrualSettingBindingImpl;
import com.pellalor.aunt.databinding.FragmentMineBindingImpl;
import com.pellalor.aunt.databinding.FragmentRecordsBindingImpl;
import com.pellalor.aunt.databinding.FragmentTabHomeBindingImpl;
import com.pellalor.aunt.databinding.FragmentTestBindingImpl;
import com.pellalor.aunt.databinding.FragmentTestTabBindingImpl;
import com.pellalor.aunt.databinding.FragmentVipBindingImpl;
import com.pellalor.aunt.databinding.ItemDialogAnalyzeBindingImpl;
import com.pellalor.aunt.databinding.ItemDialogBindingImpl;
import com.pellalor.aunt.databinding.ItemDialogLoveBindingImpl;
import com.pellalor.aunt.databinding.ItemGoodBindingImpl;
import com.pellalor.aunt.databinding.ItemLoveBindingImpl;
import com.pellalor.aunt.databinding.ItemMenstrualVolumeLayoutBindingImpl;
import com.pellalor.aunt.databinding.ItemRecordsBindingImpl;
import com.pellalor.aunt.databinding.ItemSymptomBindingImpl;
import com.pellalor.aunt.databinding.ItemSymptomListBindingImpl;
import com.pellalor.aunt.databinding.ItemTestBindingImpl;
import com.pellalor.aunt.databinding.LoveFragmentListBindingImpl;
import com.pellalor.aunt.databinding.MineItemBindingImpl;
import com.pellalor.aunt.databinding.MultiSelectItemSelectLayoutBindingImpl;
import com.pellalor.aunt.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 39 and serve only as switch keys inside this class. None is 0, because
   * SparseIntArray.get answers 0 for a missing key and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGADVIPLAYOUT = 3;

  private static final int LAYOUT_DIALOGBASELAYOUT = 4;

  private static final int LAYOUT_DIALOGET2LAYOUT = 5;

  private static final int LAYOUT_DIALOGETLAYOUT = 6;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 7;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 8;

  private static final int LAYOUT_DIALOGLOVELAYOUT = 9;

  private static final int LAYOUT_DIALOGSELECTDATALAYOUT = 10;

  private static final int LAYOUT_DIALOGSELECTTIMELAYOUT = 11;

  private static final int LAYOUT_DIALOGSELECTYEARANDMONTHLAYOUT = 12;

  private static final int LAYOUT_DIALOGSYMPTOMLAYOUT = 13;

  private static final int LAYOUT_DIALOGTOTALMENSTRUALVOLUMELAYOUT = 14;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTANALYZE = 16;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 17;

  private static final int LAYOUT_FRAGMENTINCEPTION = 18;

  private static final int LAYOUT_FRAGMENTMENSTRUALSETTING = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTRECORDS = 21;

  private static final int LAYOUT_FRAGMENTTABHOME = 22;

  private static final int LAYOUT_FRAGMENTTEST = 23;

  private static final int LAYOUT_FRAGMENTTESTTAB = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_ITEMDIALOG = 26;

  private static final int LAYOUT_ITEMDIALOGANALYZE = 27;

  private static final int LAYOUT_ITEMDIALOGLOVE = 28;

  private static final int LAYOUT_ITEMGOOD = 29;

  private static final int LAYOUT_ITEMLOVE = 30;

  private static final int LAYOUT_ITEMRECORDS = 31;

  private static final int LAYOUT_ITEMSYMPTOM = 32;

  private static final int LAYOUT_ITEMSYMPTOMLIST = 33;

  private static final int LAYOUT_ITEMTEST = 34;

  private static final int LAYOUT_LOVEFRAGMENTLIST = 35;

  private static final int LAYOUT_MINEITEM = 36;

  private static final int LAYOUT_TESTFRAGMENTLIST = 37;

  // The option rows of the list dialogs.
  private static final int LAYOUT_ITEMMENSTRUALVOLUMELAYOUT = 38;

  /**
   * Highest local id. Adding a layout takes a new constant here, a put in the static block below,
   * a case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup. If the case is
   * left out, getDataBinder falls out of the switch and returns null for that layout.
   */
  private static final int LAYOUT_MULTISELECTITEMSELECTLAYOUT = 39;

  /**
   * Table from resource id to local id. The argument 37 is only an initial capacity;
   * SparseIntArray grows as entries are put, so all 39 entries below are kept. Being static, its
   * contents are shared by every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are R.layout resource ids of this module. A layout id never put here, such as one
    // belonging to a library module, gets 0 from get, and both getDataBinder overloads then return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_ad_vip_layout, LAYOUT_DIALOGADVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_et_2_layout, LAYOUT_DIALOGET2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_love_layout, LAYOUT_DIALOGLOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_select_data_layout, LAYOUT_DIALOGSELECTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_select_time_layout, LAYOUT_DIALOGSELECTTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_select_year_and_month_layout, LAYOUT_DIALOGSELECTYEARANDMONTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_symptom_layout, LAYOUT_DIALOGSYMPTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.dialog_total_menstrual_volume_layout, LAYOUT_DIALOGTOTALMENSTRUALVOLUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_analyze, LAYOUT_FRAGMENTANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_inception, LAYOUT_FRAGMENTINCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_menstrual_setting, LAYOUT_FRAGMENTMENSTRUALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_dialog_analyze, LAYOUT_ITEMDIALOGANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_dialog_love, LAYOUT_ITEMDIALOGLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_love, LAYOUT_ITEMLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_records, LAYOUT_ITEMRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_symptom, LAYOUT_ITEMSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_symptom_list, LAYOUT_ITEMSYMPTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.love_fragment_list, LAYOUT_LOVEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
    // These two entries come after test_fragment_list rather than in alphabetical order. Position
    // in the table has no effect, since every read is by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.item_menstrual_volume_layout, LAYOUT_ITEMMENSTRUALVOLUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.aunt.R.layout.multi_select_item_select_layout, LAYOUT_MULTISELECTITEMSELECTLAYOUT);
  }

  /**
   * Resolves a binding for a single inflated root view. For a layout id in the table it first
   * requires a non-null tag on the view, then the switch compares that tag with the one string
   * accepted for the layout and constructs the binding over the component and view. Example:
   * R.layout.fragment_vip maps to 25, the tag must equal "layout/fragment_vip_0", and a
   * FragmentVipBindingImpl is returned. The tag "layout/fragment_mine_0" on that same call instead
   * throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means this mapper does not own the layout; the method then skips straight to
    // the final null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every known layout shares the same null check.
      // A view with no tag raises RuntimeException rather than being matched to any layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the one ending in _0. Calling equals on the
      // string literal means a null-safe comparison, and a tag object that is not a String never
      // matches and reaches the IllegalArgumentException.
      switch(localizedLayoutId) {
        // Case labels are the local constants. Each case either returns a binding or throws, so no
        // case ever falls through into the next.
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a view inflated
          // from a different layout shows up in the exception text.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVIPLAYOUT: {
          if ("layout/dialog_ad_vip_layout_0".equals(tag)) {
            return new DialogAdVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGET2LAYOUT: {
          if ("layout/dialog_et_2_layout_0".equals(tag)) {
            return new DialogEt2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOVELAYOUT: {
          if ("layout/dialog_love_layout_0".equals(tag)) {
            return new DialogLoveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_love_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATALAYOUT: {
          if ("layout/dialog_select_data_layout_0".equals(tag)) {
            return new DialogSelectDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMELAYOUT: {
          if ("layout/dialog_select_time_layout_0".equals(tag)) {
            return new DialogSelectTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTYEARANDMONTHLAYOUT: {
          if ("layout/dialog_select_year_and_month_layout_0".equals(tag)) {
            return new DialogSelectYearAndMonthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_year_and_month_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYMPTOMLAYOUT: {
          if ("layout/dialog_symptom_layout_0".equals(tag)) {
            return new DialogSymptomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_symptom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOTALMENSTRUALVOLUMELAYOUT: {
          if ("layout/dialog_total_menstrual_volume_layout_0".equals(tag)) {
            return new DialogTotalMenstrualVolumeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_total_menstrual_volume_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYZE: {
          if ("layout/fragment_analyze_0".equals(tag)) {
            return new FragmentAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCEPTION: {
          if ("layout/fragment_inception_0".equals(tag)) {
            return new FragmentInceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inception is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENSTRUALSETTING: {
          if ("layout/fragment_menstrual_setting_0".equals(tag)) {
            return new FragmentMenstrualSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menstrual_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDS: {
          if ("layout/fragment_records_0".equals(tag)) {
            return new FragmentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGANALYZE: {
          if ("layout/item_dialog_analyze_0".equals(tag)) {
            return new ItemDialogAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLOVE: {
          if ("layout/item_dialog_love_0".equals(tag)) {
            return new ItemDialogLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOVE: {
          if ("layout/item_love_0".equals(tag)) {
            return new ItemLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDS: {
          if ("layout/item_records_0".equals(tag)) {
            // ItemRecordsBindingImpl takes an array of root views, so the single root is wrapped
            // in a one-element array. The View[] overload of getDataBinder below builds the same
            // class from the full array.
            return new ItemRecordsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYMPTOM: {
          if ("layout/item_symptom_0".equals(tag)) {
            return new ItemSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYMPTOMLIST: {
          if ("layout/item_symptom_list_0".equals(tag)) {
            return new ItemSymptomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_symptom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LOVEFRAGMENTLIST: {
          if ("layout/love_fragment_list_0".equals(tag)) {
            return new LoveFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for love_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Same wrapping as item_records: MineItemBindingImpl is the only other binding here
            // built from a View array, and the array overload handles it too.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTLIST: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
        // Cases 38 and 39 sit last, matching their constants. Switch order has no effect on which
        // case runs.
        case  LAYOUT_ITEMMENSTRUALVOLUMELAYOUT: {
          if ("layout/item_menstrual_volume_layout_0".equals(tag)) {
            return new ItemMenstrualVolumeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menstrual_volume_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISELECTITEMSELECTLAYOUT: {
          if ("layout/multi_select_item_select_layout_0".equals(tag)) {
            return new MultiSelectItemSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_select_item_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, or present but without
    // a case in the switch. Null tells the caller that this mapper has no binding for the layout,
    // and no exception is raised on this path.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into several root views. Only item_records and
   * mine_item have cases here; any other layout, even one in the lookup table, ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as the single-view method: 0 means the layout is not in this module's table.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining roots go to the binding constructor
      // unexamined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids other than LAYOUT_ITEMRECORDS and LAYOUT_MINEITEM match no case and fall through
      // to null, but only after the tag check. For example, a fragment_vip root with no tag still
      // throws RuntimeException here, while one with any tag returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRECORDS: {
          if ("layout/item_records_0".equals(tag)) {
            return new ItemRecordsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids and known layouts without a case here both end as null.
    return null;
  }

  /**
   * Reverses the tag checks of getDataBinder, turning a tag string back into an R.layout id
   * through InnerLayoutIdLookup. For example, "layout/item_good_0" yields R.layout.item_good,
   * while a null tag or any string not in the map yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null. That null is turned into 0 on
    // the next line instead of being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a BR id from InnerBrLookup; for example, 25 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 25 gives null, since SparseArray.get
   * returns null for a missing key and the value is passed through unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper of the data-binding base adapters plus those of ten other library modules, so
   * their layouts can be resolved next to this module's. A new instance of each mapper is created
   * on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs bindable property ids, the BR values, with their names. The ids run without gaps from 0
   * to 25, and 0 is the "_all" entry.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 26 matches the 26 puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "checked");
      sKeys.put(3, "conformTo");
      sKeys.put(4, "context");
      sKeys.put(5, "descColor");
      sKeys.put(6, "detail");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "imgRs");
      sKeys.put(11, "isGone");
      sKeys.put(12, "lineColor");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "onClickBack");
      sKeys.put(15, "onClickCancel");
      sKeys.put(16, "onClickClose");
      sKeys.put(17, "onClickConfirm");
      sKeys.put(18, "onClickJump");
      sKeys.put(19, "onItemClickListener");
      sKeys.put(20, "page");
      sKeys.put(21, "position");
      sKeys.put(22, "title");
      sKeys.put(23, "titleColor");
      sKeys.put(24, "url");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. Every key has the form
   * "layout/<layout name>_0" and equals the string that the getDataBinder case for that layout
   * accepts, so any tag getDataBinder accepts maps back to the same layout id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 37 is only the initial capacity; HashMap resizes as entries are added, so all 39 keys are
     * stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the switch. A layout present
      // there but missing here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/base_fragment_list_0", com.pellalor.aunt.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.pellalor.aunt.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_ad_vip_layout_0", com.pellalor.aunt.R.layout.dialog_ad_vip_layout);
      sKeys.put("layout/dialog_base_layout_0", com.pellalor.aunt.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_2_layout_0", com.pellalor.aunt.R.layout.dialog_et_2_layout);
      sKeys.put("layout/dialog_et_layout_0", com.pellalor.aunt.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.pellalor.aunt.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.pellalor.aunt.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_love_layout_0", com.pellalor.aunt.R.layout.dialog_love_layout);
      sKeys.put("layout/dialog_select_data_layout_0", com.pellalor.aunt.R.layout.dialog_select_data_layout);
      sKeys.put("layout/dialog_select_time_layout_0", com.pellalor.aunt.R.layout.dialog_select_time_layout);
      sKeys.put("layout/dialog_select_year_and_month_layout_0", com.pellalor.aunt.R.layout.dialog_select_year_and_month_layout);
      sKeys.put("layout/dialog_symptom_layout_0", com.pellalor.aunt.R.layout.dialog_symptom_layout);
      sKeys.put("layout/dialog_total_menstrual_volume_layout_0", com.pellalor.aunt.R.layout.dialog_total_menstrual_volume_layout);
      sKeys.put("layout/empty_list_layout_0", com.pellalor.aunt.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_analyze_0", com.pellalor.aunt.R.layout.fragment_analyze);
      sKeys.put("layout/fragment_home_page_0", com.pellalor.aunt.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_inception_0", com.pellalor.aunt.R.layout.fragment_inception);
      sKeys.put("layout/fragment_menstrual_setting_0", com.pellalor.aunt.R.layout.fragment_menstrual_setting);
      sKeys.put("layout/fragment_mine_0", com.pellalor.aunt.R.layout.fragment_mine);
      sKeys.put("layout/fragment_records_0", com.pellalor.aunt.R.layout.fragment_records);
      sKeys.put("layout/fragment_tab_home_0", com.pellalor.aunt.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.pellalor.aunt.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.pellalor.aunt.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vip_0", com.pellalor.aunt.R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", com.pellalor.aunt.R.layout.item_dialog);
      sKeys.put("layout/item_dialog_analyze_0", com.pellalor.aunt.R.layout.item_dialog_analyze);
      sKeys.put("layout/item_dialog_love_0", com.pellalor.aunt.R.layout.item_dialog_love);
      sKeys.put("layout/item_good_0", com.pellalor.aunt.R.layout.item_good);
      sKeys.put("layout/item_love_0", com.pellalor.aunt.R.layout.item_love);
      sKeys.put("layout/item_records_0", com.pellalor.aunt.R.layout.item_records);
      sKeys.put("layout/item_symptom_0", com.pellalor.aunt.R.layout.item_symptom);
      sKeys.put("layout/item_symptom_list_0", com.pellalor.aunt.R.layout.item_symptom_list);
      sKeys.put("layout/item_test_0", com.pellalor.aunt.R.layout.item_test);
      sKeys.put("layout/love_fragment_list_0", com.pellalor.aunt.R.layout.love_fragment_list);
      sKeys.put("layout/mine_item_0", com.pellalor.aunt.R.layout.mine_item);
      sKeys.put("layout/test_fragment_list_0", com.pellalor.aunt.R.layout.test_fragment_list);
      sKeys.put("layout/item_menstrual_volume_layout_0", com.pellalor.aunt.R.layout.item_menstrual_volume_layout);
      // Thirty-nine entries in all, one per local id constant, so every layout the single-view
      // switch handles also has a reverse mapping.
      sKeys.put("layout/multi_select_item_select_layout_0", com.pellalor.aunt.R.layout.multi_select_item_select_layout);
    }
  }
}
