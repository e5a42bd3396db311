/*
 * Holds direct references to the views of the activity_new_ti_xian layout and accepts an optional
 * NewTiXianActivity variable. A root view reaches the constructor through bind or one of the
 * inflate overloads; the constructor maps its views into eight slots, stores them in the public
 * final fields and marks the binding dirty. The variable is only stored, and executeBindings just
 * clears the dirty mask, so this binding sets no view content and no listener. Callers work with
 * the views through the fields.
 */
package com.zalsator.mrys.databinding;

import android.view.View;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.myreport.NewTiXianActivity;

import uwant.com.mylibrary.BR;

public class ActivityNewTiXianBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views found by id take slots 1 to 7, and slot 0 is the root, so mapBindings below is
		// asked for 8 slots in total.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ti_xian_head, 1);
		sViewsWithIds.put(R.id.ti_xian_name, 2);
		sViewsWithIds.put(R.id.ti_xian_zhifubao, 3);
		sViewsWithIds.put(R.id.ti_xian_jine, 4);
		sViewsWithIds.put(R.id.tixian_ketixian, 5);
		sViewsWithIds.put(R.id.tixian_quanbutixian, 6);
		sViewsWithIds.put(R.id.tixian_button, 7);
	}
	// views
	private final android.widget.LinearLayout mboundView0;
	// variables
	private NewTiXianActivity mTixianviewmodel;

	public ActivityNewTiXianBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		// Slot 0 is the root whose tag bind checked. Clearing that tag means a second static bind
		// on this same root would fail the check and throw.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tiXianHead = (uwant.com.mylibrary.view.HeadView) bindings[1];
		this.tiXianJine = (android.widget.EditText) bindings[4];
		this.tiXianName = (android.widget.EditText) bindings[2];
		this.tiXianZhifubao = (android.widget.EditText) bindings[3];
		this.tixianButton = (android.widget.TextView) bindings[7];
		this.tixianKetixian = (android.widget.TextView) bindings[5];
		this.tixianQuanbutixian = (android.widget.TextView) bindings[6];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this class ever sets. It stays set until executeBindings copies
			// and zeroes the mask under the same lock.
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
		case BR.tixianviewmodel:
			setTixianviewmodel((NewTiXianActivity) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	/**
	 * Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
	 * never reads it.
	 */
	public void setTixianviewmodel(NewTiXianActivity Tixianviewmodel) {
		this.mTixianviewmodel = Tixianviewmodel;
	}

	public NewTiXianActivity getTixianviewmodel() {
		return mTixianviewmodel;
	}

	/**
	 * Always false, because the constructor registered zero observed fields with the superclass.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear happen under the lock, so a bit set after this point is kept for a later
		// pass. No view update follows, because nothing here depends on the mask.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static ActivityNewTiXianBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityNewTiXianBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityNewTiXianBinding>inflate(inflater,
				com.zalsator.mrys.R.layout.activity_new_ti_xian, root, attachToRoot, bindingComponent);
	}

	public static ActivityNewTiXianBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and without attaching, then goes through bind, so the inflated root
	 * must carry the expected layout tag or bind throws.
	 */
	public static ActivityNewTiXianBinding inflate(android.view.LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_new_ti_xian, null, false), bindingComponent);
	}

	public static ActivityNewTiXianBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ActivityNewTiXianBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// Any other tag, including a null one, throws a RuntimeException that names the tag found.
		if (!"layout/activity_new_ti_xian_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.zalsator.mrys.databinding.ActivityNewTiXianBinding(bindingComponent, view);
	}
	/**
	 * All ones only until the constructor's invalidateAll, which runs after field initializers and
	 * replaces the mask with 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	public final uwant.com.mylibrary.view.HeadView tiXianHead;
	public final android.widget.EditText tiXianJine;
	public final android.widget.EditText tiXianName;
	public final android.widget.EditText tiXianZhifubao;
	public final android.widget.TextView tixianButton;
	public final android.widget.TextView tixianKetixian;
	public final android.widget.TextView tixianQuanbutixian;
}
