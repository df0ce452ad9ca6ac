package cz.renvalor.fixed.utils;

/**
 * One choice of a list dialog: its caption and the action run when it is picked.
 */
public class AlertRunnableOption {

    private final String caption;
    private final Runnable runnable;

    public AlertRunnableOption(String caption, Runnable runnable) {
        this.caption = caption;
        this.runnable = runnable;
    }

    public String getCaption() {
        return caption;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
