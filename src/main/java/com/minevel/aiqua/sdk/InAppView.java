/*
 * Hosts one in-app campaign inside a FrameLayout. display() reads the campaign's type code, builds
 * the matching child view (badge, sized layout, HTML or Creative Studio) and adds it to this
 * container. The children send events back through the shared campaignListener, or through a
 * dedicated listener for HTML, and these reach the host's InAppViewListener. Most of those events
 * are posted to the main thread. Any failure hides this container and reports onMessageError with
 * the campaign id. The child fields stay null until display() runs, so getExpandStatus() and
 * destroy() have nothing to act on before that.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.minevel.aiqua.sdk.InApp.ActionCallback;
import com.minevel.aiqua.sdk.InApp.ActionError;
import com.minevel.aiqua.sdk.InApp.MessageType;
import com.minevel.aiqua.sdk.inapp.InAppException;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.MessagePayload;
import com.minevel.aiqua.sdk.inapp.ui.BadgeContainer;
import com.minevel.aiqua.sdk.inapp.ui.CreativeStudioLayout;
import com.minevel.aiqua.sdk.inapp.ui.HtmlInAppView;
import com.minevel.aiqua.sdk.inapp.ui.InAppBadgeLayout;
import com.minevel.aiqua.sdk.repo.ConfigRepository;
import com.minevel.common.MinevelLogger;
import com.minevel.common.MinevelUtil;
import com.syleza.qg.R;

import java.util.Map;

import org.json.JSONObject;

public class InAppView extends FrameLayout {
    /**
     * Shared by the floating, sized and Creative Studio children. onShown is posted to the main
     * thread before it reaches the host. Errors go through reportFailure, which also hides this
     * container. onLoaded produces no host event.
     */
    private final ActionCallback campaignListener = new ActionCallback() {
        @Override
        public void onShown() {
            MinevelUtil.runOnMainThread(() ->
                    getHostListener(InAppView.this).onMessageShown(message.getId(), message.getType()));
        }

        @Override
        public void onFailure(ActionError actionError, Map<String, ?> extra) {
            forwardEvent(InAppView.this, actionError, extra);
        }

        @Override
        public void onLoaded() {

        }

        @Override
        public void onError(Throwable throwable) {
            // A null throwable maps to the generic DISPLAY_CAMPAIGN_ERROR; otherwise
            // ActionError.fromMessage maps the throwable's message to an error.
            if (throwable == null) {
                forwardEvent(InAppView.this, ActionError.DISPLAY_CAMPAIGN_ERROR, null);
            } else {
                forwardEvent(InAppView.this, ActionError.fromMessage(throwable.getMessage()), null);
            }
        }
    };
    private final Context context;
    private final InAppViewListener hostListener;
    BadgeContainer floatingView;
    InAppBadgeLayout sizedView;
    CreativeStudioLayout creativeStudioView;
    HtmlInAppView htmlView;
    Campaign message;
    String messageTag;
    JSONObject messageData;
    /**
     * Set only by display(); it stays null before that, which makes getExpandStatus() return
     * false.
     */
    private MessageType messageType;

    public InAppView(Context context, Campaign message, String messageTag, JSONObject messageData, InAppViewListener listener) {
        super(context);
        this.context = context;
        setId(R.id.inapp_container);
        hostListener = listener;
        this.message = message;
        this.messageTag = messageTag;
        this.messageData = messageData;
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private reportFailure; the raw Map
     * is passed through as given.
     */
    public static void forwardEvent(InAppView inAppView, ActionError actionError, Map map) {
        inAppView.reportFailure(actionError, map);
    }

    public static InAppViewListener getHostListener(InAppView inAppView) {
        return inAppView.hostListener;
    }

    /**
     * Asks only the child that matches the current type. Returns false before display(), for
     * Creative Studio and ControlGroup, and after destroy() has cleared the sized or HTML child.
     */
    public boolean getExpandStatus() {
        if (messageType == MessageType.Floating && floatingView != null) {
            return floatingView.getExpanded();
        }
        if (messageType == MessageType.Sized && sizedView != null) {
            return sizedView.getExpanded();
        }
        if (messageType == MessageType.Html && htmlView != null) {
            return htmlView.getExpanded();
        }
        return false;
    }

    public void display(boolean inThread) throws Exception {
        // An unknown type code gives null here and display() throws. ControlGroup campaigns add no
        // view and send the host no event.
        messageType = MessageType.fromValue(message.getType());
        if (messageType == null) throw new Exception("Invalid message type: " + message.getType());
        if (messageType == MessageType.ControlGroup) return;
        switch (messageType) {
            case Floating:
                addFloatingView(message, inThread);
                break;
            case Sized:
                addSizedView(inThread);
                break;
            case Html:
                addHtmlView(inThread);
                break;
            case CreativeStudio:
                addCreativeStudioView();
                break;
            default:
                throw new Exception("Invalid message type: " + messageType);
        }
    }

    /**
     * Unlike the other types, the host is told here that the message was shown, synchronously on
     * the calling thread, as soon as the badge is added.
     */
    private void addFloatingView(Campaign msg, boolean inThread) throws InAppException {
        floatingView = new BadgeContainer(context, msg, campaignListener, inThread);
        addView(floatingView);
        hostListener.onMessageShown(msg.getId(), msg.getType());
    }

    private void addSizedView(boolean inThread) throws InAppException {
        sizedView = new InAppBadgeLayout(context, message, campaignListener, inThread);
        addView(sizedView);
    }

    private void addHtmlView(boolean inThread) throws InAppException {
        // HTML gets its own listener because it also reports onClosed. Shown and closed events are
        // posted to the main thread, and errors use the same mapping as campaignListener.
        htmlView = new HtmlInAppView(getContext(), message, new HtmlInAppView.ActionListener() {
            private void notifyShown() {
                getHostListener(InAppView.this).onMessageShown(message.getId(), message.getType());
            }

            private void notifyClosed() {
                getHostListener(InAppView.this).onMessageClosed(InAppView.this, message.getId());
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable == null) {
                    forwardEvent(InAppView.this, ActionError.DISPLAY_CAMPAIGN_ERROR, null);
                } else {
                    forwardEvent(InAppView.this, ActionError.fromMessage(throwable.getMessage()), null);
                }
            }

            @Override
            public void onFailure(ActionError actionError, Map<String, ?> extra) {
                forwardEvent(InAppView.this, actionError, extra);
            }

            @Override
            public void onClosed() {
                MinevelUtil.runOnMainThread(() -> notifyClosed());
            }

            @Override
            public void onShown() {
                MinevelUtil.runOnMainThread(() -> notifyShown());
            }
        }, inThread);
        addView(htmlView);
    }

    /**
     * Checks the payload, its id and version, and the configured endpoint before creating the
     * view. If any check fails it throws and nothing is added. Only a null endpoint is rejected;
     * an empty one passes.
     */
    private void addCreativeStudioView() throws Exception {
        MessagePayload payload = message.getPayload();
        if (payload == null) throw new Exception("Invalid payload (no cs)");
        if (TextUtils.isEmpty(payload.getId())) throw new Exception("Invalid payload (no id)");
        if (TextUtils.isEmpty(payload.getVersion())) throw new Exception("Invalid payload (no version)");
        String endpoint = new ConfigRepository(context).getCreativeStudioEndpoint();
        if (endpoint == null) {
            throw new Exception(ActionError.MISSING_CSTUDIO_ENDPOINT.getMessage());
        }
        creativeStudioView = new CreativeStudioLayout(getContext(), endpoint, message, campaignListener);
        addView(creativeStudioView);
    }

    /**
     * Posted to the main thread because it changes visibility. The container is hidden first, then
     * the host receives the campaign id, the error and the extra map.
     */
    private void reportFailure(ActionError error, Map<String, ?> extra) {
        MinevelUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                getHostListener(InAppView.this).onMessageError(InAppView.this, message.getId(), error, extra);
            }
        });
    }

    /**
     * Releases only the sized and HTML children and nulls them, so a second call does nothing.
     * Floating and Creative Studio children are left attached.
     */
    public void destroy() {
        MinevelLogger.d("destroy: %s, %s", sizedView, htmlView);
        if (sizedView != null) {
            sizedView.destroy();
            sizedView = null;
        }
        if (htmlView != null) {
            htmlView.destroy();
            htmlView = null;
        }
    }

    /**
     * Callbacks to whoever created this view: id comes from Campaign.getId(), and type is the raw
     * code from Campaign.getType().
     */
    public interface InAppViewListener {
        void onMessageShown(Long id, int type);

        void onMessageClosed(View view, Long id);

        void onMessageError(View view, Long id, ActionError error, Map<String, ?> extra);
    }
}
