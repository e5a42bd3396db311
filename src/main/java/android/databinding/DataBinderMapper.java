/*
 * Turns layout resource ids into view-binding objects, view tag strings into layout ids, and small
 * integer ids into field names. getDataBinder takes the root view of an inflated layout and the
 * layout's id, and hands both, with the binding component, to the static bind method of the
 * binding class for that layout. getLayoutId parses a tag of the form "layout/<name>_0" back into
 * the matching R.layout constant. Each id getLayoutId can return has a case in getDataBinder, so a
 * tag read from a view can be resolved and then bound. The class holds no instance state, and the
 * one static table it reads sits in the nested lookup class.
 */
package android.databinding;

import android.view.View;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityAliWebBinding;
import com.zalsator.mrys.databinding.ActivityDrtjBinding;
import com.zalsator.mrys.databinding.ActivityInviteBinding;
import com.zalsator.mrys.databinding.ActivityJhsBinding;
import com.zalsator.mrys.databinding.ActivityLoginBinding;
import com.zalsator.mrys.databinding.ActivityMeiTuanDaZhongBinding;
import com.zalsator.mrys.databinding.ActivityMessageBinding;
import com.zalsator.mrys.databinding.ActivityModuleBinding;
import com.zalsator.mrys.databinding.ActivityMyReportBinding;
import com.zalsator.mrys.databinding.ActivityMyZuJiBinding;
import com.zalsator.mrys.databinding.ActivityNewLoginBinding;
import com.zalsator.mrys.databinding.ActivityNewTiXianBinding;
import com.zalsator.mrys.databinding.ActivityOrderBinding;
import com.zalsator.mrys.databinding.ActivityPersonDataBinding;
import com.zalsator.mrys.databinding.ActivityProductBinding;
import com.zalsator.mrys.databinding.ActivitySearchBinding;
import com.zalsator.mrys.databinding.ActivityShareBinding;
import com.zalsator.mrys.databinding.ActivityShengQianBinding;
import com.zalsator.mrys.databinding.ActivitySrBinding;
import com.zalsator.mrys.databinding.ActivityTiXianBinding;
import com.zalsator.mrys.databinding.ActivityTiXianDetailBinding;
import com.zalsator.mrys.databinding.ActivityTuanDuiBinding;
import com.zalsator.mrys.databinding.ActivityTuanDuiSearchBinding;
import com.zalsator.mrys.databinding.ActivityUpdateDataBinding;
import com.zalsator.mrys.databinding.ActivityUserBinding;
import com.zalsator.mrys.databinding.ActivityWebBinding;
import com.zalsator.mrys.databinding.ActivityZhuanJiBinding;
import com.zalsator.mrys.databinding.ButtonMainRecyclerBinding;
import com.zalsator.mrys.databinding.CJRKFragmentBinding;
import com.zalsator.mrys.databinding.EmptyActivityBinding;
import com.zalsator.mrys.databinding.EmptyBinding;
import com.zalsator.mrys.databinding.FragmentActivityBinding;
import com.zalsator.mrys.databinding.FragmentFirstBinding;
import com.zalsator.mrys.databinding.FragmentFxBinding;
import com.zalsator.mrys.databinding.FragmentFxNewBinding;
import com.zalsator.mrys.databinding.FragmentHbBinding;
import com.zalsator.mrys.databinding.FragmentHomeBinding;
import com.zalsator.mrys.databinding.FragmentMeBinding;
import com.zalsator.mrys.databinding.FragmentProductBinding;
import com.zalsator.mrys.databinding.FragmentSecondBinding;
import com.zalsator.mrys.databinding.FragmentShBinding;
import com.zalsator.mrys.databinding.HeaderMainBinding;
import com.zalsator.mrys.databinding.ItemDrtjListBinding;
import com.zalsator.mrys.databinding.ItemHeadGridBinding;
import com.zalsator.mrys.databinding.ItemHotProdListBinding;
import com.zalsator.mrys.databinding.ItemImageBinding;
import com.zalsator.mrys.databinding.ItemOrderListBinding;
import com.zalsator.mrys.databinding.ItemProdListBinding;
import com.zalsator.mrys.databinding.ItemSearchBottomBinding;
import com.zalsator.mrys.databinding.ItemSearchTopBinding;
import com.zalsator.mrys.databinding.ItemShListBinding;
import com.zalsator.mrys.databinding.ItemShareImageBinding;
import com.zalsator.mrys.databinding.ItemSpecialBinding;
import com.zalsator.mrys.databinding.ItemSrListBinding;
import com.zalsator.mrys.databinding.LXFragmentItemBinding;
import com.zalsator.mrys.databinding.ModuleHeadviewBinding;
import com.zalsator.mrys.databinding.NewHeaderMainBinding;
import com.zalsator.mrys.databinding.NewMineFragmentBinding;
import com.zalsator.mrys.databinding.ReportMoneyItemBinding;
import com.zalsator.mrys.databinding.XiaoShouFragmentBinding;

