/*
 * Describes a toolbar action whose caption, icon, visibility, enabled state and handler are
 * observable, so bound views follow changes to them.
 */
package mvvm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A toolbar action. An image id of 0 means no icon; the caption may be null.
 */
public class MenuAction {
    public interface ActionHandler {
        void invoke(MenuAction action);
    }

    public final ObservableField<String> caption;
    public final ObservableInt imageId;
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableBoolean isEnabled = new ObservableBoolean(true);
    /**
     * This is a plain field, so changing it raises no change notification to bindings.
     */
    public boolean isTinted = true;
    /**
     * The handler is itself observable and can be swapped after construction.
     */
    public final ObservableField<ActionHandler> handler;

    public MenuAction(int imageId, String caption, ActionHandler handler) {
        this.imageId = new ObservableInt(imageId);
        this.caption = new ObservableField<>(caption);
        this.handler = new ObservableField<>(handler);
    }
}
