/*
 * Binds the activity_order layout. Each of the four tagged TextViews, first to fourth, gets a
 * click listener that forwards to an OrderActivity held as the events variable, while headView and
 * recycle are only looked up by id. The constructor maps seven slots, creates one OnClickListener
 * per clickable view with source ids 1 to 4, and calls invalidateAll, whose 0x2 bit makes the next
 * executeBindings attach the listeners. Clicks arrive in _internalCallbackOnClick, which reads the
 * current events at click time, so setEvents can change or clear the target without reattaching
 * anything.
 */
package com.zalsator.mrys.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class ActivityOrderBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// headView takes slot 5 and recycle takes slot 6, because slots 0 to 4 hold the root and
		// the four tagged TextViews.
		sViewsWithIds.put(R.id.headView, 5);
		sViewsWithIds.put(R.id.recycle, 6);
	}
	// variables
	private com.zalsator.mrys.activity.OrderActivity mEvents;
	// listeners
	private final android.view.View.OnClickListener mCallback25;
	private final android.view.View.OnClickListener mCallback23;
	private final android.view.View.OnClickListener mCallback24;
	private final android.view.View.OnClickListener mCallback22;

	public ActivityOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.fatherLayout = (android.widget.LinearLayout) bindings[0];
		// The tags of the root and the four clickable views are cleared after mapping; the id-only
		// views in slots 5 and 6 are not touched here.
		this.fatherLayout.setTag(null);
		this.first = (android.widget.TextView) bindings[1];
		this.first.setTag(null);
		this.fourth = (android.widget.TextView) bindings[4];
		this.fourth.setTag(null);
		this.headView = (uwant.com.mylibrary.view.HeadView) bindings[5];
		this.recycle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[6];
		this.second = (android.widget.TextView) bindings[2];
		this.second.setTag(null);
		this.third = (android.widget.TextView) bindings[3];
		this.third.setTag(null);
		setRootTag(root);
		// listeners
		mCallback25 = new OnClickListener(this, 4);
		mCallback23 = new OnClickListener(this, 2);
		mCallback24 = new OnClickListener(this, 3);
		mCallback22 = new OnClickListener(this, 1);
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
		boolean variableSet = true;
		switch (variableId) {
		case BR.events:
			setEvents((com.zalsator.mrys.activity.OrderActivity) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setEvents(com.zalsator.mrys.activity.OrderActivity Events) {
		this.mEvents = Events;
		// Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so no listener
		// is reattached and the new value is picked up on the next click. For example, a mask of
		// 0x1 from this call alone gives 0x1 & 0x2 == 0, and the pass only clears the mask.
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.events);
		super.requestRebind();
	}

	public com.zalsator.mrys.activity.OrderActivity getEvents() {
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
		com.zalsator.mrys.activity.OrderActivity events = mEvents;
		// True only after invalidateAll, as on the first pass after construction. The listener
		// objects never change, so attaching them once is enough.
		if ((dirtyFlags & 0x2L) != 0) {
			this.first.setOnClickListener(mCallback22);
			this.fourth.setOnClickListener(mCallback25);
			this.second.setOnClickListener(mCallback23);
			this.third.setOnClickListener(mCallback24);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.zalsator.mrys.activity.OrderActivity events = mEvents;
		// events != null
		boolean eventsJavaLangObjectNull = false;

		// The cases are identical: a click on any of the four views calls events.onClick with that
		// view, and does nothing while events is null. Tracing sourceId 3: mCallback24 was built
		// with 3 and attached to third, so clicking third calls events.onClick(third). Any other
		// id matches no case and does nothing.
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

	public static ActivityOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityOrderBinding>inflate(inflater,
				com.zalsator.mrys.R.layout.activity_order, root, attachToRoot, bindingComponent);
	}

	public static ActivityOrderBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityOrderBinding inflate(android.view.LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_order, null, false), bindingComponent);
	}

	public static ActivityOrderBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// Only a root tagged layout/activity_order_0 is accepted; any other tag, null included,
		// throws before a binding is built.
		if (!"layout/activity_order_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.zalsator.mrys.databinding.ActivityOrderBinding(bindingComponent, view);
	}
	/**
	 * Starts as all ones, then the constructor's invalidateAll overwrites it with 0x2. Bit 0x1
	 * comes only from setEvents.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	public final android.widget.LinearLayout fatherLayout;
	public final android.widget.TextView first;
	public final android.widget.TextView fourth;
	public final uwant.com.mylibrary.view.HeadView headView;
	public final com.jude.easyrecyclerview.EasyRecyclerView recycle;
	public final android.widget.TextView second;
	public final android.widget.TextView third;
}