import uwant.com.mylibrary.databinding.ImagedetailDistinctBinding;

/**
 * Stateless, so any instance answers the same way and the methods can be called in any order from
 * any number of callers; all lookups are fixed switch tables or a fixed array.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }
  /**
   * Returns a new binding for a single-root layout, or null when layoutId has no case below,
   * including the 0 that getLayoutId returns for an unknown tag. The view must be the root
   * inflated from that exact layout, since each bind call is given whatever view is passed and no
   * check here compares the two. The component is passed through unchanged, so a null component
   * reaches bind as null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java requires every case label to be a distinct compile-time constant, so this switch only
    // compiles while each R.layout field used is a constant and no two of them, across both R
    // classes, share a value. Matching is by integer only, so the order of the cases does not
    // matter.
    switch(layoutId) {
      case  R.layout.activity_ali_web:
        return ActivityAliWebBinding.bind(view, component);
      case  R.layout.activity_drtj:
        return ActivityDrtjBinding.bind(view, component);
      case  R.layout.activity_invite:
        return ActivityInviteBinding.bind(view, component);
      case  R.layout.activity_jhs:
        return ActivityJhsBinding.bind(view, component);
      case  R.layout.activity_login:
        return ActivityLoginBinding.bind(view, component);
      case  R.layout.activity_mei_tuan_da_zhong:
        return ActivityMeiTuanDaZhongBinding.bind(view, component);
      case  R.layout.activity_message:
        return ActivityMessageBinding.bind(view, component);
      case  R.layout.activity_module:
        return ActivityModuleBinding.bind(view, component);
      case  R.layout.activity_my_report:
        return ActivityMyReportBinding.bind(view, component);
      case  R.layout.activity_my_zu_ji:
        return ActivityMyZuJiBinding.bind(view, component);
      case  R.layout.activity_new_login:
        return ActivityNewLoginBinding.bind(view, component);
      case  R.layout.activity_new_ti_xian:
        return ActivityNewTiXianBinding.bind(view, component);
      case  R.layout.activity_order:
        return ActivityOrderBinding.bind(view, component);
      case  R.layout.activity_person_data:
        return ActivityPersonDataBinding.bind(view, component);
      case  R.layout.activity_product:
        return ActivityProductBinding.bind(view, component);
      case  R.layout.activity_search:
        return ActivitySearchBinding.bind(view, component);
      case  R.layout.activity_share:
        return ActivityShareBinding.bind(view, component);
      case  R.layout.activity_sheng_qian:
        return ActivityShengQianBinding.bind(view, component);
      case  R.layout.activity_sr:
        return ActivitySrBinding.bind(view, component);
      case  R.layout.activity_ti_xian:
        return ActivityTiXianBinding.bind(view, component);
      case  R.layout.activity_ti_xian_detail:
        return ActivityTiXianDetailBinding.bind(view, component);
      case  R.layout.activity_tuan_dui:
        return ActivityTuanDuiBinding.bind(view, component);
      case  R.layout.activity_tuan_dui_search:
        return ActivityTuanDuiSearchBinding.bind(view, component);
      case  R.layout.activity_update_data:
        return ActivityUpdateDataBinding.bind(view, component);
      case  R.layout.activity_user:
        return ActivityUserBinding.bind(view, component);
      case  R.layout.activity_web:
        return ActivityWebBinding.bind(view, component);
      case  R.layout.activity_zhuan_ji:
        return ActivityZhuanJiBinding.bind(view, component);
      case  R.layout.button_main_recycler:
        return ButtonMainRecyclerBinding.bind(view, component);
      case  R.layout.c_j_r_k_fragment:
        return CJRKFragmentBinding.bind(view, component);
      // "empty" and "empty_activity" are separate layouts with separate ids, so each resolves to
      // its own binding class even though one name starts with the other.
      case  R.layout.empty:
        return EmptyBinding.bind(view, component);
      case  R.layout.empty_activity:
        return EmptyActivityBinding.bind(view, component);
      case  R.layout.fragment_activity:
        return FragmentActivityBinding.bind(view, component);
      case  R.layout.fragment_first:
        return FragmentFirstBinding.bind(view, component);
      case  R.layout.fragment_fx:
        return FragmentFxBinding.bind(view, component);
      case  R.layout.fragment_fx_new:
        return FragmentFxNewBinding.bind(view, component);
      case  R.layout.fragment_hb:
        return FragmentHbBinding.bind(view, component);
      case  R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, component);
      case  R.layout.fragment_me:
        return FragmentMeBinding.bind(view, component);
      case  R.layout.fragment_product:
        return FragmentProductBinding.bind(view, component);
      case  R.layout.fragment_second:
        return FragmentSecondBinding.bind(view, component);
      case  R.layout.fragment_sh:
        return FragmentShBinding.bind(view, component);
      case  R.layout.header_main:
        return HeaderMainBinding.bind(view, component);
      // This layout's id comes from the library module's R class, not the app's, so one mapper
      // covers layouts from both modules.
      case  uwant.com.mylibrary.R.layout.imagedetail_distinct:
        return ImagedetailDistinctBinding.bind(view, component);
      case  R.layout.item_drtj_list:
        return ItemDrtjListBinding.bind(view, component);
      case  R.layout.item_head_grid:
        return ItemHeadGridBinding.bind(view, component);
      case  R.layout.item_hot_prod_list:
        return ItemHotProdListBinding.bind(view, component);
      case  R.layout.item_image:
        return ItemImageBinding.bind(view, component);
      case  R.layout.item_order_list:
        return ItemOrderListBinding.bind(view, component);
      case  R.layout.item_prod_list:
        return ItemProdListBinding.bind(view, component);
      case  R.layout.item_search_bottom:
        return ItemSearchBottomBinding.bind(view, component);
      case  R.layout.item_search_top:
        return ItemSearchTopBinding.bind(view, component);
      case  R.layout.item_sh_list:
        return ItemShListBinding.bind(view, component);
      case  R.layout.item_share_image:
        return ItemShareImageBinding.bind(view, component);
      case  R.layout.item_special:
        return ItemSpecialBinding.bind(view, component);
      case  R.layout.item_sr_list:
        return ItemSrListBinding.bind(view, component);
      case  R.layout.l_x_fragment_item:
        return LXFragmentItemBinding.bind(view, component);
      case  R.layout.module_headview:
        return ModuleHeadviewBinding.bind(view, component);
      case  R.layout.new_header_main:
        return NewHeaderMainBinding.bind(view, component);
      case  R.layout.new_mine_fragment:
        return NewMineFragmentBinding.bind(view, component);
      case  R.layout.report_money_item:
        return ReportMoneyItemBinding.bind(view, component);
      case  R.layout.xiao_shou_fragment:
        return XiaoShouFragmentBinding.bind(view, component);
    }
    // Reached for any id without a case. Callers see null and not an exception, so an unmapped
    // layout fails silently at this point.
    return null;
  }
  /**
   * Overload for a layout inflated into several root views. For every input it returns null, so
   * none of the layouts above can be bound from a views array through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to a layout id in two steps: switch on the tag's String.hashCode(), then
   * confirm with equals. For example, "layout/fragment_me_0" hashes to the case whose branch
   * compares against that exact text, so it returns R.layout.fragment_me. Every accepted tag
   * starts with "layout/" and ends with "_0". Any other text, such as a different suffix, another
   * prefix or a plain layout name, returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it returns the same 0 used for a missing match. Android
    // never assigns 0 as a resource id, which lets 0 mean "not found" for every caller.
    if (tag == null) {
      return 0;
    }
    // String.hashCode() is defined by the Java platform and gives the same result for equal text
    // on every run, so fixed integer case labels can be matched against it.
    final int code = tag.hashCode();
    // Integer switching finds the candidate branch without running equals on each of the tags in
    // turn. Different strings can share a hash, so a hash match alone only picks which string to
    // compare.
    switch(code) {
      // Each case holds exactly one candidate string and then breaks. If another layout's tag ever
      // collided with an existing hash, its check would have to be added to the same case block,
      // because Java allows no repeated case label.
      case -2135914109: {
        // equals rejects a tag whose hash matches by chance but whose text differs. Without it,
        // such a tag would be given the wrong layout id and then bound to the wrong binding class.
        if(tag.equals("layout/item_special_0")) {
          return R.layout.item_special;
        }
        // A hash match with unequal text leaves the switch through this break and reaches the
        // final return 0. It never falls through into the next case.
        break;
      }
      case -2119805979: {
        if(tag.equals("layout/item_image_0")) {
          return R.layout.item_image;
        }
        break;
      }
      case -1905502996: {
        if(tag.equals("layout/activity_my_zu_ji_0")) {
          return R.layout.activity_my_zu_ji;
        }
        break;
      }
      case -1873638930: {
        if(tag.equals("layout/activity_ti_xian_0")) {
          return R.layout.activity_ti_xian;
        }
        break;
      }
      case -1854110885: {
        if(tag.equals("layout/activity_sr_0")) {
          return R.layout.activity_sr;
        }
        break;
      }
      case -1808166140: {
        if(tag.equals("layout/module_headview_0")) {
          return R.layout.module_headview;
        }
        break;
      }
      case -1786686828: {
        if(tag.equals("layout/activity_order_0")) {
          return R.layout.activity_order;
        }
        break;
      }
      // "fragment_fx_0" and "fragment_fx_new_0" are separate entries. Since equals needs the whole
      // string, the shorter name never matches the longer tag.
      case -1677188499: {
        if(tag.equals("layout/fragment_fx_0")) {
          return R.layout.fragment_fx;
        }
        break;
      }
      case -1677150059: {
        if(tag.equals("layout/fragment_hb_0")) {
          return R.layout.fragment_hb;
        }
        break;
      }
      case -1676998221: {
        if(tag.equals("layout/fragment_me_0")) {
          return R.layout.fragment_me;
        }
        break;
      }
      case -1676816592: {
        if(tag.equals("layout/fragment_sh_0")) {
          return R.layout.fragment_sh;
        }
        break;
      }
      case -1651451461: {
        if(tag.equals("layout/activity_jhs_0")) {
          return R.layout.activity_jhs;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1593920369: {
        if(tag.equals("layout/fragment_second_0")) {
          return R.layout.fragment_second;
        }
        break;
      }
      case -1479149500: {
        if(tag.equals("layout/activity_ti_xian_detail_0")) {
          return R.layout.activity_ti_xian_detail;
        }
        break;
      }
      case -1391276376: {
        if(tag.equals("layout/activity_module_0")) {
          return R.layout.activity_module;
        }
        break;
      }
      case -1375868423: {
        if(tag.equals("layout/activity_ali_web_0")) {
          return R.layout.activity_ali_web;
        }
        break;
      }
      case -1222228233: {
        if(tag.equals("layout/header_main_0")) {
          return R.layout.header_main;
        }
        break;
      }
      case -1188505303: {
        if(tag.equals("layout/report_money_item_0")) {
          return R.layout.report_money_item;
        }
        break;
      }
      case -1180323738: {
        if(tag.equals("layout/activity_update_data_0")) {
          return R.layout.activity_update_data;
        }
        break;
      }
      case -1124633110: {
        if(tag.equals("layout/fragment_activity_0")) {
          return R.layout.fragment_activity;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1012136680: {
        if(tag.equals("layout/new_header_main_0")) {
          return R.layout.new_header_main;
        }
        break;
      }
      case -974998641: {
        if(tag.equals("layout/activity_new_ti_xian_0")) {
          return R.layout.activity_new_ti_xian;
        }
        break;
      }
      case -827182333: {
        if(tag.equals("layout/item_drtj_list_0")) {
          return R.layout.item_drtj_list;
        }
        break;
      }
      case -822185555: {
        if(tag.equals("layout/activity_my_report_0")) {
          return R.layout.activity_my_report;
        }
        break;
      }
      case -810248102: {
        if(tag.equals("layout/activity_person_data_0")) {
          return R.layout.activity_person_data;
        }
        break;
      }
      case -729294362: {
        if(tag.equals("layout/activity_zhuan_ji_0")) {
          return R.layout.activity_zhuan_ji;
        }
        break;
      }
      case -640017210: {
        if(tag.equals("layout/activity_tuan_dui_search_0")) {
          return R.layout.activity_tuan_dui_search;
        }
        break;
      }
      case -613705324: {
        if(tag.equals("layout/l_x_fragment_item_0")) {
          return R.layout.l_x_fragment_item;
        }
        break;
      }
      case -285458992: {
        if(tag.equals("layout/activity_new_login_0")) {
          return R.layout.activity_new_login;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -155606011: {
        if(tag.equals("layout/activity_invite_0")) {
          return R.layout.activity_invite;
        }
        break;
      }
      case -147822038: {
        if(tag.equals("layout/xiao_shou_fragment_0")) {
          return R.layout.xiao_shou_fragment;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return R.layout.activity_message;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 182114432: {
        if(tag.equals("layout/activity_drtj_0")) {
          return R.layout.activity_drtj;
        }
        break;
      }
      case 210380151: {
        if(tag.equals("layout/empty_activity_0")) {
          return R.layout.empty_activity;
        }
        break;
      }
      case 320357045: {
        if(tag.equals("layout/activity_product_0")) {
          return R.layout.activity_product;
        }
        break;
      }
      case 329623890: {
        if(tag.equals("layout/item_sh_list_0")) {
          return R.layout.item_sh_list;
        }
        break;
      }
      case 332108631: {
        if(tag.equals("layout/activity_sheng_qian_0")) {
          return R.layout.activity_sheng_qian;
        }
        break;
      }
      case 454368099: {
        if(tag.equals("layout/activity_tuan_dui_0")) {
          return R.layout.activity_tuan_dui;
        }
        break;
      }
      // The tag text has no module prefix, but the id returned is the library module's. A tag
      // "layout/imagedetail_distinct_0" therefore resolves to a layout outside the app's own R
      // class.
      case 542051557: {
        if(tag.equals("layout/imagedetail_distinct_0")) {
          return uwant.com.mylibrary.R.layout.imagedetail_distinct;
        }
        break;
      }
      case 572892376: {
        if(tag.equals("layout/c_j_r_k_fragment_0")) {
          return R.layout.c_j_r_k_fragment;
        }
        break;
      }
      case 577858056: {
        if(tag.equals("layout/item_sr_list_0")) {
          return R.layout.item_sr_list;
        }
        break;
      }
      case 615779934: {
        if(tag.equals("layout/item_hot_prod_list_0")) {
          return R.layout.item_hot_prod_list;
        }
        break;
      }
      case 653739126: {
        if(tag.equals("layout/item_search_top_0")) {
          return R.layout.item_search_top;
        }
        break;
      }
      case 669294343: {
        if(tag.equals("layout/activity_user_0")) {
          return R.layout.activity_user;
        }
        break;
      }
      case 711760878: {
        if(tag.equals("layout/button_main_recycler_0")) {
          return R.layout.button_main_recycler;
        }
        break;
      }
      case 990662764: {
        if(tag.equals("layout/item_search_bottom_0")) {
          return R.layout.item_search_bottom;
        }
        break;
      }
      case 1021304039: {
        if(tag.equals("layout/item_order_list_0")) {
          return R.layout.item_order_list;
        }
        break;
      }
      case 1086359822: {
        if(tag.equals("layout/fragment_fx_new_0")) {
          return R.layout.fragment_fx_new;
        }
        break;
      }
      case 1109444047: {
        if(tag.equals("layout/item_head_grid_0")) {
          return R.layout.item_head_grid;
        }
        break;
      }
      case 1387964289: {
        if(tag.equals("layout/activity_mei_tuan_da_zhong_0")) {
          return R.layout.activity_mei_tuan_da_zhong;
        }
        break;
      }
      case 1424467141: {
        if(tag.equals("layout/item_share_image_0")) {
          return R.layout.item_share_image;
        }
        break;
      }
      case 1474640613: {
        if(tag.equals("layout/activity_share_0")) {
          return R.layout.activity_share;
        }
        break;
      }
      // "layout/empty_0" must match exactly, so "layout/empty_activity_0" is handled by its own
      // case and never resolves to R.layout.empty.
      case 1635246041: {
        if(tag.equals("layout/empty_0")) {
          return R.layout.empty;
        }
        break;
      }
      case 1800586857: {
        if(tag.equals("layout/new_mine_fragment_0")) {
          return R.layout.new_mine_fragment;
        }
        break;
      }
      case 1893848246: {
        if(tag.equals("layout/fragment_product_0")) {
          return R.layout.fragment_product;
        }
        break;
      }
      case 1959615440: {
        if(tag.equals("layout/item_prod_list_0")) {
          return R.layout.item_prod_list;
        }
        break;
      }
      case 2117168055: {
        if(tag.equals("layout/fragment_first_0")) {
          return R.layout.fragment_first;
        }
        break;
      }
    }
    // Shared exit for a hash with no case and for a hash whose text differed, so both kinds of
    // unknown tag give the same 0.
    return 0;
  }
  /**
   * Maps a small integer id to its name by array index, for example 0 gives "_all", 9 gives "url"
   * and 11 gives "zujiviewmodel". Any id outside the array gives null and never throws.
   */
  String convertBrIdToString(int id) {
    // With the twelve entries below, valid ids run from 0 to 11. An id of -1 or 12 fails this
    // check and returns null, so callers never see an ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The id is used directly as an index, so a name's position in sKeys is its id. Inserting,
    // removing or reordering entries changes which name every later id returns.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder for the name table. It has only static members and is never instantiated, and
   * callers read the array only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index order defines the ids: entry 0 is "_all" and the rest follow in alphabetical order, so
     * a new name placed in the middle shifts the id of every name after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"events"
      ,"meituanviewmodel"
      ,"myreport"
      ,"tdsearchviewmodel"
      ,"tdviewmodel"
      ,"tixian"
      ,"tixiandetail"
      ,"tixianviewmodel"
      ,"url"
      ,"xiaoshoufragmentviewmodel"
      ,"zujiviewmodel"};
  }
}
