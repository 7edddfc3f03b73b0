/*
 * Builds the concrete binding for activity_open_invoice by locating all 25 views once through
 * mapBindings and passing them to the parent constructor. A single dirty-flag word tracks pending
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. The class declares no variables and observes no fields, so a rebind
 * applies no values and only resets the flag.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public class ActivityOpenInvoiceBindingImpl extends ActivityOpenInvoiceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots 1 to 25 of the bindings array, some written as numbers
   * rather than R.id names; a view id missing from this map leaves its slot null.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tb_refund_returns, 1);
    sViewsWithIds.put(2131363630, 2);
    sViewsWithIds.put(R.id.sb_rise_type, 3);
    sViewsWithIds.put(R.id.et_invoice_rise, 4);
    sViewsWithIds.put(R.id.sb_duty_paragraph, 5);
    sViewsWithIds.put(R.id.et_duty_paragraph, 6);
    sViewsWithIds.put(2131363631, 7);
    sViewsWithIds.put(2131362529, 8);
    sViewsWithIds.put(2131363632, 9);
    sViewsWithIds.put(2131362530, 10);
    sViewsWithIds.put(2131363617, 11);
    sViewsWithIds.put(2131362525, 12);
    sViewsWithIds.put(2131363522, 13);
    sViewsWithIds.put(2131362482, 14);
    sViewsWithIds.put(2131362206, 15);
    sViewsWithIds.put(2131363780, 16);
    sViewsWithIds.put(R.id.tv_address, 17);
    sViewsWithIds.put(2131362893, 18);
    sViewsWithIds.put(2131364179, 19);
    sViewsWithIds.put(2131364053, 20);
    sViewsWithIds.put(2131364054, 21);
    sViewsWithIds.put(2131364307, 22);
    sViewsWithIds.put(2131364329, 23);
    sViewsWithIds.put(2131362798, 24);
    sViewsWithIds.put(2131363519, 25);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public ActivityOpenInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-six slots cover the root in slot 0 plus the 25 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityOpenInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in the parent's parameter order: slot 15 becomes cbDetail, slot 14
    // etBankAccount, slot 1 tbRefundReturns and slot 25 sbApplyInvoice. Moving a view to a
    // different slot in sViewsWithIds without changing the matching cast here puts the wrong view
    // into a field, or fails the cast.
    super(bindingComponent, root, 0, (CheckBox) bindings[15], (EditText) bindings[14], (EditText) bindings[6], (EditText) bindings[4], (EditText) bindings[12], (EditText) bindings[8], (EditText) bindings[10], (ImageView) bindings[24], (LinearLayout) bindings[18], (ShapeButton) bindings[25], (SettingBar) bindings[13], (SettingBar) bindings[5], (SettingBar) bindings[11], (SettingBar) bindings[2], (SettingBar) bindings[7], (SettingBar) bindings[9], (SettingBar) bindings[3], (ShapeLinearLayout) bindings[16], (TitleBar) bindings[1], (BoldTextView) bindings[17], (TextView) bindings[20], (BoldTextView) bindings[21], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[23]);

    // Slot 0 is the layout's top view, a RelativeLayout here, unlike the LinearLayout roots of the
    // other two layouts.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that binding the same view again returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it, so bindings are applied on the next rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as set and discards the value, since this layout declares none.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered with the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does; hasPendingBindings stays false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
