/*
 * Binds a SettingsLongEditTextItemModel to a row made of a LinearLayout root, an icon, a title
 * text view, an edit text and an included separator layout. The edit text's contents stay in
 * two-way sync with the model's text field. Replacing the model, or a change in one of its four
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and pushes only the affected values onto the
 * views. Typing goes the other way, through an inverse listener that writes the string back into
 * the model. The included separator binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.renvalor.fixed.R;

public class CellSettingsLongEdittextBindingImpl extends CellSettingsLongEdittextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five binding slots passed to mapBindings. The separator layout is
        // included under the root at index 0 and stored at slot 4, which the constructor reads
        // into mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        // No views are looked up by id; every view is reached through the bindings array that
        // mapBindings fills from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cz.renvalor.fixed.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableEditText mboundView3;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current string and stores it in the model's text field. If the
        // model or its text field is null, the typed value is dropped. Setting the field notifies
        // slot 0, which marks flag 0x1 dirty, so the next executeBindings writes that text back to
        // the edit text.
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.text.get()
            String settingsItemModelTextGet = TextViewBindingAdapter.getTextString(mboundView3);
            // settingsItemModel.text.set()
            cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel settingsItemModel = mSettingsItemModel;
            if (settingsItemModel != null) {
                androidx.databinding.ObservableField<java.lang.String> settingsItemModelTextJavaLangObjectNull = settingsItemModel.text;
                if (settingsItemModelTextJavaLangObjectNull != null) {
                    settingsItemModelTextJavaLangObjectNull.set(settingsItemModelTextGet);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 5-slot array: indices 0 to 3 hold the row's
     * views and index 4 holds the separator binding. The array is then handed to the private
     * constructor.
     */
    public CellSettingsLongEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsLongEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch. They are slots 0 to 3,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutListSeparatorBinding) bindings[4];
        // Links the separator's binding to this one so it is handled as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.renvalor.fixed.views.styleables.StyleableEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees flag 0x20, pushes the initial state to every
        // view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones field initializer with just
                // 0x20. Every mask in executeBindings includes 0x20 (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), so this one bit refreshes every view. It is also the only bit that
                // installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's own bits or the separator's binding
            // still need a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the same id setSettingsItemModel announces, is accepted; any other
        // id returns false. A value of another type fails the cast with a ClassCastException.
        if (27 == variableId) {
            setSettingsItemModel((cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel settingsItemModel) {
        this.mSettingsItemModel = settingsItemModel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask in executeBindings. A new model therefore
            // rereads every property and re-registers the four observable slots against the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is text, 1 spannableTitle, 2
        // isEditable and 3 icon. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes. Other ids leave
        // the flags unchanged and return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change arriving during this pass
        // then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelText = null;
        java.lang.String settingsItemModelPlaceholder = null;
        int settingsItemModelIconVisibility = 0;
        boolean settingsItemModelIsEditable = false;
        android.text.Spannable settingsItemModelSpannableTitle = null;
        android.graphics.drawable.Drawable settingsItemModelBackgroundDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelText1 = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle1 = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable1 = null;
        // With a null model, every read below keeps its default: the text, title and hint are
        // null, the edit text is disabled and the icon is GONE.
        cz.renvalor.fixed.model.settings.SettingsLongEditTextItemModel settingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        boolean settingsItemModelIconGetJavaLangObjectNull = false;

        // Example: typing sets only 0x1, so of the blocks below only the 0x31 one runs and only
        // the edit text's text is rewritten. Locals of skipped blocks stay at their defaults, but
        // their view writes are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.text
                        settingsItemModelText1 = settingsItemModel.text;
                    }
                    // Attaches this binding to the current text field, or detaches slot 0 when it
                    // is null, so that later set() calls reach onFieldChange.
                    updateRegistration(0, settingsItemModelText1);


                    if (settingsItemModelText1 != null) {
                        // read settingsItemModel.text.get()
                        settingsItemModelText = settingsItemModelText1.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // Placeholder and background come from plain getters, not observables. They
                    // are reread only when the model is replaced (0x10) or everything is
                    // invalidated (0x20), so a change inside the same model does not show until
                    // then.
                    if (settingsItemModel != null) {
                        // read settingsItemModel.getPlaceholder()
                        settingsItemModelPlaceholder = settingsItemModel.getPlaceholder();
                        // read settingsItemModel.getBackgroundDrawable()
                        settingsItemModelBackgroundDrawable = settingsItemModel.getBackgroundDrawable();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle1 = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(1, settingsItemModelSpannableTitle1);


                    if (settingsItemModelSpannableTitle1 != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitle = settingsItemModelSpannableTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable1 = settingsItemModel.isEditable;
                    }
                    updateRegistration(2, settingsItemModelIsEditable1);


                    if (settingsItemModelIsEditable1 != null) {
                        // read settingsItemModel.isEditable.get()
                        settingsItemModelIsEditable = settingsItemModelIsEditable1.get();
                    }
            }
            // The icon's visibility follows its drawable. A null drawable, including one from a
            // missing model or field, makes the image view GONE so it takes no space in the row.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(3, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                        // read (settingsItemModel.icon.get()) != null
                        settingsItemModelIconGetJavaLangObjectNull = (settingsItemModelIconGet) != (null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(settingsItemModelIconGetJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (settingsItemModel.icon.get()) != null ? View.VISIBLE : View.GONE
                        settingsItemModelIconVisibility = ((settingsItemModelIconGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Background and hint share the 0x30 condition because both come from the
            // non-observable getters read above.
            ViewBindingAdapter.setBackground(this.mboundView0, settingsItemModelBackgroundDrawable);
            this.mboundView3.setHint(settingsItemModelPlaceholder);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // isEditable defaults to false, so a missing model or field leaves the edit text
            // disabled.
            this.mboundView3.setEnabled(settingsItemModelIsEditable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, which only invalidateAll sets, so the watcher is installed on
            // the first pass and kept across model swaps. The three null callbacks leave just the
            // inverse listener reacting to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the separator's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.text
        flag 1 (0x2L): settingsItemModel.spannableTitle
        flag 2 (0x4L): settingsItemModel.isEditable
        flag 3 (0x8L): settingsItemModel.icon
        flag 4 (0x10L): settingsItemModel
        flag 5 (0x20L): null
        flag 6 (0x40L): settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
