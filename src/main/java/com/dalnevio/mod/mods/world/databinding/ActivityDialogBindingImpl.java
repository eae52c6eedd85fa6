/*
 * Holds the concrete binding for activity_dialog. The static id table maps each of five view ids
 * to a slot in the array that mapBindings fills by walking the inflated tree, and slot 0 is always
 * the root. The layout declares no variables or observed fields, so dirty tracking comes down to
 * one flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevio.mod.mods.world.R;

public class ActivityDialogBindingImpl extends ActivityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the constructor casts. For example, the view with id
        // itemDone lands in bindings[5] and becomes the superclass field itemDone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemTitle, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.my_template, 4);
        sViewsWithIds.put(R.id.itemDone, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding on the root,
        // which is where DataBindingUtil.getBinding later finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag. No expressions exist, so the views stay as inflated.
            mDirtyFlags = 0;
        }
    }
}
