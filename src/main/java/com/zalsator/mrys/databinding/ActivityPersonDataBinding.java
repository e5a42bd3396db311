/*
 * Binds the activity_person_data layout to a PersonDataActivity set as the events variable. The
 * RelativeLayouts wx, zhifubao and tianmao and the TextView exit each get a click listener that
 * passes the clicked view to events.onClick. The image, switch and text views in slots 5 to 11 are
 * only exposed as fields. Construction maps twelve slots, builds the four listeners and calls
 * invalidateAll so that the next executeBindings attaches them. setEvents may run before or after
 * that pass, since the target is read again on each click.
 */
package com.zalsator.mrys.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class ActivityPersonDataBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 5 to 11 hold views found by id. Slot 0 is llPrent and slots 1 to 4 are the
		// clickable views, which gives the 12 slots passed to mapBindings.
		sViewsWithIds.put(R.id.head_image, 5);
		sViewsWithIds.put(R.id.name, 6);
		sViewsWithIds.put(R.id.sex_tv, 7);
		sViewsWithIds.put(R.id.phone, 8);
		sViewsWithIds.put(R.id.wxnum, 9);
		sViewsWithIds.put(R.id.zfbtext, 10);
		sViewsWithIds.put(R.id.issq, 11);
	}
	// variables
	private com.zalsator.mrys.activity.PersonDataActivity mEvents;
	// listeners
	private final android.view.View.OnClickListener mCallback2;
	private final android.view.View.OnClickListener mCallback5;
	private final android.view.View.OnClickListener mCallback4;
	private final android.view.View.OnClickListener mCallback3;

	public ActivityPersonDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		// exit sits in slot 4 and receives the listener with source id 4.
		this.exit = (android.widget.TextView) bindings[4];
		this.exit.setTag(null);
		this.headImage = (uwant.com.mylibrary.view.CircleImage) bindings[5];
		// issq gets no listener from this binding.
		this.issq = (android.widget.Switch) bindings[11];
		this.llPrent = (android.widget.LinearLayout) bindings[0];
		this.llPrent.setTag(null);
		this.name = (android.widget.TextView) bindings[6];
		this.phone = (android.widget.TextView) bindings[8];
		this.sexTv = (android.widget.TextView) bindings[7];
		this.tianmao = (android.widget.RelativeLayout) bindings[3];
		this.tianmao.setTag(null);
		this.wx = (android.widget.RelativeLayout) bindings[1];
		this.wx.setTag(null);
		this.wxnum = (android.widget.TextView) bindings[9];
		this.zfbtext = (android.widget.TextView) bindings[10];
		this.zhifubao = (android.widget.RelativeLayout) bindings[2];
		this.zhifubao.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new OnClickListener(this, 1);
		mCallback5 = new OnClickListener(this, 4);
		mCallback4 = new OnClickListener(this, 3);
		mCallback3 = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for any id other than BR.events and leaves the binding unchanged. A value
		// of the wrong type makes the cast throw ClassCastException.
		boolean variableSet = true;
		switch (variableId) {
		case BR.events:
			setEvents((com.zalsator.mrys.activity.PersonDataActivity) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setEvents(com.zalsator.mrys.activity.PersonDataActivity Events) {
		// Sets bit 0x1 and notifies BR.events callbacks before requesting a rebind. If this runs
		// before the first pass, the mask is 0x3 and the pass still attaches listeners because 0x2
		// is set. If it runs later, the mask is 0x1 and nothing is reattached, which works because
		// clicks read mEvents directly.
		this.mEvents = Events;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.events);
		super.requestRebind();
	}

	public com.zalsator.mrys.activity.PersonDataActivity getEvents() {
		return mEvents;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.zalsator.mrys.activity.PersonDataActivity events = mEvents;
		// Only the 0x2 bit from invalidateAll attaches listeners; events is not needed here
		// because the callbacks look it up when clicked.
		if ((dirtyFlags & 0x2L) != 0) {
			this.exit.setOnClickListener(mCallback5);
			this.tianmao.setOnClickListener(mCallback4);
			this.wx.setOnClickListener(mCallback2);
			this.zhifubao.setOnClickListener(mCallback3);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.zalsator.mrys.activity.PersonDataActivity events = mEvents;
		// events != null
		boolean eventsJavaLangObjectNull = false;

		// All four ids behave alike and differ only in which view is passed on: clicking tianmao
		// arrives as sourceId 3 and calls events.onClick(tianmao). While events is null, a click
		// does nothing.
		switch(sourceId) {
			case 1: {
				eventsJavaLangObjectNull = (events) != (null);
				if (eventsJavaLangObjectNull) {
					events.onClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				eventsJavaLangObjectNull = (events) != (null);
				if (eventsJavaLangObjectNull) {
					events.onClick(callbackArg_0);
				}
				break;
			}
			case 3: {
				eventsJavaLangObjectNull = (events) != (null);
				if (eventsJavaLangObjectNull) {
					events.onClick(callbackArg_0);
				}
				break;
			}
			case 4: {
				eventsJavaLangObjectNull = (events) != (null);
				if (eventsJavaLangObjectNull) {
					events.onClick(callbackArg_0);
				}
				break;
			}
		}
	}

	public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityPersonDataBinding>inflate(inflater,
				com.zalsator.mrys.R.layout.activity_person_data, root, attachToRoot, bindingComponent);
	}

	public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPersonDataBinding inflate(android.view.LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates detached from any parent and validates through bind, so the layout's root tag
		// must match or a RuntimeException is thrown.
		return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_person_data, null, false), bindingComponent);
	}

	public static ActivityPersonDataBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPersonDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/activity_person_data_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.zalsator.mrys.databinding.ActivityPersonDataBinding(bindingComponent, view);
	}
	/**
	 * Overwritten with 0x2 during construction. hasPendingBindings reports true until
	 * executeBindings zeroes it.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	public final android.widget.TextView exit;
	public final uwant.com.mylibrary.view.CircleImage headImage;
	public final android.widget.Switch issq;
	public final android.widget.LinearLayout llPrent;
	public final android.widget.TextView name;
	public final android.widget.TextView phone;
	public final android.widget.TextView sexTv;
	public final android.widget.RelativeLayout tianmao;
	public final android.widget.RelativeLayout wx;
	public final android.widget.TextView wxnum;
	public final android.widget.TextView zfbtext;
	public final android.widget.RelativeLayout zhifubao;
}
