/*
 * Shows one DevicePair in layout_map_info_window: its photo URL goes to a TintImageView, and the
 * device model name, location text and formatted location time go to three StyleableTextView
 * children. Each of the pair's four ObservableField members has its own observable slot (0 to 3)
 * and dirty bit (0x1 to 0x8), the pair itself has bit 0x10, and 0x20 forces a full rebind.
 * executeBindings takes a snapshot of the bits under the lock. It then re-reads and re-registers
 * only the fields whose own bit, the pair bit or the full bit is set, and updates just the
 * matching views.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.model.DevicePair;

public class LayoutMapInfoWindowBindingImpl extends LayoutMapInfoWindowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;
  private final cz.renvalor.fixed.views.TintImageView mboundView1;
  private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
  private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView3;
  private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView4;

  public LayoutMapInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views: the root at index 0, the image at 1, and the text views at 2, 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMapInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots, one for each ObservableField read from the pair.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in every mask executeBindings tests, so a full rebind refreshes all
        // four views.
        mDirtyFlags = 0x20L;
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
    // 4: variable id of devicePair
    if (4 == variableId) {
      setDevicePair((DevicePair) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevicePair(@Nullable DevicePair DevicePair) {
    // The pair itself is not observed; bit 0x10 is part of every field mask, so the next rebind
    // re-reads all four fields from the new pair.
    this.mDevicePair = DevicePair;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // 4 is the same id that setVariable accepts for this variable.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 locationTimeFormatted,
    // 1 deviceModel, 2 photoURL, 3 locationText.
    switch (localFieldId) {
      case 0 :
        return onChangeDevicePairLocationTimeFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDevicePairDeviceModel((androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel>) object, fieldId);
      case 2 :
        return onChangeDevicePairPhotoURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDevicePairLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDevicePairLocationTimeFormatted(androidx.databinding.ObservableField<java.lang.String> DevicePairLocationTimeFormatted, int fieldId) {
    // Only field id 0, a whole-value set on the ObservableField, counts as a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDevicePairDeviceModel(androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> DevicePairDeviceModel, int fieldId) {
    // Fires when the DeviceModel object held by the field is replaced, not when a property inside
    // that object changes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDevicePairPhotoURL(androidx.databinding.ObservableField<java.lang.String> DevicePairPhotoURL, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDevicePairLocationText(androidx.databinding.ObservableField<java.lang.String> DevicePairLocationText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the bits out under the lock lets changes that come in during this pass set new
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String devicePairLocationTimeFormattedGet = null;
    io.swagger.client.model.DeviceModel devicePairDeviceModeGet = null;
    java.lang.String devicePairDeviceModeGetName = null;
    java.lang.String devicePairPhotoURLGet = null;
    cz.renvalor.fixed.model.DevicePair devicePair = mDevicePair;
    androidx.databinding.ObservableField<java.lang.String> devicePairLocationTimeFormatted = null;
    java.lang.String devicePairLocationTextGet = null;
    androidx.databinding.ObservableField<io.swagger.client.model.DeviceModel> devicePairDeviceModel = null;
    androidx.databinding.ObservableField<java.lang.String> devicePairPhotoURL = null;
    androidx.databinding.ObservableField<java.lang.String> devicePairLocationText = null;

    // 0x3f is every bit in use, so this block runs whenever anything is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask is one field bit plus the pair bit 0x10 and the full bit 0x20, for example
        // 0x31 = 0x1 | 0x10 | 0x20. A lone locationText change sets 0x8, which passes only 0x38,
        // so only mboundView3 is re-read and updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (devicePair != null) {
                    // read devicePair.locationTimeFormatted
                    devicePairLocationTimeFormatted = devicePair.locationTimeFormatted;
                }
                // Registering null when the pair or field is missing unhooks slot 0 from any
                // earlier field.
                updateRegistration(0, devicePairLocationTimeFormatted);

            if (devicePairLocationTimeFormatted != null) {
                // read devicePair.locationTimeFormatted.get()
                devicePairLocationTimeFormattedGet = devicePairLocationTimeFormatted.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (devicePair != null) {
                    // read devicePair.deviceModel
                    devicePairDeviceModel = devicePair.deviceModel;
                }
                updateRegistration(1, devicePairDeviceModel);

            if (devicePairDeviceModel != null) {
                // read devicePair.deviceModel.get()
                devicePairDeviceModeGet = devicePairDeviceModel.get();
            }

            // A missing DeviceModel leaves the name null, and mboundView2 then receives null text.
            if (devicePairDeviceModeGet != null) {
                // read devicePair.deviceModel.get().getName()
                devicePairDeviceModeGetName = devicePairDeviceModeGet.getName();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (devicePair != null) {
                    // read devicePair.photoURL
                    devicePairPhotoURL = devicePair.photoURL;
                }
                // Moves slot 2 to the current pair's photoURL field, or clears it when there is
                // none.
                updateRegistration(2, devicePairPhotoURL);

            if (devicePairPhotoURL != null) {
                // read devicePair.photoURL.get()
                devicePairPhotoURLGet = devicePairPhotoURL.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (devicePair != null) {
                    // read devicePair.locationText
                    devicePairLocationText = devicePair.locationText;
                }
                // Moves slot 3 to the current pair's locationText field, or clears it when the
                // pair is null.
                updateRegistration(3, devicePairLocationText);

            if (devicePairLocationText != null) {
                // read devicePair.locationText.get()
                devicePairLocationTextGet = devicePairLocationText.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {

        // Receives the URL string, which is null when the pair, its photoURL field or the field's
        // value is missing.
        this.mboundView1.setPhotoURL(devicePairPhotoURLGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, devicePairDeviceModeGetName);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, devicePairLocationTextGet);
    }
    // Bit 0x1, the pair bit or the full bit reaches here, matching the condition under which the
    // formatted time was read above.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, devicePairLocationTimeFormattedGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): devicePair.locationTimeFormatted
      flag 1 (0x2L): devicePair.deviceModel
      flag 2 (0x4L): devicePair.photoURL
      flag 3 (0x8L): devicePair.locationText
      flag 4 (0x10L): devicePair
      flag 5 (0x20L): null
    flag mapping end*/
}
