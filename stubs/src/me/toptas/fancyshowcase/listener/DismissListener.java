// Stand-in for FancyShowCaseView (not served here): DismissListener, told when a showcase is dismissed.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {

    /** The id is null here: showcases carry no id. */
    void onDismiss(String id);

    /** Never called here: every showcase is shown. */
    void onSkipped(String id);
}
