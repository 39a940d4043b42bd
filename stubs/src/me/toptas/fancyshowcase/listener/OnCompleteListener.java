// Stand-in for FancyShowCaseView (not served here): OnCompleteListener, told when a queue has shown all its showcases.
package me.toptas.fancyshowcase.listener;

public interface OnCompleteListener {

    void onComplete();
}
