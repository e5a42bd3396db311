/*
 * Binds the imagedetail_distinct layout to one String variable, url; the layout's root
 * LinearLayout is its only mapped view. Every inflate overload ends in DataBindingUtil.inflate or
 * in bind, and bind checks the layout tag before it constructs the binding. The constructor calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * takes and clears the flags, and writes nothing to the view.
 */
package uwant.com.mylibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uwant.com.mylibrary.BR;

public class ImagedetailDistinctBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;
  // variables
  private String mUrl;

  public ImagedetailDistinctBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Maps one view slot with no included layouts and no id table, so only index 0 is filled.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears this view's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value of mDirtyFlags with the single bit 0x2.
      // hasPendingBindings then reports true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BR.url (9); any other id returns false and the value is ignored. A url value that
   * is not a String fails the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case BR.url :
        setUrl((String) variable);
        variableSet= true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(String Url) {
    this.mUrl = Url;
  }
  public String getUrl() {
    return mUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ImagedetailDistinctBinding)DataBindingUtil.<ImagedetailDistinctBinding>inflate(inflater, uwant.com.mylibrary.R.layout.imagedetail_distinct, root, attachToRoot, bindingComponent);
  }
  public static ImagedetailDistinctBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind for the tag check.
    return bind(inflater.inflate(uwant.com.mylibrary.R.layout.imagedetail_distinct, null, false), bindingComponent);
  }
  public static ImagedetailDistinctBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ImagedetailDistinctBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view with a different tag, for example one inflated from another layout, throws a
    // RuntimeException naming the tag it had.
    if (!"layout/imagedetail_distinct_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ImagedetailDistinctBinding(bindingComponent, view);
  }
}
