/*
 * Pushes two observable models into the passengers screen: a validation model drives two message
 * labels and the confirm button, and a passenger model drives four count widgets. Setters and
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and updates just the views whose mask matches. The invalidateAll bit is in
 * every mask, so the first pass and any full invalidation refresh every bound view.
 */
package com.lorrerio.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel;
import com.lorrerio.v2.presentation.qsf.passengers.PassengersWidget;
import com.lorrerio.v2.presentation.qsf.passengers.PassengersWidgetBindingAdapter;
import com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public class E2PassengersBindingImpl extends E2PassengersBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views located by id to slots 8 to 11 of the bindings array. The lower
        // slots are the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengers_component_scroll, 8);
        sViewsWithIds.put(R.id.passengers_component_container, 9);
        sViewsWithIds.put(R.id.passenger_bottom_divider, 10);
        sViewsWithIds.put(R.id.passengers_cancel, 11);
    }

    /**
     * Pending-work bits: 0x1 validation model set or wholly changed, 0x2 passenger model set or
     * wholly changed, 0x4 validation field 10, 0x8 to 0x40 single passenger counts, 0x80 full
     * invalidation. The constructor replaces the initial -1 with 0x80 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public E2PassengersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the highest slot index, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private E2PassengersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1, which setValidationViewModel and setViewModel
        // register into.
        super(bindingComponent, root, 2
            , (View) bindings[10]
            , (ThemedTextView) bindings[6]
            , (ThemedTextView) bindings[5]
            , (PassengersWidget) bindings[1]
            , (PassengersWidget) bindings[4]
            , (ThemedButton) bindings[11]
            , (PassengersWidget) bindings[3]
            , (ThemedButton) bindings[7]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[8]
            , (LinearLayout) bindings[0]
            , (PassengersWidget) bindings[2]
            );
        // Clears the tags that marked these views during mapping, leaving each with a null tag.
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.adultsWidget.setTag(null);
        this.babiesWidget.setTag(null);
        this.infantsWidget.setTag(null);
        this.passengersConfirm.setTag(null);
        this.contentLayout.setTag(null);
        this.seniorsWidget.setTag(null);
        // Links the root to this binding, then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValidationViewModel validationViewModel = mValidationViewModel;
        PassengersViewModel viewModel = mViewModel;
        int viewModelAdults = 0;
        int primaryLabelVisibility;
        int secondaryLabelVisibility;
        boolean validationViewModelIsValid;

        // 0x85 covers everything that can alter validation output: a new validation model, its
        // field 10, or a full invalidation.
        if ((dirtyFlags & 0x85L) != 0) {
            long validationFlags = dirtyFlags & 0x81L;
            // Label visibility is recomputed only for 0x1 or 0x80. When only 0x4 is set, the zeros
            // assigned in the else branch are never applied, because the label update below uses
            // the same 0x81 mask.
            if (validationFlags != 0) {
                boolean validationViewModelIsCallCenterRequired;
                boolean validationViewModelIsTooManyPassengers;
                if (validationViewModel != null) {
                    validationViewModelIsCallCenterRequired = validationViewModel.getCallCenterRequired();
                    validationViewModelIsTooManyPassengers = validationViewModel.getTooManyPassengers();
                }
                else {
                    validationViewModelIsCallCenterRequired = false;
                    validationViewModelIsTooManyPassengers = false;
                }
                if (validationFlags != 0) {
                    dirtyFlags |= validationViewModelIsCallCenterRequired ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= validationViewModelIsTooManyPassengers ? 0x2000L : 0x1000L;
                }
                // Example: tooManyPassengers true and callCenterRequired false make primary
                // VISIBLE and secondary GONE. A null model leaves both GONE.
                primaryLabelVisibility = View.GONE;
                secondaryLabelVisibility = validationViewModelIsCallCenterRequired ? View.VISIBLE : View.GONE;
                if (validationViewModelIsTooManyPassengers) {
                    primaryLabelVisibility = View.VISIBLE;
                }
            }
            else {
                secondaryLabelVisibility = 0;
                primaryLabelVisibility = 0;
            }
            // With no validation model, confirm is disabled.
            if (validationViewModel != null) {
                validationViewModelIsValid = validationViewModel.isValid();
            }
            else {
                validationViewModelIsValid = false;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                dirtyFlags |= validationViewModelIsValid ? 0x200L : 0x100L;
            }
        }
        else {
            validationViewModelIsValid = false;
            secondaryLabelVisibility = 0;
            primaryLabelVisibility = 0;
        }

        int viewModelChildren;
        int viewModelBabies;
        int viewModelYouth;
        // 0xfa is the union of the four count masks, and each count is read only when its own bit,
        // 0x2 or 0x80 is set. Example: after a field 5 change the bits are 0x8, so only getAdults
        // is called and only adultsWidget is updated. The other locals stay 0, but their setters
        // are skipped.
        if ((dirtyFlags & 0xfaL) != 0) {
            viewModelChildren = (dirtyFlags & 0xa2L) != 0 && viewModel != null ? viewModel.getChildren() : 0;
            if ((dirtyFlags & 0x8aL) != 0 && viewModel != null) {
                viewModelAdults = viewModel.getAdults();
            }
            else {
                viewModelAdults = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
                viewModelBabies = viewModel.getBabies();
            }
            else {
                viewModelBabies = 0;
            }
            if ((dirtyFlags & 0x92L) != 0 && viewModel != null) {
                viewModelYouth = viewModel.getYouth();
            }
            else {
                viewModelYouth = 0;
            }
        }
        else {
            viewModelBabies = 0;
            viewModelChildren = 0;
            viewModelYouth = 0;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            this.primaryLabel.setVisibility(primaryLabelVisibility);
            this.secondaryLabel.setVisibility(secondaryLabelVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            PassengersWidgetBindingAdapter.setCount(this.adultsWidget, viewModelAdults);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            PassengersWidgetBindingAdapter.setCount(this.babiesWidget, viewModelBabies);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            PassengersWidgetBindingAdapter.setCount(this.infantsWidget, viewModelChildren);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.passengersConfirm.setEnabled(validationViewModelIsValid);
        }
        // seniorsWidget receives the value read through getYouth, under bit 0x10, which is set for
        // passenger field 8.
        if ((dirtyFlags & 0x92L) != 0) {
            PassengersWidgetBindingAdapter.setCount(this.seniorsWidget, viewModelYouth);
        }
    }

    // variable 11 is the validation view model, variable 9 the passengers view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setValidationViewModel((com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Points observer slot 0 at the new model, replacing any earlier registration, marks 0x1 and
     * schedules a rebind. Passing null drops the registration, and the next pass binds the
     * defaults.
     */
    public void setValidationViewModel(@Nullable com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel ValidationViewModel) {
        updateRegistration(0, ValidationViewModel);
        this.mValidationViewModel = ValidationViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidationViewModel((com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationViewModel(com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel ValidationViewModel, int fieldId) {
        // Field 0 is the catch-all change and forces a full validation refresh (0x1). Field 10
        // only affects whether confirm is enabled (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel ViewModel, int fieldId) {
        // Field 0 refreshes every count. Fields 5, 8, 7 and 6 set the bits for the values read by
        // getAdults, getYouth, getChildren and getBabies. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bits. 0x80 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
