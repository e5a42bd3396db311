/*
 * Runs the product search screen. Every way of choosing a keyword leads to updaterecyle(): the
 * intent's "key" extra, a history tag, a suggestion row, the keyboard's search action, the search
 * button, or confirming clipboard text. getList() builds each query from fields the screen shares:
 * the keyword, the page counter, the sort order, the coupon switch and the popup filters. It drops
 * replies that a newer request has replaced. Each sort, filter or switch change sets the page back
 * to 1 before reloading. On every resume, any clipboard text is sent to the QUERY_TKL service, and
 * a popup offers either the matching product or a search for that text.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.bean.main.Param;
import com.zalsator.mrys.bean.tkl.TklBean;
import com.zalsator.mrys.databinding.ActivitySearchBinding;
import com.zalsator.mrys.dialog.TklWindow;
import com.zalsator.mrys.model.ProductListHolder;
import com.zalsator.mrys.model.SearchBottomHolder;
import com.zalsator.mrys.model.SearchTopHolder;
import com.zalsator.mrys.utils.GridItemDecoration;
import com.zalsator.mrys.utils.PopWindow;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.SearchPreference;
import com.zalsator.mrys.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.next.tagview.TagCloudView;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
	/**
	 * Value sent as has_coupon. It starts as "", so until the coupon switch is first toggled the
	 * request carries an empty has_coupon.
	 */
	String buttonFlag = "";
	/**
	 * Sort value sent as "sort". When it is null no sort parameter is sent, which is the default
	 * first tab.
	 */
	String order = null;
	/**
	 * Rows are read back as String keywords when clicked, and clicking one runs a search for it.
	 */
	RecyclerArrayAdapter adapter1 = new RecyclerArrayAdapter(this) {
		@Override
		public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
			return new SearchTopHolder(parent);
		}
	};
	/**
	 * Bottom grid of the start screen. createView() fills it with six empty items.
	 */
	RecyclerArrayAdapter adapter2 = new RecyclerArrayAdapter(this) {
		@Override
		public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
			return new SearchBottomHolder(parent);
		}
	};
	/**
	 * Runs the delayed refresh and load-more work. onDestroy() clears it and sets it to null.
	 */
	private Handler handler = new Handler();
	/**
	 * Result list of ProductBean items. A reply clears it only when page 1 was requested.
	 */
	RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
		@Override
		public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
			return new ProductListHolder(parent);
		}
	};
	/**
	 * Next page to request. It is 1 right after any reset and goes up by one for each reply that
	 * has a result list.
	 */
	int num = 1;
	/**
	 * Counts the requests sent. Only the reply to the latest one is used, so a load-more reply that
	 * arrives after a sort or filter tap cannot fill the reset list.
	 */
	int request;
	/**
	 * Tells whether the pull listeners have been set up yet by the first search.
	 */
	boolean gridReady = false;
	/**
	 * Keyword used by getList(). The TextWatcher keeps it equal to the search box text, so it is
	 * null only until the box first changes.
	 */
	String key = null;
	/**
	 * Both filter strings hold "true" or "false" and are sent as they are. Only the popup's
	 * confirm button changes them.
	 */
	String need_free_shipment = "false";
	String is_tmall = "false";
	String start_price = "";// 最低价
	String end_price = "";// 最高价
	/**
	 * Keyword passed in by the caller. When it is present, a search starts at once.
	 */
	private String mkey;

	@Override
	protected void setContentLayout() {
		layoutId = R.layout.activity_search;
	}

	@Override
	protected void onCreate() {
		// createView() must run first, because the intent path below needs its listeners. The
		// history cloud is built before this key is saved, so the key appears as a tag only on a
		// later visit.
		binding.setEvents(this);
		createView();
		mkey = getIntent().getStringExtra("key");
		if (mkey != null){
			key = mkey;
			binding.searchKey.setText(key);
			SearchPreference.getInstance(ctx).setKey(binding.searchKey.getText().toString());
			binding.searchInfo.setVisibility(View.GONE);
			binding.searchShengqian.setVisibility(View.GONE);
			binding.yhq.setVisibility(View.VISIBLE);
			binding.result.setVisibility(View.VISIBLE);
			updaterecyle();
		}
	}

	@Override
	protected void onResume() {
		// Runs on every return to the screen, so copied text is checked again each time.
		super.onResume();
		String str = Utils.getCopy(ctx);
		handle(str);
	}

	/**
	 * Popup for the clipboard query. It is null when none is showing, and its dismiss listener
	 * sets it back to null.
	 */
	TklWindow tklWindow;

	/**
	 * 创建视图
	 */
	private void createView() {
		// Six null entries; with the two-column layout below they fill three rows.
		String[] arr = new String[6];
		Set<String> keys = SearchPreference.getInstance(ctx).getKeys();
		if (keys != null && keys.size() > 0) {
			final List<String> list = new ArrayList<>(keys);
			final TagCloudView tagCloudView = binding.favinfo;
			// The same list backs both the tags and the click lookup, so a tag's position indexes
			// the right keyword.
			tagCloudView.setTags(list);
			tagCloudView
					.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
						@Override
						public void onTagClick(int position) {
							key = list.get(position);
							binding.searchKey.setText(key);
							binding.searchInfo.setVisibility(View.GONE);
							binding.searchShengqian.setVisibility(View.GONE);
							binding.yhq.setVisibility(View.VISIBLE);
							binding.result.setVisibility(View.VISIBLE);
							updaterecyle();
						}
					});
		}

		binding.recycle2.setAdapter(adapter2);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		adapter2.addAll(arr);
		gridLayoutManager.setSpanSizeLookup(adapter2
				.obtainGridSpanSizeLookUp(2));
		binding.recycle2.setLayoutManager(gridLayoutManager);

		binding.searchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Only the search action is handled. key is not set here, because the TextWatcher
				// already holds the typed text. Returning false in every case lets the default
				// editor handling continue.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (TextUtils.isEmpty(binding.searchKey.getText()
							.toString())) {
						ToastUtils.showToast(ctx, "查询内容为空");
						return false;
					}
					hideSoftKeyboard();
					SearchPreference.getInstance(ctx).setKey(binding.searchKey.getText().toString());
					binding.searchInfo.setVisibility(View.GONE);
					binding.searchShengqian.setVisibility(View.GONE);
					binding.yhq.setVisibility(View.VISIBLE);
					binding.result.setVisibility(View.VISIBLE);
					updaterecyle();
				}
				return false;
			}
		});

		adapter1.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				key = (String) adapter1.getItem(position);
				binding.searchKey.setText(key);
				binding.searchInfo.setVisibility(View.GONE);
				binding.searchShengqian.setVisibility(View.GONE);
				binding.yhq.setVisibility(View.VISIBLE);
				binding.result.setVisibility(View.VISIBLE);
				updaterecyle();
			}
		});

		//优惠券
		binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b) {
					buttonFlag = "true";
				} else {
					buttonFlag = "false";
				}
				// A change in the coupon filter restarts at page 1, so the reply clears the list
				// instead of appending to it.
				num = 1;
				getList();
			}
		});

		binding.searchShengqian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(ctx, ShengQianActivity.class).putExtra("title","省钱教程"));
			}
		});

		binding.searchKey.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Keeps key in step with every edit, including setText calls made elsewhere in
				// this class.
				key = editable.toString();
			}
		});

		//清除缓存
		binding.cleanCache.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Removes saved keywords and the tag views. The list held by the tag click
				// listener stays as it was.
				SearchPreference.getInstance(ctx).clean();
				binding.favinfo.removeAllViews();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; the cases below then handle this screen's views.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			hideSoftKeyboard();
			finish();
			break;
		// The three sort tabs work alike: the chosen tab gets white text and the red background,
		// the other two get grey text and no background, order is set, and page 1 is reloaded.
		case R.id.first:
			binding.first.setTextColor(Color.parseColor("#ffffff"));
			binding.first
					.setBackgroundResource(R.drawable.background_search_smallred);
			binding.second.setTextColor(Color.parseColor("#565656"));
			binding.second.setBackgroundResource(0);
			binding.third.setTextColor(Color.parseColor("#565656"));
			binding.third.setBackgroundResource(0);
			order = null;
			num = 1;
			getList();
			break;
		case R.id.second:
			binding.second.setTextColor(Color.parseColor("#ffffff"));
			binding.second
					.setBackgroundResource(R.drawable.background_search_smallred);
			binding.first.setTextColor(Color.parseColor("#565656"));
			binding.first.setBackgroundResource(0);
			binding.third.setTextColor(Color.parseColor("#565656"));
			binding.third.setBackgroundResource(0);
			// The second and third tabs send "total_sales_des" and "price_des"; the first sends no
			// sort.
			order = "total_sales_des";
			num = 1;
			getList();
			break;
		case R.id.third:
			binding.third.setTextColor(Color.parseColor("#ffffff"));
			binding.third
					.setBackgroundResource(R.drawable.background_search_smallred);
			binding.first.setTextColor(Color.parseColor("#565656"));
			binding.first.setBackgroundResource(0);
			binding.second.setTextColor(Color.parseColor("#565656"));
			binding.second.setBackgroundResource(0);
			order = "price_des";
			num = 1;
			getList();
			break;
		case R.id.fourth:
			// Opens the filter popup; any reload waits until the user confirms there.
			showPopup();
			break;

		// 搜索
		case R.id.search:
			if (TextUtils.isEmpty(binding.searchKey.getText().toString())) {
				ToastUtils.showToast(ctx, "搜索关键字不能为空");
				return;
			}

			// Sets key from the box directly before saving it to history and starting the search.
			key = binding.searchKey.getText().toString();
			SearchPreference.getInstance(ctx).setKey(binding.searchKey.getText().toString());
			binding.searchInfo.setVisibility(View.GONE);
			binding.searchShengqian.setVisibility(View.GONE);
			binding.searchShengqian.setVisibility(View.GONE);
			binding.yhq.setVisibility(View.VISIBLE);
			binding.result.setVisibility(View.VISIBLE);
			updaterecyle();

			break;
		}
	}

	/**
	 * Called for every new search. It rebinds the adapter and empty view and registers the item
	 * click handler again. The grid and its divider are set up by the first search only; later
	 * ones reload page 1.
	 */
	private void updaterecyle() {
		// Setting the adapter and the empty view again on each search is harmless, as both are the
		// same objects each time.
		binding.recyle.setAdapter(adapter);
		binding.recyle.setEmptyView(R.layout.empty);
		if (gridReady) {
			num = 1;
			getList();
		} else {
			gridReady = true;
			initProduct();
		}
		MobclickAgent.onEvent(this, "search");
		// Replaces the click handler each time; the position indexes the current result list.
		adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				ProductBean productBean = (ProductBean) adapter
						.getItem(position);
				// Types 0 and 1 open the product page with its activity id and item id. Other
				// types besides 2 do nothing when clicked.
				if (productBean.getType() == 0 || productBean.getType() == 1) {
					startActivity(new Intent(ctx, ProductActivity.class)
							.putExtra("activityId",
									productBean.getActivity_id()).putExtra(
							"id", productBean.getItem_id()));
				} else if (productBean.getType() == 2) {
					// Web targets open in WebActivity, but only when a URL is present; ShareApp
					// targets open their zone list.
					if (productBean.getTarget() != null
							&& "Web".equals(productBean.getTarget()
									.getRouteName())) {
						if (!TextUtils.isEmpty(productBean.getTarget()
								.getParams().getUrl())) {
							startActivity(new Intent(ctx, WebActivity.class)
									.putExtra(
											"url",
											productBean.getTarget()
													.getParams().getUrl())
									.putExtra(
											"title",
											productBean.getTarget()
													.getParams().getTitle()));
						}
					} else if (productBean.getTarget() != null
							&& "ShareApp".equals(productBean.getTarget()
									.getRouteName())) {
						// The ShareApp route's parameters are copied into a Bundle; the channel id
						// travels under the key "id".
						Param params = productBean.getTarget().getParams();
						Bundle bundle = new Bundle();
						bundle.putString("title", params.getTitle());
						bundle.putInt("show_sort", params.getShow_sort());
						bundle.putString("bg_color", params.getBg_color());
						bundle.putString("id", params.getChannel_id());
						bundle.putInt("show_category",
								params.getShow_category());
						startActivity(new Intent(ctx, ModuleActivity.class)
								.putExtras(bundle));
					}
				}
			}
		});
	}

	private void initProduct() {
		Utils.initGridView(ctx, binding.recyle, new GridItemDecoration(ctx),
				adapter, new PullListener() {
					@Override
					public void onRefresh() {
						// Pull-to-refresh waits 1000 ms, then reloads from page 1.
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								num = 1;
								getList();
							}
						}, 1000);
					}

					@Override
					public void onLoadMore() {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								binding.recyle.setRefreshing(false);
								// A num of 1 means no page has arrived since the last reset, so
								// load-more waits for the first page instead of asking for it
								// twice.
								if (num == 1) {
									return;
								}
								getList();
							}
						}, 500);
					}
				});
		hideSoftKeyboard();
	}

	/**
	 * 列表
	 */
	public void getList() {
		showDialog(null);
		// Taking the number before the request is sent lets onSuccess compare it with request; for
		// example, if sent is 3 and a later tap has made request 4, reply 3 is ignored.
		final int sent = ++request;
		Map<String, String> map = new HashMap<>();
		// Pages hold 20 items; onSuccess uses the same 20 to decide when there is no more to load.
		map.put("page", num + "");
		map.put("page_size", "20");
		map.put("mode", "1");
		map.put("is_tmall", is_tmall);
		map.put("need_free_shipment", need_free_shipment);
		if (!TextUtils.isEmpty(start_price)) {
			map.put("start_price", start_price);
		}
		if (!TextUtils.isEmpty(end_price)) {
			map.put("end_price", end_price);
		}
		// When key is still null, the box text is used, and only if it is not empty; otherwise no
		// keyword is sent.
		if (key != null) {
			map.put("keyword", key);
		} else {
			if (!TextUtils.isEmpty(binding.searchKey.getText().toString())) {
				map.put("keyword", binding.searchKey.getText().toString());
			}
		}
		if (order != null) {
			map.put("sort", order);
		}
		// Sent on every request, even when it is empty.
		map.put("has_coupon", buttonFlag);

		ApiManager.Get(Url.SEARCH, map,
				new MyCallBack<CommonListBeanBase<ProductBean>>() {
					@Override
					public void onSuccess(
							CommonListBeanBase<ProductBean> result) {
						// A replaced reply returns here, before it can clear or fill the list.
						if (sent != request) {
							return;
						}
						// Page 1 replaces the whole list; later pages append to it.
						if (num == 1 && adapter != null) {
							adapter.clear();
						}
						dismissDialog();
						if (result == null || result.getResult() == null) {
							adapter.stopMore();
						} else {
							// The page goes up on any non-null result, even an empty one.
							num++;
							List<ProductBean> list = result.getResult();
							if (list != null && list.size() > 0) {
								adapter.addAll(list);
								adapter.notifyDataSetChanged();
							}
							// A short page ends paging; for example, 20 items keep load-more on
							// with num at 2, while 7 items stop it.
							if (list.size() < 20) {
								adapter.stopMore();
							}
						}
						hideSoftKeyboard();
					}

					@Override
					public void onError(String message) {
						// Errors skip the request check and only dismiss the dialog and show the
						// message; the list and page stay as they were.
						dismissDialog();
						ToastUtils.showToast(ctx, message);
						hideSoftKeyboard();
					}

					// A non-empty token replaces the stored one. An empty one sends the user
					// to log in.
					@Override
					protected void relogin(String token) {
						if (!TextUtils.isEmpty(token)) {
							MyApplication.getInstance().setToken(ctx, token);
						} else {
							startActivity(new Intent(ctx, LoginActivity.class));
						}
					}
				}, MyApplication.getInstance().getToken());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("====执行了", "执行了");
		if (handler != null) {
			// Removes pending refresh and load-more runnables so they don't run after the screen
			// is gone.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	/**
	 * Working copies that the popup toggles. They are reloaded from the committed strings each
	 * time the popup opens, so closing it without confirming discards any changes.
	 */
	boolean need_free_shipment_boolean;
	boolean is_tmall_boolen;

	public void showPopup() {
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.search_shangpin_popup, null);
		// The popup is content-wide and full height, and the true argument makes it focusable.
		final PopWindow popupWindow = new PopWindow(view,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		final TextView baoyou = view
				.findViewById(R.id.search_shangpin_popup_baoyou);
		final TextView tianmao = view
				.findViewById(R.id.search_shangpin_popup_tianmao);
		final TextView chongzhi = view
				.findViewById(R.id.search_shangpin_popup_chongzhi);
		final TextView queding = view
				.findViewById(R.id.search_shangpin_popup_queding);
		final EditText zudi = view
				.findViewById(R.id.search_shangpin_popup_zuidi);
		final EditText zuigao = view
				.findViewById(R.id.search_shangpin_popup_zuigao);
		// 当用户之前填写过最低最高价格
		if (!TextUtils.isEmpty(start_price)) {
			zudi.setText(start_price);
		}
		if (!TextUtils.isEmpty(end_price)) {
			zuigao.setText(end_price);
		}
		// Marks the buttons from the committed filter values, not from the working copies.
		if (need_free_shipment.equals("false")) {
			need_free_shipment_boolean = false;
			baoyou.setBackgroundResource(R.drawable.background_search_gray);
		} else {
			need_free_shipment_boolean = true;
			baoyou.setBackgroundResource(R.drawable.search_shangpin_checked);
		}
		if (is_tmall.equals("false")) {
			is_tmall_boolen = false;
			tianmao.setBackgroundResource(R.drawable.background_search_gray);
		} else {
			is_tmall_boolen = true;
			tianmao.setBackgroundResource(R.drawable.search_shangpin_checked);
		}

		baoyou.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the working value and updates the background to match.
				need_free_shipment_boolean = !need_free_shipment_boolean;
				if (need_free_shipment_boolean) {
					baoyou.setBackgroundResource(R.drawable.search_shangpin_checked);
				} else {
					baoyou.setBackgroundResource(R.drawable.background_search_gray);
				}
			}
		});

		tianmao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				is_tmall_boolen = !is_tmall_boolen;
				if (is_tmall_boolen) {
					tianmao.setBackgroundResource(R.drawable.search_shangpin_checked);
				} else {
					tianmao.setBackgroundResource(R.drawable.background_search_gray);
				}
			}
		});

		chongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset clears only the popup's controls and working values; nothing is committed
				// or reloaded until confirm.
				tianmao.setBackgroundResource(R.drawable.background_search_gray);
				baoyou.setBackgroundResource(R.drawable.background_search_gray);
				need_free_shipment_boolean = false;
				is_tmall_boolen = false;
				zudi.setHint("最低价");
				zudi.setText("");
				zuigao.setHint("最高价");
				zuigao.setText("");
			}
		});
		queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Confirm commits the working copies and the typed prices as they are, then
				// reloads page 1. An empty price box clears that bound.
				if (need_free_shipment_boolean) {
					need_free_shipment = "true";
				} else {
					need_free_shipment = "false";
				}
				if (is_tmall_boolen) {
					is_tmall = "true";
				} else {
					is_tmall = "false";
				}
				if (TextUtils.isEmpty(zudi.getText().toString())) {
					start_price = "";
				} else {
					start_price = zudi.getText().toString();
				}
				if (TextUtils.isEmpty(zuigao.getText().toString())) {
					end_price = "";
				} else {
					end_price = zuigao.getText().toString();
				}
				num = 1;
				getList();
			}
		});
		// 设置背景颜色变暗
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Dims the screen while the popup is open; the dismiss listener brings it back to full
		// opacity.
		setBackgroundAlpha(0.5f);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1.0f);
			}
		});
		popupWindow.showAsDropDown(binding.fourth);
	}

	public void setBackgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window, where 1.0 is opaque and 0.5 is half
		// faded.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	private void handle(final String content) {
		// Empty clipboard text makes no request.
		if (!TextUtils.isEmpty(content)) {
			Map<String, Object> map = new HashMap<>();
			map.put("tkl", content);
			ApiManager.Post(Url.QUERY_TKL, map,
					new com.zalsator.mrys.api.MyCallBack<CommonBeanBase<TklBean>>() {
						@Override
						public void onSuccess(final CommonBeanBase<TklBean> result) {
							if (result == null || result.getResult() == null) {
								return;
							}
							// A new window is built only when none exists. An existing one is
							// shown again with its earlier title, picture and click handler.
							if (tklWindow == null) {
								tklWindow = new TklWindow(SearchActivity.this, result.getResult().getTitle(), result.getResult().getPic(), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										switch (v.getId()) {
											case R.id.sure:
												tklWindow.dismiss();
												startActivity(new Intent(ctx, ProductActivity.class).putExtra("id", result.getResult().getItem_id()));
												break;
										}
									}
								});
								tklWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
									@Override
									public void onDismiss() {
										tklWindow = null;
									}
								});
							}
							// Shown at the bottom centre of the screen, anchored to the search
							// view.
							tklWindow.showAtLocation(binding.search, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						}

						@Override
						public void onError(String message, String code) {
							if (tklWindow == null) {
								// When the query fails, the clipboard text itself is shown with no
								// picture, and confirming searches for it.
								tklWindow = new TklWindow(SearchActivity.this, content, null, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										switch (v.getId()) {
											case R.id.sure:
												tklWindow.dismiss();
												// Same steps as the other search entry points: set
												// the keyword, save it to history, show the result
												// views, then search.
												key = content;
												binding.searchKey.setText(key);
												SearchPreference.getInstance(ctx).setKey(binding.searchKey.getText().toString());
												binding.searchInfo.setVisibility(View.GONE);
												binding.searchShengqian.setVisibility(View.GONE);
												binding.yhq.setVisibility(View.VISIBLE);
												binding.result.setVisibility(View.VISIBLE);
												updaterecyle();
												break;
										}
									}
								});
								tklWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
									@Override
									public void onDismiss() {
										tklWindow = null;
									}
								});
							}
							tklWindow.showAtLocation(binding.search, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						}
					}, MyApplication.getInstance().getToken());
		}
	}
}
